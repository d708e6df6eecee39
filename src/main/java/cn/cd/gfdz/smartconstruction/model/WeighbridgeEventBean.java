/*
 * Serializable record of one weighbridge pass. It holds a car brand, the cargo, the forwarding and
 * receiving units, entry and exit times, image strings, creation data, a delete flag and three
 * weights. The weights are Numbers that start at 0, and each setter assigns its field without
 * checks. netWeight is stored as supplied and is never computed from grossWeight and tareWeight
 * here.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

public final class WeighbridgeEventBean implements Serializable {
    /**
     * carBrand, cargoName and forwardingUnit start as empty strings, while receivingUnit and the
     * image and time fields start as null, so callers that read them must handle both.
     */
    private String carBrand = "";
    private String carInImg;
    private String carOutImg;
    private String carSnapImg;
    private String cargoName = "";
    private String createTime;
    private String createUserNo;
    private Integer delflag;
    private String forwardingUnit = "";
    /**
     * Declared as Number so callers may store Integer, Double or another subtype; reading with
     * doubleValue() keeps fractional weights, so 12.5 stays 12.5, whereas intValue() gives 12.
     */
    private Number grossWeight;
    private Long id;
    private String inTime;
    private Number netWeight;
    private String outTime;
    private String projectNo;
    private String receivingUnit;
    private Number tareWeight;

    /**
     * Sets all three weights to the same boxed Integer 0. Sharing one instance does not link the
     * fields, because a setter replaces the reference rather than changing the shared value.
     */
    public WeighbridgeEventBean() {
        Integer zero = 0;
        this.grossWeight = zero;
        this.netWeight = zero;
        this.tareWeight = zero;
    }

    public final String getCarBrand() {
        return this.carBrand;
    }

    public final String getCarInImg() {
        return this.carInImg;
    }

    public final String getCarOutImg() {
        return this.carOutImg;
    }

    public final String getCarSnapImg() {
        return this.carSnapImg;
    }

    public final String getCargoName() {
        return this.cargoName;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getCreateUserNo() {
        return this.createUserNo;
    }

    public final Integer getDelflag() {
        return this.delflag;
    }

    public final String getForwardingUnit() {
        return this.forwardingUnit;
    }

    public final Number getGrossWeight() {
        return this.grossWeight;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getInTime() {
        return this.inTime;
    }

    public final Number getNetWeight() {
        return this.netWeight;
    }

    public final String getOutTime() {
        return this.outTime;
    }

    public final String getProjectNo() {
        return this.projectNo;
    }

    public final String getReceivingUnit() {
        return this.receivingUnit;
    }

    public final Number getTareWeight() {
        return this.tareWeight;
    }

    public final void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public final void setCarInImg(String carInImg) {
        this.carInImg = carInImg;
    }

    public final void setCarOutImg(String carOutImg) {
        this.carOutImg = carOutImg;
    }

    public final void setCarSnapImg(String carSnapImg) {
        this.carSnapImg = carSnapImg;
    }

    public final void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setCreateUserNo(String createUserNo) {
        this.createUserNo = createUserNo;
    }

    /**
     * The field is spelled delflag with a lowercase f, and its accessor names follow that
     * spelling.
     */
    public final void setDelflag(Integer delflag) {
        this.delflag = delflag;
    }

    public final void setForwardingUnit(String forwardingUnit) {
        this.forwardingUnit = forwardingUnit;
    }

    public final void setGrossWeight(Number grossWeight) {
        this.grossWeight = grossWeight;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public final void setNetWeight(Number netWeight) {
        this.netWeight = netWeight;
    }

    public final void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public final void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public final void setReceivingUnit(String receivingUnit) {
        this.receivingUnit = receivingUnit;
    }

    public final void setTareWeight(Number tareWeight) {
        this.tareWeight = tareWeight;
    }
}
