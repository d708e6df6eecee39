package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** 项目列表 */
@Getter
@Setter
public final class ProjectListBean implements Serializable {
    /** 项目ID */
    private Long projectId;
    /** 项目名称 */
    private String projectName;
}
