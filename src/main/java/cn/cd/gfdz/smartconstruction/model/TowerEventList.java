/*
 * Adds an array of TowerEventBean to the fields it inherits from QueryBean; getList returns the
 * stored array itself, which is null until one is set.
 */
package cn.cd.gfdz.smartconstruction.model;

public final class TowerEventList extends QueryBean {
    private TowerEventBean[] list;

    public final TowerEventBean[] getList() {
        return this.list;
    }

    public final void setList(TowerEventBean[] list) {
        this.list = list;
    }
}
