/*
 * Holds a certificate's name, number and id as an observable data-binding model.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import java.io.Serializable;

@Keep
public final class CertificateBean extends BaseObservable implements Serializable {

    private String cerName;
    private String cerNo;
    private String id;

    public String getCerName() {
        return cerName;
    }

    public String getCerNo() {
        return cerNo;
    }

    public String getId() {
        return id;
    }

    public void setCerName(String cerName) {
        this.cerName = cerName;
        // Setting the name or the number notifies listeners with the fixed id 42. setId sends no
        // notification.
        notifyPropertyChanged(42);
    }

    public void setCerNo(String cerNo) {
        this.cerNo = cerNo;
        notifyPropertyChanged(42);
    }

    public void setId(String id) {
        this.id = id;
    }
}
