/*
 * Holds one dust device's name, id, model number and network status, all as strings. It is a plain
 * get/set holder with no logic.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class DustBean implements Serializable {
    private String dustName;
    private String id;
    private String modelNum;
    /**
     * The network status is kept as a String, so callers compare text, not a flag or number.
     */
    private String netStatus;

    public String getDustName() {
        return dustName;
    }

    public String getId() {
        return id;
    }

    public String getModelNum() {
        return modelNum;
    }

    public String getNetStatus() {
        return netStatus;
    }

    public void setDustName(String dustName) {
        this.dustName = dustName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setNetStatus(String netStatus) {
        this.netStatus = netStatus;
    }
}
