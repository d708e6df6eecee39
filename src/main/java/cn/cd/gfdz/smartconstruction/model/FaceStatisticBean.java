/*
 * Holds entrance counts for in, out and combined devices.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Each count starts at 0L, so an unset count reads as zero rather than null.
 */
@Getter
@Setter
public final class FaceStatisticBean implements Serializable {
    /** 出入口对应的进数量 */
    private Long inNum = 0L;
    /** 出入口一体的数量 */
    private Long innerNum = 0L;
    /** 出入口对应的出数量 */
    private Long outNum = 0L;
}
