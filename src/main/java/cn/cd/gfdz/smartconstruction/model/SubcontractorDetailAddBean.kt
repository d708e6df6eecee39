package cn.cd.gfdz.smartconstruction.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * Form bean for a new subcontractor. Its bindable setters notify the ids the add form's binding
 * observes (name 43, leaderName 40, phone 47, credit 22); subcontractorTypeCycles, which no
 * binding observes, still notifies 42.
 */
class SubcontractorDetailAddBean : BaseObservable(),Serializable {
    @get:Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }
    @get:Bindable
    var leaderName: String? = null//负责人
        set(value) {
            field = value
            notifyPropertyChanged(40)
        }
    @get:Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }
    @get:Bindable
    var credit: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(22)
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
