/*
 * Holds one construction-elevator list entry as plain serializable fields with Lombok getters and
 * setters. Every string field except modelNum starts as an empty string, so an unset field reads
 * as "" rather than null.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 施工电梯列表信息 */
@Getter
@Setter
public final class ElevatorBean implements Serializable {
    /**
     * Numeric identifier with no default, so it stays null until set.
     */
    private Long id;
    /** 设备状态：备用，正常，欠压，过压，顶部，中间，地面 */
    private String deviceStatus = "";
    /** 控制器倾斜角X */
    private String dipAngleX = "";
    /** 控制器倾斜角Y */
    private String dipAngleY = "";
    /** 电梯编号 */
    private String eName = "";
    /** 所在楼层 */
    private String floor = "";
    /** 前门状态 */
    private String frontDoorStatus = "";
    /** 后门状态 */
    private String rearDoorStatus = "";
    /** 吊笼高度 */
    private String height = "";
    /** 运载量 */
    private String loadCapacity = "";
    /** 电源电压 */
    private String power = "";
    /** 电梯型号 */
    private String modelNum;
    /** 电梯运行速度 */
    private String runSpeed = "";
    /** 实时风速 */
    private String windSpeed = "";
}
