/*
 * Carries one live video channel: device and channel identity, a time window, standard and HD
 * stream addresses, and online status.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 直播地址信息 */
@Getter
@Setter
public final class LiveUrlBean implements Serializable {
    /**
     * No field has a default, so every field reads as null until set.
     */
    private String beginTime;
    private String channelId;
    private String channelName;
    private Long channelNo;
    private String deviceName;
    private String deviceSerial;
    private String endTime;
    /** 流地址 */
    private String hls;
    /** 流地址hd */
    private String hlsHd;
    /** 在线状态：0为不在线，1为在线 */
    private Integer status;
}
