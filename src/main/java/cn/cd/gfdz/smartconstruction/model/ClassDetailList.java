/*
 * Adds a ClassDetailBean array to whatever QueryBean carries; the array is null until set.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

@Keep
public final class ClassDetailList extends QueryBean {

    private ClassDetailBean[] list;

    public ClassDetailBean[] getList() {
        return list;
    }

    public void setList(ClassDetailBean[] list) {
        this.list = list;
    }


}
