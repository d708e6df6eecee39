/*
 * Carries one elevator alarm record as serializable fields with Lombok accessors; no field has a
 * default, so each reads as null until set.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 电梯告警信息记录 */
@Getter
@Setter
public final class ElevatorWarnBean implements Serializable {
    private Long id;
    /**
     * Numeric value kept apart from the string alarm id in warnNum.
     */
    private Long number;
    /** 告警code编号 */
    private String warnCode;
    /** 告警id */
    private String warnNum;
    /** 告警时间 */
    private String warnTime;
    /** 告警类型： 0 预警 1 报警 */
    private String warnType;
}
