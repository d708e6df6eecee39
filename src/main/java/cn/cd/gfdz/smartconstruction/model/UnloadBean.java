/*
 * Serializable holder for one device: id, name, model number, status text, image string and three
 * numeric readings, tiltX, tiltY and weight. The readings start as the Integer 0, so a fresh bean
 * reports zero rather than null. The setters still accept null and any Number subtype.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class UnloadBean implements Serializable {
    private String deviceImg;
    private String deviceStatus;
    private Long id;
    private String modelNum;
    private String name;
    /**
     * Typed as Number so a caller may store Integer, Double or another subtype; read with
     * doubleValue() to keep any fraction, since intValue() would turn 1.5 into 1.
     */
    private Number tiltX = 0;
    private Number tiltY = 0;
    private Number weight = 0;

    public final String getDeviceImg() {
        return this.deviceImg;
    }

    public final String getDeviceStatus() {
        return this.deviceStatus;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getModelNum() {
        return this.modelNum;
    }

    public final String getName() {
        return this.name;
    }

    public final Number getTiltX() {
        return this.tiltX;
    }

    public final Number getTiltY() {
        return this.tiltY;
    }

    public final Number getWeight() {
        return this.weight;
    }

    public final void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public final void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTiltX(Number tiltX) {
        this.tiltX = tiltX;
    }

    public final void setTiltY(Number tiltY) {
        this.tiltY = tiltY;
    }

    public final void setWeight(Number weight) {
        this.weight = weight;
    }
}
