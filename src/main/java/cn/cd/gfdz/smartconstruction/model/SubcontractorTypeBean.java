/*
 * Observable, serializable holder for a subcontractor type's id and name; each setter stores its
 * value and then raises a data-binding change notification.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.databinding.BaseObservable;
import java.io.Serializable;

public final class SubcontractorTypeBean extends BaseObservable implements Serializable {
    private Long typeID;
    private String typeName;

    public final Long getTypeID() {
        return this.typeID;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final void setTypeID(Long typeID) {
        this.typeID = typeID;
        // Both setters notify the same property id 42, so an observer of that id cannot tell which
        // of the two fields changed.
        notifyPropertyChanged(42);
    }

    public final void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(42);
    }
}
