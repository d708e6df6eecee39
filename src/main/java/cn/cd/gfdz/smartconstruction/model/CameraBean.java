/*
 * Holds one page of LiveBean entries, with the total carried as a String.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class CameraBean implements Serializable {
    private LiveBean[] list;
    private String total;

    public LiveBean[] getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(LiveBean[] list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
