package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

/**
 * Serializable record of one event with a creation time, a device identifier devsn and a weight,
 * all kept as nullable strings.
 */
public final class UnloadEventBean implements Serializable {
    private String createTime;
    private String devsn;
    /**
     * Weight is text here, so it must be parsed before any arithmetic.
     */
    private String weight;

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDevsn() {
        return this.devsn;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDevsn(String devsn) {
        this.devsn = devsn;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }
}
