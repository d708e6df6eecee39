package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 菜单实体类 */
@Getter
@Setter
public final class MenuBean implements Serializable {
    /** 名称 */
    private String menuName;
}
