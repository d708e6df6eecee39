/*
 * Adds an array of UnloadBean to the inherited QueryBean fields; getList returns the stored array
 * itself.
 */
package cn.cd.gfdz.smartconstruction.model;

public final class UnloadList extends QueryBean {
    private UnloadBean[] list;

    public final UnloadBean[] getList() {
        return this.list;
    }

    public final void setList(UnloadBean[] list) {
        this.list = list;
    }
}
