/*
 * Holds a shared set of observable fields that layouts bind to, plus one callback slot that
 * forwards view events to a screen. String and flag fields start with fixed defaults, and most
 * bean fields start with an empty bean. Three project-wide beans are read through the
 * SavedStateHandle, so they are kept in the handle when one was supplied. getViewModel fetches a
 * view model from a store owner and attaches it to a binding together with a lifecycle owner.
 * Equality compares bean ids in a fixed order, and hashCode gives every model that carries an id
 * the same value so it agrees with that.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.image2.ImageHelper
import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.model.AIDeviceBean
import cn.cd.gfdz.smartconstruction.model.AIEventDetailBean
import cn.cd.gfdz.smartconstruction.model.AttendanceStatisticsBean
import cn.cd.gfdz.smartconstruction.model.ClassDetailBean
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean
import cn.cd.gfdz.smartconstruction.model.GroupTypeBean
import cn.cd.gfdz.smartconstruction.model.LedDetailBean
import cn.cd.gfdz.smartconstruction.model.LiveBean
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.SubTypeBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailAddBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorTypeBean
import cn.cd.gfdz.smartconstruction.model.SystemMsgDetailBean
import cn.cd.gfdz.smartconstruction.model.SystemNewsBean
import cn.cd.gfdz.smartconstruction.model.UserBean
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventBean
import cn.cd.gfdz.smartconstruction.model.WorkType
import java.io.Serializable

@SuppressLint("ParcelCreator")
open class BaseViewModelImpl(val savedState: SavedStateHandle? = null) : ViewModel(),
    ImageHelper, Serializable {


    /**
     * A single listener serves every setter below, and the view-event methods do nothing while it
     * is null.
     */
    var viewListener: ResultCallback? = null

    fun setItemCallback(callback: ResultCallback?) {
        viewListener = callback
    }

    /**
     * Writes the same slot as setItemCallback, so whichever of the two is called last replaces the
     * other.
     */
    fun setCameraCallback(callback: ResultCallback?) = setItemCallback(callback)


    /**
     * Shown (the add-group form's cancel) reaches onError; hidden forwards to onResult.
     */
    open fun onViewShown(view: View) {
        viewListener?.onError(view)
    }

    open fun onViewHidden(view: View) {
        viewListener?.onResult(view)
    }

    /**
     * Dismissal reaches onSuccess; the method is open, so a subclass may change this mapping.
     */
    open fun onViewDismissed(view: View) {
        viewListener?.onSuccess(view)
    }


    /**
     * Has no initial value, unlike the string fields below, so observers see null until a value is
     * set.
     */
    val longValue: MutableLiveData<Long> = MutableLiveData()
    val pageTitle: MutableLiveData<String> = MutableLiveData()


    /**
     * Text fields start as empty strings rather than null.
     */
    val searchText: MutableLiveData<String> = MutableLiveData("")
    val hintText: MutableLiveData<String> = MutableLiveData("")
    val errorText: MutableLiveData<String> = MutableLiveData("")
    val inputText: MutableLiveData<String> = MutableLiveData("")

    private val imageDrawable: MutableLiveData<Drawable> = MutableLiveData()
    val loadingFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val remarkText: MutableLiveData<String> = MutableLiveData("")

    // A dust monitor's reading row (item_dust_event): time, PM2.5, PM10, national PM10, state, within limits.
    val subtitle: MutableLiveData<String> = MutableLiveData("")
    val name: MutableLiveData<String> = MutableLiveData("")
    val code: MutableLiveData<String> = MutableLiveData("")
    val detail: MutableLiveData<String> = MutableLiveData("")
    val status: MutableLiveData<String> = MutableLiveData("")
    val enabled: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Each bean field gets its own fresh empty bean, so bindings to its properties always have an
     * object to read.
     */
    val personDetail: MutableLiveData<PersonDetailBean> = MutableLiveData(PersonDetailBean())
    val personModifyDetail: MutableLiveData<PersonModifyDetailBean> =
        MutableLiveData(PersonModifyDetailBean())

    val aiEventDetail: MutableLiveData<AIEventDetailBean> = MutableLiveData(AIEventDetailBean())
    val aiDevice: MutableLiveData<AIDeviceBean> = MutableLiveData(AIDeviceBean())
    val ledDetail: MutableLiveData<LedDetailBean> = MutableLiveData(LedDetailBean())
    val liveDetail: MutableLiveData<LiveBean> = MutableLiveData(LiveBean())
    private val workType: MutableLiveData<WorkType> = MutableLiveData(WorkType())

    val classListDetail: MutableLiveData<ClassListDetailBean> =
        MutableLiveData(ClassListDetailBean())
    val classDetail: MutableLiveData<ClassDetailBean> = MutableLiveData(ClassDetailBean())

    /**
     * Unlike the other bean fields, this one starts with no value, so equals skips it until a user
     * is set.
     */
    val userDetail: MutableLiveData<UserBean> = MutableLiveData<UserBean>()

    val systemMsgDetail: MutableLiveData<SystemMsgDetailBean> =
        MutableLiveData(SystemMsgDetailBean())

    val systemNews: MutableLiveData<SystemNewsBean> = MutableLiveData(SystemNewsBean())

    val subcontractorDetail: MutableLiveData<SubcontractorDetailBean> =
        MutableLiveData(SubcontractorDetailBean())

    val subcontractorDetailAdd: MutableLiveData<SubcontractorDetailAddBean> =
        MutableLiveData(SubcontractorDetailAddBean())

    private val subcontractorType: MutableLiveData<SubcontractorTypeBean> =
        MutableLiveData(SubcontractorTypeBean())

    //分包涉及 类型细分
    private val subType: MutableLiveData<SubTypeBean> =
        MutableLiveData(SubTypeBean())

    //分包涉及 人员组类型
    private val groupType: MutableLiveData<GroupTypeBean> =
        MutableLiveData(GroupTypeBean())

    val weighbridgeEvent: MutableLiveData<WeighbridgeEventBean> =
        MutableLiveData(WeighbridgeEventBean())

    /**
     * Starts at -1 rather than 0 before any count is set.
     */
    val eventCount: MutableLiveData<Int> = MutableLiveData(-1)


    /**
     * Stores the default in the handle only when the key is absent, so a saved value wins: if the
     * key already holds a bean, that bean comes back, not the default. Without a handle, every
     * call builds a new, empty MutableLiveData, so the default is never applied and nothing is
     * shared between calls.
     */
    fun <T> getOrCreateLiveData(key: String, default: T): MutableLiveData<T> {
        if (savedState != null && savedState.contains(key) == false) savedState[key] = default
        return savedState?.getLiveData<T>(key) ?: MutableLiveData()
    }

    /**
     * Resolves the model through ViewModelProvider, so the same store owner gets the same instance
     * back. When c is null it asks for BaseViewModelImpl and casts that to T. The state of the
     * instance this is called on is not used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(
        viewModelOwner: ViewModelStoreOwner,
        lifecycle: LifecycleOwner,
        binding: ViewDataBinding?,
        c: Class<T>? = null
    ): T =
        ViewModelProvider(viewModelOwner).get(c ?: BaseViewModelImpl::class.java).apply {
            // A null binding skips the wiring. Setting the lifecycle owner lets LiveData used in
            // binding expressions update the views.
            binding?.let {
                // 42: data binding variable id of the view model
                it.setVariable(BR.viewModel, this)
                it.setLifecycleOwner(lifecycle)
            }
        } as T

    /*************************************
     * *
     * 项目单例
     * *
     **************************************/
    val projectDetail: MutableLiveData<ProjectDetailBean>
        get() = getOrCreateLiveData("project_bean", ProjectDetailBean())

    /*************************************
     * *
     * 用户单例
     * *
     **************************************/
    val userBean: MutableLiveData<UserBean>
        get() = getOrCreateLiveData("user_bean", UserBean())

    /*************************************
     * *
     * 考勤单例
     * *
     **************************************/
    val attendanceStatistics: MutableLiveData<AttendanceStatisticsBean>
        get() = getOrCreateLiveData("attendance_bean", AttendanceStatisticsBean())

    // Two view models are equal when the first bean present on both sides with an id has the same id
    override fun equals(other: Any?): Boolean {
        // Checks run in a fixed order, and the first bean whose id is set on this side decides the
        // result, even if later beans differ. For example, userIds of 5 and 5 give true, while
        // this userId 5 against the other's null userId gives false. If no pair applies, the
        // result falls back to super's identity check.
        if (other is BaseViewModelImpl) {
            if (userDetail.value != null && other.userDetail.value != null && userDetail.value!!.userId != null) {
                return userDetail.value!!.userId == other.userDetail.value!!.userId
            }
            if (systemMsgDetail.value != null && other.systemMsgDetail.value != null && systemMsgDetail.value!!.id != null) {
                return systemMsgDetail.value!!.id == other.systemMsgDetail.value!!.id
            }
            if (systemNews.value != null && other.systemNews.value != null && systemNews.value!!.id != null) {
                return systemNews.value!!.id == other.systemNews.value!!.id
            }
            if (subcontractorDetail.value != null && other.subcontractorDetail.value != null && subcontractorDetail.value!!.id != null) {
                return subcontractorDetail.value!!.id == other.subcontractorDetail.value!!.id
            }
            if (subcontractorType.value != null && other.subcontractorType.value != null && subcontractorType.value!!.typeID != null) {
                return subcontractorType.value!!.typeID == other.subcontractorType.value!!.typeID
            }
            if (subType.value != null && other.subType.value != null && subType.value!!.id != null) {
                return subType.value!!.id == other.subType.value!!.id
            }
            if (groupType.value != null && other.groupType.value != null && groupType.value!!.id != null) {
                return groupType.value!!.id == other.groupType.value!!.id
            }
            if (classListDetail.value != null && other.classListDetail.value != null && classListDetail.value!!.id != null) {
                return classListDetail.value!!.id == other.classListDetail.value!!.id
            }
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Equal view models may be matched through different beans, so every view model that
        // carries a bean id shares one hash; the rest keep the identity hash from super.
        val hasId = userDetail.value?.userId != null ||
                systemMsgDetail.value?.id != null ||
                systemNews.value?.id != null ||
                subcontractorDetail.value?.id != null ||
                subcontractorType.value?.typeID != null ||
                subType.value?.id != null ||
                groupType.value?.id != null ||
                classListDetail.value?.id != null
        // Example: a model with only a systemNews id of 3 and one with only a userId of 5 both
        // hash to 17, yet they are not equal. A model with no ids hashes by identity.
        return if (hasId) 17 else super.hashCode()
    }

}
