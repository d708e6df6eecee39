package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 升降机统计数据 */
@Getter
@Setter
public final class ElevatorStatisticBean implements Serializable {
    /** 状态正常的数量 */
    private Long normalNum;
    /** 离线数量 */
    private Long offlineNum;
    /** 在线数量 */
    private Long onlineNum;
    /** 告警数量 */
    private Long warnNum;
}
