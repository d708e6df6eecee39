/*
 * Describes one class entry as an observable data-binding model. It stores contact, naming and
 * ownership details and a nested subcontractor object. Setters for count, leader name, name,
 * phone, sub name and subcontractor id notify listeners with the fixed id 42. The remaining
 * setters, including setSubcontractor, only store the value, so views bound to those fields are
 * not told when they change.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import java.io.Serializable;

@Keep
public final class ClassListDetailBean extends BaseObservable implements Serializable{

    /**
     * A primitive long, so it reads 0 when never set, unlike the boxed ids.
     */
    private long count;
    private String createTime;
    private String credit;
    private Integer delflag;
    private Long id;
    private String leaderName;
    private String name;
    private String phone;
    private String projectId;
    private String serialNo;
    private String subName;
    /**
     * Starts as a new empty SubConTractorBean, so getSubcontractor returns non-null until
     * setSubcontractor is given null.
     */
    private SubConTractorBean subcontractor = new SubConTractorBean();
    /**
     * Kept as its own field and set separately from the nested subcontractor object; neither
     * setter updates the other.
     */
    private Long subcontractorId;

    public long getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCredit() {
        return credit;
    }

    public Integer getDelflag() {
        return delflag;
    }

    public Long getId() {
        return id;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSubName() {
        return subName;
    }

    public SubConTractorBean getSubcontractor() {
        return subcontractor;
    }

    public Long getSubcontractorId() {
        return subcontractorId;
    }

    public void setCount(long count) {
        this.count = count;
        // Every notifying setter sends the same id 42, so a listener cannot tell from the id which
        // field changed.
        notifyPropertyChanged(42);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDelflag(Integer delflag) {
        this.delflag = delflag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
        notifyPropertyChanged(42);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(42);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(42);
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSubName(String subName) {
        this.subName = subName;
        notifyPropertyChanged(42);
    }

    /**
     * Replaces the nested object without notifying listeners.
     */
    public void setSubcontractor(SubConTractorBean subcontractor) {
        this.subcontractor = subcontractor;
    }

    public void setSubcontractorId(Long subcontractorId) {
        this.subcontractorId = subcontractorId;
        notifyPropertyChanged(42);
    }
}
