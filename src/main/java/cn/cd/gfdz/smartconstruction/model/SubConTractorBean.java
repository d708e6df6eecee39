/*
 * Models a subcontractor as an observable data-binding bean. Most fields get Lombok getters, while
 * the two date getters are written by hand to strip spaces. Each setter either only stores its
 * value or stores it and calls notifyPropertyChanged(42); delflag, id, projectId and serialNo are
 * the ones that store without notifying.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import androidx.databinding.BaseObservable;
import lombok.Getter;

/** 实名制管理分包商信息实体 */
public final class SubConTractorBean extends BaseObservable implements Serializable {
    private String beginDate;
    @Getter
    private String delflag;
    private String dueDate;
    @Getter
    private Long id;
    /** 分包商负责人 */
    @Getter
    private String leaderName;
    /** 分包商名称 */
    @Getter
    private String name;
    /** 分包商电话 */
    @Getter
    private String phone;
    @Getter
    private Long projectId;
    @Getter
    private String serialNo;
    @Getter
    private String subType;
    @Getter
    private Integer type;

    /** 去掉日期中的空格后返回 */
    public final String getBeginDate() {
        // Removes every space and writes the result back to the field, so the first read changes
        // the stored value, for example "12 34" becomes "1234". The write does not call
        // notifyPropertyChanged, and a null field is returned as null.
        if (beginDate != null && beginDate.contains(" ")) {
            beginDate = beginDate.replace(" ", "");
        }
        return beginDate;
    }

    /** 去掉日期中的空格后返回 */
    public final String getDueDate() {
        // Works the same way as getBeginDate: any spaces are removed and stored back without a
        // binding notification.
        if (dueDate != null && dueDate.contains(" ")) {
            dueDate = dueDate.replace(" ", "");
        }
        return dueDate;
    }

    /**
     * Stores the raw value with any spaces; they are removed only when getBeginDate reads it.
     */
    public final void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
        // 42: data binding property id
        notifyPropertyChanged(42);
    }

    /**
     * Unlike most setters in this class, this one raises no binding notification.
     */
    public final void setDelflag(String delflag) {
        this.delflag = delflag;
    }

    public final void setDueDate(String dueDate) {
        this.dueDate = dueDate;
        notifyPropertyChanged(42);
    }

    /**
     * Also sets the value without notifying, so bound views do not update when the id changes.
     */
    public final void setId(Long id) {
        this.id = id;
    }

    public final void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
        notifyPropertyChanged(42);
    }

    public final void setName(String name) {
        this.name = name;
        notifyPropertyChanged(42);
    }

    public final void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(42);
    }

    public final void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public final void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public final void setSubType(String subType) {
        this.subType = subType;
        notifyPropertyChanged(42);
    }

    public final void setType(Integer type) {
        this.type = type;
        notifyPropertyChanged(42);
    }
}
