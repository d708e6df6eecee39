/*
 * Serializable holder for a camera's identifier, manufacturer and name, kept as nullable strings
 * and set and read through plain accessors with no checks.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class TowerCameraBean implements Serializable {
    private String cInfoId;
    private String manufacturer;
    private String name;

    public final String getCInfoId() {
        return this.cInfoId;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCInfoId(String cInfoId) {
        this.cInfoId = cInfoId;
    }

    public final void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
