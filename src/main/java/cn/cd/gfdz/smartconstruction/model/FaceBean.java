/*
 * Describes one face-recognition device entry as serializable fields with Lombok accessors.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * All string fields except id default to an empty string, so id is the only one that reads as null
 * when unset.
 */
@Getter
@Setter
public final class FaceBean implements Serializable {
    /** 设备名称 */
    private String deviceName = "";
    /** 设备id */
    private String id;
    /** 通道 1 通道1（出）,单个设备在该项目只有一个记录时，代表该设备既可以做入口也可以做出口。2通道1（进）、通道2（出）， */
    private String inoutType = "";
    /** 设备型号 */
    private String modelNum = "";
    /** 网络状态:在线 离线 */
    private String netStatus = "";
}
