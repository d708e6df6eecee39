/*
 * Observable, serializable holder for an id, a type id and a type name; each setter stores its
 * value and then notifies property id 42.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.databinding.BaseObservable;
import java.io.Serializable;

public final class WorkType extends BaseObservable implements Serializable {
    private Long id;
    private Long typeID;
    private String typeName;

    public final Long getId() {
        return this.id;
    }

    public final Long getTypeID() {
        return this.typeID;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final void setId(Long id) {
        this.id = id;
        // All three setters share id 42, so a listener on that id is called for a change to any
        // field and must re-read every value it needs.
        notifyPropertyChanged(42);
    }

    public final void setTypeID(Long typeID) {
        this.typeID = typeID;
        notifyPropertyChanged(42);
    }

    public final void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(42);
    }
}
