/*
 * Holds one device record with a camera name, device code, project number and status. Fields are
 * plain get/set pairs, and the boxed id and status stay null when no value is set.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class AIDeviceBean implements Serializable{

    private String cameraName;
    private String createTime;
    private String deviceCode;
    private Long id;
    private String projectNo;
    private Integer status;

    public String getCameraName() {
        return cameraName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public Long getId() {
        return id;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
