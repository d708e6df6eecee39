/*
 * Adds an array of elevator alarm records to the paging fields inherited from QueryBean.
 */
package cn.cd.gfdz.smartconstruction.model;

import lombok.Getter;
import lombok.Setter;

/** 电梯告警记录 */
@Getter
@Setter
public final class ElevatorWarnList extends QueryBean {
    /**
     * Has no default, so it is null until set.
     */
    private ElevatorWarnBean[] list;
}
