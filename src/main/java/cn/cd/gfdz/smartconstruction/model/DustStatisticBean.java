package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 扬尘监测的云台信息 */
@Getter
@Setter
public final class DustStatisticBean implements Serializable {
    /** 当前湿度 */
    private Number humidity;
    /** 当前噪音 */
    private Number noise;
    /** 当前压力 */
    private Number pressure;
    /** 当前温度 */
    private Number temperature;
    /** 风向 */
    private String windDirection;
    /** 风速 */
    private Number windSpeed;
}
