/*
 * Carries one project's details between data-bound views and Java serialization. A write through a
 * bindable setter stores the value and then fires notifyPropertyChanged with that property's fixed
 * id. Constructor values and the six plain fields after recordTime raise no event. The three date
 * properties are stored as given and lose their spaces only when read; the getter saves the
 * stripped text, so the field changes without any notification.
 */
package cn.cd.gfdz.smartconstruction.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * Plain holder whose bindable setters each notify the property id the project centre's binding
 * observes (e.g. projectName 51, projectAddress 49); surveyCompCode, which no binding observes,
 * still notifies 42. projectId and projectNo come through the constructor and send no change
 * notification.
 */
class ProjectDetailBean(
    var projectId: Long? = null,
    var projectNo: String? = null
) : BaseObservable(),Serializable {
    /** *项目名称*/
    @get:Bindable var projectName: String? = null
        set(value) {
            // Storing before notifying matters: observers call the getter when the event arrives,
            // so this order makes them read the new name rather than the old one.
            field = value
            // Each setter in this class passes its own property's id, here projectName's 51.
            notifyPropertyChanged(51)
        }
    /** * 项目总成本*/
    @get:Bindable var projectCost: String? = null
        set(value) {
            field = value
            // There is no equality check, so assigning the same cost again still fires id 50 and
            // rebinds the view.
            notifyPropertyChanged(50)
        }
    /** * 项目地址*/
    @get:Bindable var projectAddress: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(49)
        }
    /** * 建设单位识别号*/
    @get:Bindable var buildCompCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }
    /** *建设单位名称*/
    @get:Bindable var buildComp: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }
    /** *设计单位识别号*/
    @get:Bindable var designCompCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(24)
        }
    /** *设计单位名称*/
    @get:Bindable var designComp: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }
    /** *勘察单位识别号*/
    @get:Bindable var surveyCompCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
    /** * 勘察单位名称*/
    @get:Bindable var surveyComp: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(72)
        }
    /** * 施工单位名称*/
    @get:Bindable var constructComp: String? = null
        set(value) {
            field = value
            // The ids do not follow declaration order (name 18 and code 19 here, but code 14 and
            // name 13 above), so each setter's number has to match its own property's id.
            notifyPropertyChanged(18)
        }
    /** *施工单位识别号*/
    @get:Bindable var constructCompCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(19)
        }
    /** *监理单位识别号*/
    @get:Bindable var supervisorCompCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(71)
        }
    /** * 监理单位名称*/
    @get:Bindable var supervisorComp: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(70)
        }
    /** *开始日期*/

    @get: Bindable
    var beginDate: String? = null
        get() {
            // The getter changes state: a stored value such as "a b" is returned and also kept as
            // "ab", so after the first read the replace no longer runs for that text.
            if (field?.contains(" ") == true) field = field?.replace(" ", "")
            return field
        }
        set(value) {
            // The value is stored exactly as passed and id 11 fires at once; spaces are removed
            // only on the next read.
            field = value
            notifyPropertyChanged(11)
        }
    /** *结束日期*/
    @get:Bindable
    var endDate: String? = null
        get() {
            // Spaces are stripped on read, as in beginDate, and because field is written directly
            // no id 28 notification follows.
            if (field?.contains(" ") == true) field = field?.replace(" ", "")
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(28)
        }
    /** * 建筑面积*/
    @get:Bindable var constructionArea: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }
    /** *安全监理号*/
    @get:Bindable var safetyRecordNo: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(58)
        }
    /** * 质量监督号*/
    @get:Bindable var qualityRecordNo: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(53)
        }

    /**
     * 备案部门
     */
    @get:Bindable var recordDepart: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(54)
        }
    /**
     * 备案时间
     */
    @Bindable
    var recordTime: String? = null
        get() {
            // Only the literal space character is removed here and in the other date getters, so
            // tabs or other whitespace stay in the stored text.
            if (field?.contains(" ") == true) field = field?.replace(" ", "")
            return field
        }

        set(value) {
            field = value
            notifyPropertyChanged(55)
        }
    /**
     * * 当前状态
     */
    var status: Int? = null

    /**
     * * 纬度
     */
    var latitude: String? = null

    /**
     * * 经度
     */
    var longitude: String? = null

    /**
     * * 删除标记
     */
    var delFlag: Int? = null

    /**
     * 项目负责人
     */
    var projectHead: String? = null

    /**
     * 项目负责人电话
     */
    var projectHeadPhone: String? = null
}
