/*
 * Serializable plain holder for a message's id, project id, title and text, with no validation and
 * no change notification; each setter only assigns its field, and any field may be null.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class SystemMsgDetailBean implements Serializable {
    private Long id;
    private String info;
    private Long projectId;
    private String title;

    public final Long getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Long getProjectId() {
        return this.projectId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
