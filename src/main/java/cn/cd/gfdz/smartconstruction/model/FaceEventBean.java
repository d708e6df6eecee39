/*
 * Records one face capture event, with its time, direction and person name.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * All three fields default to an empty string rather than null.
 */
@Getter
@Setter
public final class FaceEventBean implements Serializable {
    /** 抓拍时间 */
    private String createTime = "";
    /** 0进 1出 */
    private String inoutType = "";
    /** 姓名 */
    private String name = "";
}
