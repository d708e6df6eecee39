/*
 * Pages face devices through QueryBean, adding the device array and online and offline counts that
 * start at 0 rather than null.
 */
package cn.cd.gfdz.smartconstruction.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class FaceList extends QueryBean {
    /**
     * Named infos, not list as in the other paged lists.
     */
    private FaceBean[] infos;
    /** 离线 */
    private Long offlineNum = 0L;
    /** 在线 */
    private Long onlineNum = 0L;
}
