/*
 * Adds an array of UnloadEventBean to the fields it inherits from QueryBean; getList returns the
 * stored array itself, or null if none was set.
 */
package cn.cd.gfdz.smartconstruction.model;

public final class UnloadEventList extends QueryBean {
    private UnloadEventBean[] list;

    public final UnloadEventBean[] getList() {
        return this.list;
    }

    public final void setList(UnloadEventBean[] list) {
        this.list = list;
    }
}
