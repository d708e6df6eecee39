/*
 * Serializable holder for an image string and the drawing values that go with it: a rotation
 * angle, a scale, an id and an array of GroupTcListBean entries. Values are stored as given, with
 * no validation.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class TowerImgBean implements Serializable {
    /**
     * A primitive float, so it defaults to 0.0f and can never be null.
     */
    private float drawAngle;
    /**
     * Starts as the Integer 1, so a bean whose scale was never set reads 1 rather than null; as a
     * Number, callers convert it with floatValue() or a similar method.
     */
    private Number drawScale = 1;
    private String groupImg;
    private GroupTcListBean[] groupTcList;
    private String id;

    public final float getDrawAngle() {
        return this.drawAngle;
    }

    public final Number getDrawScale() {
        return this.drawScale;
    }

    public final String getGroupImg() {
        return this.groupImg;
    }

    /**
     * Returns the stored array itself, so changes to its elements are seen through this bean.
     */
    public final GroupTcListBean[] getGroupTcList() {
        return this.groupTcList;
    }

    public final String getId() {
        return this.id;
    }

    public final void setDrawAngle(float drawAngle) {
        this.drawAngle = drawAngle;
    }

    public final void setDrawScale(Number drawScale) {
        this.drawScale = drawScale;
    }

    public final void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public final void setGroupTcList(GroupTcListBean[] groupTcList) {
        this.groupTcList = groupTcList;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
