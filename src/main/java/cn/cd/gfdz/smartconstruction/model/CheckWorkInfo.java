/*
 * Holds one check record's in/out type and time, both as strings.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class CheckWorkInfo implements Serializable{
    private String inoutType;
    private String time;

    public String getInoutType() {
        return inoutType;
    }

    public String getTime() {
        return time;
    }

    public void setInoutType(String inoutType) {
        this.inoutType = inoutType;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
