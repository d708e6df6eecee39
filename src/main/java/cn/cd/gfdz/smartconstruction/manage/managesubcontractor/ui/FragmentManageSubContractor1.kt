/*
 * Shows the subcontractor list in a paged recycler view, wraps each fetched record in its own
 * BaseViewModelImpl, and handles item taps and child buttons. A tap stores the record under "sub"
 * and opens the detail screen. The end button calls endSubcontractor and marks the local record
 * ended. The continue button opens a calendar popup, and the confirmed date is sent with
 * removeSubcontractorById and written back as the new due date. The popupWindow field tracks one
 * open picker, which is closed on confirm, before a new picker opens, and on stop.
 */
package cn.cd.gfdz.smartconstruction.manage.managesubcontractor.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ObservableField
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import app.databinding.FrameBinding
import app.databinding.RecyclerViewBinding
import kotlin.LazyThreadSafetyMode
import navigation.SubcontractorDirections
import adapter.ItemAdapter
import adapter.ItemListener

/*
 *@desc : 分包管理
 */
class FragmentManageSubContractor1 : FragmentRecyclerViewNew<FrameBinding>() {

    override fun getListLayoutId() = itemLayoutId
    private var itemLayoutId = R.layout.item_subcontractor
    //区分是否使用滑动效果
    private var swipeEnabled = true
    /**
     * Header visibility follows swipeEnabled, which starts true and is never changed in this
     * class.
     */
    override fun getHeaderVisible(): Boolean =swipeEnabled

    /**
     * Only a confirm click on the title-side button opens the add screen; other clicks get just
     * the base handling.
     */
    override fun onTitleSideClick(confirm: Boolean) {
        super.onTitleSideClick(confirm)
        if(confirm){
            navigateTo(SubcontractorDirections.toAdd().getActionId())
        }
    }

    override fun getAdapterProvider(): ItemAdapter?{
        return adapter
    }

    private var adapter: ItemAdapter?=null


    private val itemMarginPx = dp2px(10f).toInt()

    override fun getItemViewType(): Int? {
        return itemMarginPx
    }

    /**
     * Fetched once from ComponentRegistry on first use; here it only supplies today's date as the
     * picker default.
     */
    val calendarUtil by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java)
    }

    var popupWindow:PopupWindow?=null
    private val itemSwipeListener = object: ItemListener {

        // Only BaseViewModelImpl items react; the record is stored under key "sub" before
        // navigating, so it is already set when the detail screen opens.
        override fun onItemClick(data: Any) {
            if(data is BaseViewModelImpl){
                //点击item跳转到对应的fragment中
                setNavValue("sub",data.subcontractorDetail.value)
                navigateTo(SubcontractorDirections.toDetail().getActionId())
            }
        }

        override fun onFocusChange(view: View, hasFocus: Boolean) {
        }

        override fun onItemLongClick(data: Any, cfl: View) {

        }

        override fun onChildClick(data: Any, extra: String, cfl: View) {
            if(data !is BaseViewModelImpl) return
            // Status 1 means ended: an ended record only gets a snack, and no request is sent.
            if (extra == "image_button") {//结束分包
                /*提交到服务器*/
                val sub = data.subcontractorDetail.value
                if(sub!=null){
                    if (sub.status==1){
                        showSnackNormal("已结束",1000)
                        return
                    }
                    // The wait popup stays up until either callback schedules its dismissal.
                    showWaitPopup(true)
                    getHttpViewModel().endSubcontractor(sub.id.toString(),object:
                        ResultCallback {

                        override fun onSuccess(data1: Any?) {
                            scheduleDismissWaitPopup()
                            showSnackNormal("结束分包成功",duration = 2000)
                            // Collapses the first expanded swipe row so it returns to rest after
                            // the action.
                            getViewModel().expandedViews.firstOrNull { it.expand }?.collapse()
                            //更新数据
                            try {
                                // status and dueDate are changed on the same object and set again
                                // so observers see the change; any failure in this local update is
                                // dropped.
                                data.subcontractorDetail.setValue(data.subcontractorDetail.value.apply {
                                    this?.status=1
                                    this?.dueDate=System.currentTimeMillis()
                                })
                            }catch (e:Exception){
                            }
                        }

                        override fun onFailure(data1: Any?) {
                            scheduleDismissWaitPopup()
                            showSnackError( data1?.toString()?:"结束分包失败",duration = 2000)
                        }

                    })
                }

            }
            if (extra == "image_button_continue") {//继续分包
                //选择到期时间
                /*设置到期时间*/
                popupWindow?.let{
                    // An open picker is closed before a new one replaces the field, so only one is
                    // ever tracked.
                    if(it.isShowing) popupWindow?.dismiss()
                }
                popupWindow = showDatePicker {
                    //监听到期时间的变化
                    popupWindow?.dismiss()
                    // The row index is taken now and used in onSuccess to find the item again; it
                    // is -1 when items is null or the item is absent, and the update in the try
                    // block is then skipped.
                    val index = getViewModel().items.value?.indexOf(data) ?: -1
                     //更新数据
                     showWaitPopup(true)
                     val sub = data.subcontractorDetail.value
                     if(sub!=null){
                         // Sends the record id and the picked date string it, and waits behind the
                         // wait popup as with ending.
                         getHttpViewModel().removeSubcontractorById(sub.id.toString(),object :ResultCallback{
                             override fun onSuccess(data0: Any?) {
                                 scheduleDismissWaitPopup()
                                 showSnackNormal("继续分包成功",duration = 2000)
                                 getViewModel().expandedViews.firstOrNull { it.expand }?.collapse()
                                 //更新数据
                                 try {
                                     val items = (getViewModel().items.value as? MutableList<BaseViewModelImpl>)
                                     val item = items?.get(index)
                                     // The row is set back to status 0, with the due date parsed
                                     // from the picked yyyy-MM-dd string as a timestamp.
                                     item?.subcontractorDetail?.postValue(item.subcontractorDetail.value.apply {
                                         this?.status=0
                                         this?.dueDate=CalendarUtil().parseTimestamp("yyyy-MM-dd",it)
                                     })
                                 }catch (e:Exception){
                                 }
                             }

                             override fun onFailure(data0: Any?) {
                                 scheduleDismissWaitPopup()
                                 showSnackError( data0?.toString()?:"继续分包失败",duration = 2000)
                             }

                         },
                             0,
                             it
                         )
                    }
                }
            }
        }

    }

    override fun getRequest(): ItemListener = itemSwipeListener


    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        // Uses the base class's current page without changing it; a null or empty result is passed
        // on as null.
        getHttpViewModel().querySubcontractorPage(null, getPage(), {
            if (it.isNullOrEmpty()) {
                callback(null)
            } else {
                // Each record gets a fresh wrapper in response order, for example three records
                // give wrappers at indexes 0 to 2.
                val arr = Array<BaseViewModelImpl>(it.size) {
                    BaseViewModelImpl()
                }
                var i = 0
                for (i0 in it) {
                    arr[i].subcontractorDetail.setValue(i0)
                    i++
                }
                callback(arr)
            }
        })
    }

    override fun searchData(search: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {
        // A search always restarts at page 1, and the page moves to 2 only when results came back.
        setPage(1L)
        getHttpViewModel().querySubcontractorPage(search, getPage(),  {
            if (it.isNullOrEmpty()) {
                callback(null)
            } else {
                setPage(getPage() + 1)
                val arr = Array<BaseViewModelImpl>(it.size) {
                    BaseViewModelImpl()
                }
                var i = 0
                for (i0 in it) {
                    arr[i].subcontractorDetail.setValue(i0)
                    i++
                }
                callback(arr)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The view model is set only when a binding exists and has no pending bindings; a null
        // binding counts as pending, so nothing is set.
        if(!(binding?.let{
                it.hasPendingBindings()
            }?:true)){
            (binding as RecyclerViewBinding).setViewModel(getViewModel())
        }
    }

    override fun onStop() {
        super.onStop()
        // The picker is closed when the fragment stops, so it does not stay on screen after the
        // fragment stops.
        popupWindow?.let {
            if (it.isShowing)
                popupWindow?.dismiss()
        }
    }

    private fun showDatePicker(initialDate: String? = null, callback: (String) -> Unit): PopupWindow {
        // A null or empty initial date leaves today's year, month and day as the default;
        // otherwise the date must split into three dash-separated parts.
        val trimmedDate = if (initialDate.isNullOrEmpty()) null else initialDate.trim()
        var defaultDate = listOf(
            calendarUtil.getCurrentYear(),
            calendarUtil.getCurrentMonth(),
            calendarUtil.getCurrentDate()
        )
        // 解析 yyyy-MM-dd，去掉月份和日期的前导 0
        val parts = trimmedDate?.split("-")
        if (parts != null) {
            // Leading zeros are stripped before conversion, for example parts "03" and "09" become
            // 3 and 9, while a lone "0" stays "0".
            val month = if (parts[1].startsWith("0") && parts[1].length > 1) parts[1].substring(1) else parts[1]
            val day = if (parts[2].startsWith("0") && parts[2].length > 1) parts[2].substring(1) else parts[2]
            defaultDate = listOf(parts[0].toInt(), month.toInt(), day.toInt())
        }

        // The same field goes to the calendar popup and to the confirm callback, which reads its
        // value on confirm.
        val date = ObservableField<String>(trimmedDate ?: "")

        val popupWindow = popUtil.showCalendarPopup(
            rootView,
            this@FragmentManageSubContractor1,
            this@FragmentManageSubContractor1,
            PopupConfirmCallback(date, callback, this@FragmentManageSubContractor1),
            false,
            defaultDate,
            date
        )
        // The popup is shown centred on the root view and returned so the caller can keep it in
        // popupWindow.
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        return popupWindow
    }


    /**
     * Keeps the fragment itself rather than one popup, so confirm closes whichever picker the
     * fragment tracks at that moment.
     */
    class PopupConfirmCallback(
        private val field: ObservableField<String>,
        private val callback: (String) -> Unit,
        private val selfCompanyFragment: FragmentManageSubContractor1
    ) :
        ResultCallback {
        /**
         * The date picker reports confirmation through the onResult without a value. The current field value goes to
         * callback when it is non-null, then the fragment's popup closes. onSuccess is ignored.
         */
        override fun onResult() {
            if (field.get() != null) {
                callback(field.get()!!)
            }
            selfCompanyFragment.popupWindow?.dismiss()
        }

        override fun onSuccess(data: Any?) {}
    }
    /**
     * The title and the add side button are set once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //显示标题
        setTitleSide(true, getString(R.string.add))
        setTitle(getString(R.string.subcontractor_manage))
    }

}
