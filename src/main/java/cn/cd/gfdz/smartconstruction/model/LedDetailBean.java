/*
 * Describes one LED screen: its name, code, model, size and display content, as serializable
 * fields with Lombok accessors.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** Led大屏信息 */
@Getter
@Setter
public final class LedDetailBean implements Serializable {
    private String content;
    /**
     * createTime and the three device string fields default to an empty string, while content, the
     * sizes and the ids start as null.
     */
    private String createTime = "";
    /** 设备型号 */
    private String deviceModel = "";
    /** LED显示屏名称 */
    private String deviceName = "";
    /** LED设备编号 */
    private String deviceUniqueCode = "";
    /** LED尺寸高 */
    private Integer height;
    private Long id;
    private Long projectId;
    /**
     * Integer code whose values are not described here; it stays null until set.
     */
    private Integer showType;
    /** LED尺寸宽 */
    private Integer width;
}
