/*
 * Serializable record of one event with its creation time as a string, a warning text and an
 * eliminate code, each nullable and set through plain accessors.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class TowerEventBean implements Serializable {
    private String createTime;
    /**
     * Kept as a boxed Integer, so callers must handle null before unboxing it.
     */
    private Integer eliminate;
    private String warnContent;

    public final String getCreateTime() {
        return this.createTime;
    }

    public final Integer getEliminate() {
        return this.eliminate;
    }

    public final String getWarnContent() {
        return this.warnContent;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setEliminate(Integer eliminate) {
        this.eliminate = eliminate;
    }

    public final void setWarnContent(String warnContent) {
        this.warnContent = warnContent;
    }
}
