package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 施工电梯详情界面驾驶员信息 */
@Getter
@Setter
public final class ElevatorDriverBean implements Serializable {
    /** 身份证号 */
    private String card = "";
    /** 驾驶员头像 */
    private String img = "";
    /** 姓名 */
    private String name = "";
    /** 电话 */
    private String phone = "";
}
