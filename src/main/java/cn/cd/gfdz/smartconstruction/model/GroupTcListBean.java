/*
 * Holds one tower crane entry for group crane monitoring, including its point number and X and Y
 * coordinates.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 集群塔吊监测-塔吊列表信息 */
@Getter
@Setter
public final class GroupTcListBean implements Serializable {
    /**
     * These identifiers have no inline description, and like every field here they default to
     * null.
     */
    private Long relationId;
    private String tcInfoId;
    private Long tcNo;
    /** 塔机编号 */
    private String tcPointNo;
    /** 塔机X轴坐标 */
    private Number xCoordinate;
    /** 塔机Y轴坐标 */
    private Number yCoordinate;
}
