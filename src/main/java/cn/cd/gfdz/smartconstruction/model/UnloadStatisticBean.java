/*
 * Serializable holder for three counts, normalNum, warnNum and totalNum, each a nullable Long set
 * on its own; the class derives none of them from the others.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class UnloadStatisticBean implements Serializable {
    private Long normalNum;
    private Long totalNum;
    private Long warnNum;

    public final Long getNormalNum() {
        return this.normalNum;
    }

    public final Long getTotalNum() {
        return this.totalNum;
    }

    public final Long getWarnNum() {
        return this.warnNum;
    }

    public final void setNormalNum(Long normalNum) {
        this.normalNum = normalNum;
    }

    public final void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public final void setWarnNum(Long warnNum) {
        this.warnNum = warnNum;
    }
}
