/*
 * Holds one person's row for a class detail list: id, name, photo, serial number, state and work
 * type. The boxed id and state stay null until set.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class ClassDetailBean implements Serializable {

    private Long id;
    private String name;
    private String photo;
    private String serialNo;
    private Integer state;
    private String workType;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public Integer getState() {
        return state;
    }

    public String getWorkType() {
        return workType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
