/*
 * Holds one event detail record: the capture device id, creation time, event name, two extension
 * parameters, file name, files and frame JSON, all as strings, plus a boxed id. It has no logic,
 * only get/set pairs.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class AIEventDetailBean implements Serializable {
    private String captureDeviceId;
    private String createTime;
    private String eventName;
    /**
     * The getter and setter keep the underscore spelling of these two fields.
     */
    private String ext_param_1;
    private String ext_param_2;
    private String fileName;
    private String files;
    /**
     * The frame JSON is stored as unparsed text, so a reader must parse it separately.
     */
    private String frameJson;
    /**
     * The boxed id is null until it is set.
     */
    private Long id;

    public String getCaptureDeviceId() {
        return captureDeviceId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEventName() {
        return eventName;
    }

    public String getExt_param_1() {
        return ext_param_1;
    }

    public String getExt_param_2() {
        return ext_param_2;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFiles() {
        return files;
    }

    public String getFrameJson() {
        return frameJson;
    }

    public Long getId() {
        return id;
    }

    public void setCaptureDeviceId(String captureDeviceId) {
        this.captureDeviceId = captureDeviceId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setExt_param_1(String ext_param_1) {
        this.ext_param_1 = ext_param_1;
    }

    public void setExt_param_2(String ext_param_2) {
        this.ext_param_2 = ext_param_2;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setFrameJson(String frameJson) {
        this.frameJson = frameJson;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
