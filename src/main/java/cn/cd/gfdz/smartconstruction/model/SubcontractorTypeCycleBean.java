/*
 * Observable, serializable holder for a type string and a begin and due value, each kept as a
 * nullable Long; every setter stores its value and then fires a data-binding notification.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.databinding.BaseObservable;
import java.io.Serializable;

public final class SubcontractorTypeCycleBean extends BaseObservable implements Serializable {
    private Long beginDate;
    private Long dueDate;
    private String type;

    public final Long getBeginDate() {
        return this.beginDate;
    }

    public final Long getDueDate() {
        return this.dueDate;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBeginDate(Long beginDate) {
        this.beginDate = beginDate;
        // All three setters send id 42, so listeners learn that something changed but not which
        // field. The two dates are stored independently of each other.
        notifyPropertyChanged(42);
    }

    public final void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
        notifyPropertyChanged(42);
    }

    public final void setType(String type) {
        this.type = type;
        notifyPropertyChanged(42);
    }
}
