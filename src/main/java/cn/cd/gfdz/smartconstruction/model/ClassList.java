/*
 * Adds a ClassListDetailBean array to QueryBean's data; the array is null until set.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

@Keep
public final class ClassList extends QueryBean {

    private ClassListDetailBean[] list;

    public ClassListDetailBean[] getList() {
        return list;
    }

    public void setList(ClassListDetailBean[] list) {
        this.list = list;
    }


}
