/*
 * Adds a DustEventBean array to QueryBean's data; the array is null until set.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

@Keep
public final class DustEventList extends QueryBean {
    private DustEventBean[] list;

    public DustEventBean[] getList() {
        return list;
    }

    public void setList(DustEventBean[] list) {
        this.list = list;
    }
}
