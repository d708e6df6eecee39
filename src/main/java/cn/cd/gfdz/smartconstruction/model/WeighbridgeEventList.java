/*
 * Adds an array of WeighbridgeEventBean to the inherited QueryBean fields; getList returns the
 * stored array itself, or null if none was set.
 */
package cn.cd.gfdz.smartconstruction.model;

public final class WeighbridgeEventList extends QueryBean {
    private WeighbridgeEventBean[] list;

    public final WeighbridgeEventBean[] getList() {
        return this.list;
    }

    public final void setList(WeighbridgeEventBean[] list) {
        this.list = list;
    }
}
