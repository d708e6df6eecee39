package cn.cd.gfdz.smartconstruction.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * Form bean for a new subcontractor. Its bindable setters notify id 42, like the other beans.
 */
class SubcontractorDetailAddBean : BaseObservable(),Serializable {
    @get:Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
    @get:Bindable
    var leaderName: String? = null//负责人
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
    @get:Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
    @get:Bindable
    var credit: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
    /**
     * 项目id
     */
    var projectID: String? = null
    /**
     * 子集
     */
    @get:Bindable
    var subcontractorTypeCycles: MutableList<SubcontractorTypeCycleBean> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
}
