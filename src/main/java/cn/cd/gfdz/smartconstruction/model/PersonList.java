/*
 * Adds an array of PersonModifyDetailBean entries to the paging fields inherited from QueryBean.
 */
package cn.cd.gfdz.smartconstruction.model;

import lombok.Getter;
import lombok.Setter;

/** 实名制管理人员列表 */
@Getter
@Setter
public final class PersonList extends QueryBean {
    private PersonModifyDetailBean[] list;
}
