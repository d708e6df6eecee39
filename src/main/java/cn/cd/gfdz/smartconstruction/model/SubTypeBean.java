/*
 * Holds team data as an observable binding model. Lombok supplies the getters, and each of the
 * four setters stores its value and then calls notifyPropertyChanged(42), the same id for every
 * field.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import androidx.databinding.BaseObservable;
import lombok.Getter;

/** 项目班组信息（能效管理需要） */
@Getter
public final class SubTypeBean extends BaseObservable implements Serializable {
    /**
     * All fields default to null, and type here is a String, unlike the Integer type in
     * SubConTractorBean.
     */
    private Long id;
    private String serialNo;
    private String subName;
    private String type;

    /**
     * The notify call follows the assignment so listeners reading getId see the new value.
     */
    public final void setId(Long id) {
        this.id = id;
        // 42: data binding property id
        notifyPropertyChanged(42);
    }

    public final void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
        notifyPropertyChanged(42);
    }

    public final void setSubName(String subName) {
        this.subName = subName;
        notifyPropertyChanged(42);
    }

    public final void setType(String type) {
        this.type = type;
        notifyPropertyChanged(42);
    }
}
