/*
 * Shows a subcontractor record in a popup fragment and lets the user edit it. When the view is
 * created, the bean passed through navigation is copied twice: one copy is kept unchanged in
 * detailBean and the other goes into the view model's subcontractorDetail LiveData. eventCount and
 * loadingFlag then decide whether fields can be edited. The type and date pickers change
 * subcontractorDetail in place and post it again. The sure button validates the edited copy, looks
 * up projectNo through httpViewModel.allList, and passes both copies to updateSubcontractor.
 */
package cn.cd.gfdz.smartconstruction.manage.managesubcontractor.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import app.databinding.SubcontractorManageBinding
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean

//管理分包商
class FragmentManageSubContractor3 : FragmentPop() {
    override fun getLayoutId(): Int = R.layout.layout_manage_subcontractor_3
    private val calendarUtil: CalendarUtil by lazy(LazyThreadSafetyMode.NONE) { CalendarUtil() }
    /**
     * The binding is built lazily from rootView, so it must not be read before rootView exists.
     */
    override val binding: SubcontractorManageBinding by lazy(LazyThreadSafetyMode.NONE) {
        SubcontractorManageBinding.bind(
            rootView
        )
    }

    /**
     * This is assigned in onInitView. onViewCreated and onClick both read it, so they depend on
     * onInitView having run first.
     */
    lateinit var mViewModel: BaseViewModelImpl

    /**
     * Tapping the title side while it is available switches the record into edit mode. Setting
     * loadingFlag to true is what lets onClick stop returning early.
     */
    override fun onTitleSideClick(viewAvailable: Boolean) {
        super.onTitleSideClick(viewAvailable)
        if (viewAvailable){
            mViewModel.eventCount.setValue(1002)
            setTitleSide(viewAvailable,null)
            mViewModel.loadingFlag.setValue(true)
        }
    }
    /**
     * Holds the untouched copy of the record that updateSubcontractor receives beside the edited
     * one. It stays null when no bean was passed, and onDestroy clears it.
     */
    private var detailBean:SubcontractorDetailBean? = null
    override fun onInitView() {
        super.onInitView()
        mViewModel = BaseViewModelImpl().getViewModel(this,this,binding)
    }

    @BindView(R.id.ll_subcontractor_due)
    lateinit var llDue:LinearLayout

    /**
     * The order of this array matters, because ets[3] (et_leader_phone) gets its own mobile-number
     * check.
     */
    @BindViews(R.id.et_phone, R.id.et_credit, R.id.et_leader_name, R.id.et_leader_phone)
    lateinit var ets:Array<EditText>

    @OnClick(
        R.id.ll_subcontractor_type,R.id.btn_cancel,R.id.btn_sure,
        R.id.tv_begin,R.id.tv_due,
    )
    fun onClick(view: View){
        // Every click is ignored unless editing is on. A null flag counts as off.
        if (mViewModel.loadingFlag.value !=true){
            return
        }
        view.applyViewOptions(false)
        when(view.id){
            R.id.btn_cancel->{
                backToFragment()
            }
            R.id.btn_sure->{
                // Fields tagged "not_necessary" may be left empty; every other field in ets must
                // be filled.
                if (ets.any { it.text.isEmpty() && it.tag!="not_necessary" }){
                    showSnackError("请完善带*的信息", 2000)
                    return
                }
                if (mViewModel.subcontractorDetail.value?.subType.isNullOrEmpty()){
                    showSnackError("请完善带*的信息", 2000)
                    return
                }
                if (mViewModel.subcontractorDetail.value?.beginDate ==null){
                    showSnackError("请完善带*的信息", 2000)
                    return
                }
                if (mViewModel.subcontractorDetail.value?.dueDate ==null){
                    showSnackError("请完善带*的信息", 2000)
                    return
                }
                // Any ASCII or full-width punctuation in the set, or a newline, carriage return or
                // tab, rejects the form. An ASCII hyphen and an ASCII comma are not in the set, so
                // "a-b" passes.
                if (ets.any { it.text.toString().containsPattern("[`~!@#\$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t") }){
                    showSnackError("不得使用特殊字符", 2000)
                    return
                }
                // A null name counts as length 0. A one-character name fails, and leaderName below
                // gets the same check and the same message.
                if ((mViewModel.subcontractorDetail.value?.name?.length?:0)<2){
                    showSnackError("名称字数少于2位数", 2000)
                    return
                }
                if ((mViewModel.subcontractorDetail.value?.leaderName?.length?:0)<2){
                    showSnackError("名称字数少于2位数", 2000)
                    return
                }

                // The leader phone is optional. When it is filled, it must be 11 digits starting
                // with 13 to 19, so "13812345678" passes and "12812345678" fails.
                if (ets[3].text.isNotEmpty()){
                    if (!(ets[3].text.toString().matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$"))){
                        showSnackError("手机号码不正确", 2000)
                        return
                    }
                }
                
                // The credit code is optional, but once present it must be exactly 18 characters,
                // so a 17-character code is rejected.
                if (mViewModel.subcontractorDetail.value?.credit?.isNotEmpty() == true){
                    if (mViewModel.subcontractorDetail.value?.credit?.length !=18){
                        showSnackError("社会信用代码位数不正确", 2000)
                        return
                    }
                }
                // The project number comes from allList. It is written into the edited copy before
                // the update, and the wait popup opened here is dismissed in both the success and
                // the failure callback.
                httpViewModel.allList { result->
                    
                    result?.projectNo?.let {
                        showWaitPopup(true)
                        mViewModel.subcontractorDetail.value?.projectID = it
                        mViewModel.subcontractorDetail.value?.let { it3->
                            httpViewModel.updateSubcontractor(detailBean,it3,object : ResultCallback{
                                override fun onSuccess(obj: Any?) {
                                    scheduleDismissWaitPopup()
                                    backToFragment()
                                    showSnackNormal("修改成功", 2000)
                                }

                                override fun onFailure(obj: Any?) {
                                    scheduleDismissWaitPopup()
                                    showSnackError(obj?.toString() ?: "修改失败", 2000)
                                }
                            })
                        }
                    }
                    // A null result and a result without projectNo both end here.
                    if (result?.projectNo == null) {
                        showSnackError("未选择项目", 2000)
                    }
                }
            }
            R.id.ll_subcontractor_type->{
                // eventCount is -1 for a bean with status 1, and that record's type cannot be
                // changed.
                if (mViewModel.eventCount.value.let { it!=null&&(it==-1) }){
                    return
                }
                getSubTypes {
                    if (it.isNullOrEmpty()){
                        showSnackError("${if (isNetworkAvailable()) "暂未查到分包商类型" else "请检查网络"}", 2000)
                    }
                    it?.let {viewModelImpls ->
                        val selected = viewModelImpls.firstOrNull { impl -> impl.longValue.value.toString() == mViewModel.subcontractorDetail.value?.type }
                        if (selected != null){
                            selected.loadingFlag.setValue(true)
                            val keyWord = selected.longValue.value
                            mViewModel.subcontractorDetail.let { impl ->
                                impl.value?.subcontractorId = "$keyWord"
                                // The bean was changed in place, so setting the same object again
                                // is what notifies the observers.
                                impl.setValue(impl.value)
                            }
                        }
                        // On a pick, this clears the flag on the previously selected entry in
                        // subTypes, flags the matching entry and drops subTypePop. It then stores
                        // both the type's text and its id.
                        showTypePopup(viewModelImpls.asList(),view){
                            if (it!=null){
                                subTypes.firstOrNull { impl-> impl.loadingFlag.value == true }
                                    ?.loadingFlag?.setValue(false)
                                subTypes.firstOrNull { impl -> impl.longValue.value == it.longValue.value }
                                    ?.loadingFlag?.setValue(true)
                                subTypePop = null

                                mViewModel.subcontractorDetail.let { impl ->
                                    impl.value?.subType = it.searchText.value
                                    impl.value?.subcontractorId = "${it.longValue.value}"
                                    impl.setValue(impl.value)
                                }
                            }
                        }
                    }
                }
            }
            R.id.tv_begin,R.id.tv_due->{
                // This flag decides which end of the date range the picker reads and writes.
                var isBegin = view.id == R.id.tv_begin
                // Tapping while the picker is open only closes it and does not reopen it.
                datePopup?.takeIf { it.isShowing }?.let {
                    it.dismiss()
                    return
                }
                // The picker starts on the stored timestamp for that end, or on now when none is
                // stored, formatted as yyyy-MM-dd.
                val default =  calendarUtil.formatTimestamp(
                    if (isBegin){
                        mViewModel.subcontractorDetail.value?.beginDate?:System.currentTimeMillis()
                    }else{
                        mViewModel.subcontractorDetail.value?.dueDate?:System.currentTimeMillis()
                    }
                    , "yyyy-MM-dd"
                )
                datePopup = (createDatePopup(default,llDue, { date ->
                    date?.let {
                        val dateStamp = calendarUtil.parseTimestamp("yyyy-MM-dd",date)
                        // compare only when the other end of the range is already set
                        val needCheck =
                            if (isBegin){
                                mViewModel.subcontractorDetail.value?.end !=null
                            }else{
                                mViewModel.subcontractorDetail.value?.begin !=null
                            }
                        // The other end is read from its stored string, not its timestamp.
                        // Choosing the same day for both ends fails because ces<=cs, and on
                        // rejection nothing is stored.
                        if (needCheck){
                            val c = CalendarUtil()
                            val cs = c.parseTimestamp("yyyy-MM-dd",if (isBegin) date else mViewModel.subcontractorDetail.value?.begin!!)
                            val ce = CalendarUtil()
                            val ces = ce.parseTimestamp("yyyy-MM-dd",if (isBegin) mViewModel.subcontractorDetail.value?.end!! else date)
                            if (ces<=cs){
                                showSnackError("结束时间不能小于等于开始时间", 2000)
                                return@let
                            }
                        }
                        // Each end is kept twice: as the chosen text in begin or end, and as the
                        // parsed timestamp in beginDate or dueDate that the sure button checks.
                        mViewModel.subcontractorDetail.let { subcontractorDetailBeanBaseLiveData ->
                            subcontractorDetailBeanBaseLiveData.value?.apply {
                                if (isBegin){
                                    begin =date
                                    beginDate = dateStamp
                                }else{
                                    end = date
                                    dueDate = dateStamp
                                }
                            }
                            subcontractorDetailBeanBaseLiveData.setValue(subcontractorDetailBeanBaseLiveData.value)
                        }
                    }
                }))
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Drops the "sub" navigation value along with the kept copy.
        removeNavValue("sub")
        detailBean = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A bean with status 1 gives eventCount -1 and a title side with no text. Otherwise a
        // missing bean gives 1003 for a new entry, and an existing one gives 1002 with the modify
        // label.
        val bean = getNavValue<Any>("sub") as SubcontractorDetailBean?
        if (bean!=null&&bean.status == 1){
            setTitleSide(true,null)
            mViewModel.eventCount.setValue(-1)
        }else{
            mViewModel.eventCount.setValue(if (bean==null) 1003 else 1002)
            setTitleSide(true,if (bean==null) null else getString(R.string.modify))
        }
        // Only a new entry (1003) is editable at once. An existing record waits for the title-side
        // tap.
        mViewModel.loadingFlag.setValue(mViewModel.eventCount.value.let { it!=null&&(it==1003) })
        if (bean!=null){
            // Converting to JSON and parsing it back yields two separate objects, so edits made
            // through the LiveData leave detailBean unchanged.
            detailBean = apiService.fromJson(apiService.toJson(bean), SubcontractorDetailBean::class.java)
            mViewModel.subcontractorDetail.setValue(apiService.fromJson(apiService.toJson(bean), SubcontractorDetailBean::class.java))
        }
        // Resets the type list and starts loading the subcontractor types with an empty callback,
        // ahead of the first type click.
        subTypes = emptyArray()
        getSubTypes {
        }
    }
}
