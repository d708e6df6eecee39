/*
 * Keeps tenant group data as an observable data-binding model. Lombok supplies the getters, and
 * each setter stores its value and then calls notifyPropertyChanged(42), so a change to any field
 * raises the same binding id.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

import androidx.databinding.BaseObservable;
import lombok.Getter;

/** 项目租户信息（塔机监测需要） */
@Getter
public final class GroupTypeBean extends BaseObservable implements Serializable {
    private String groupName;
    private Long id;
    private String serialNo;

    /**
     * The notify call comes after the assignment so listeners that read the getter see the new
     * value.
     */
    public final void setGroupName(String groupName) {
        this.groupName = groupName;
        // 42: data binding property id
        notifyPropertyChanged(42);
    }

    /**
     * Raises the same id 42 as setGroupName rather than an id of its own.
     */
    public final void setId(Long id) {
        this.id = id;
        notifyPropertyChanged(42);
    }

    public final void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
        notifyPropertyChanged(42);
    }
}
