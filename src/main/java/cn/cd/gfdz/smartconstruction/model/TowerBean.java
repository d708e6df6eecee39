/*
 * Serializable holder for a tower's id, model number, name and status, all kept as nullable
 * strings. Setters assign without validation or notification, so the status is whatever text was
 * supplied.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class TowerBean implements Serializable {
    private String id;
    private String tcModelNum;
    private String tcName;
    private String tcStatus;

    public final String getId() {
        return this.id;
    }

    public final String getTcModelNum() {
        return this.tcModelNum;
    }

    public final String getTcName() {
        return this.tcName;
    }

    public final String getTcStatus() {
        return this.tcStatus;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTcModelNum(String tcModelNum) {
        this.tcModelNum = tcModelNum;
    }

    public final void setTcName(String tcName) {
        this.tcName = tcName;
    }

    public final void setTcStatus(String tcStatus) {
        this.tcStatus = tcStatus;
    }
}
