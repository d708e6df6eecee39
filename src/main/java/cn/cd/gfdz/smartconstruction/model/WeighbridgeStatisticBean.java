/*
 * Serializable holder for three counts and a net weight. Every field starts at zero (0L or Integer
 * 0), so an unset bean reads as all zeros rather than nulls, though the setters still accept null.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class WeighbridgeStatisticBean implements Serializable {
    private Long cargoNum = 0L;
    private Long inNum = 0L;
    private Long outNum = 0L;
    /**
     * Typed as Number, so the stored subtype depends on what the caller passes in.
     */
    private Number netWeight = 0;

    public final Long getCargoNum() {
        return this.cargoNum;
    }

    public final Long getInNum() {
        return this.inNum;
    }

    public final Number getNetWeight() {
        return this.netWeight;
    }

    public final Long getOutNum() {
        return this.outNum;
    }

    public final void setCargoNum(Long cargoNum) {
        this.cargoNum = cargoNum;
    }

    public final void setInNum(Long inNum) {
        this.inNum = inNum;
    }

    public final void setNetWeight(Number netWeight) {
        this.netWeight = netWeight;
    }

    public final void setOutNum(Long outNum) {
        this.outNum = outNum;
    }
}
