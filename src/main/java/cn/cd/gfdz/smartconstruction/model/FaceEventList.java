/*
 * Adds an array of face capture events to the paging fields inherited from QueryBean.
 */
package cn.cd.gfdz.smartconstruction.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class FaceEventList extends QueryBean {
    /**
     * Has no default, so it is null until set.
     */
    private FaceEventBean[] list;
}
