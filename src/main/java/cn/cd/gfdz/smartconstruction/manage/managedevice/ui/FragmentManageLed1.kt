/*
 * Shows a paged list of LED devices on top of a shared recycler-view fragment. loadData asks
 * httpViewModel for the current page and wraps each LedDetailBean in a BaseViewModelImpl, which
 * the adapter draws with the item layout. Tapping a row stores its bean as the "led" nav value and
 * then posts event 7, which emits the second LED fragment's id. A change callback on a row opens a
 * confirm popup, and confirming it unbinds that device and drops the row if the request succeeds.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import app.databinding.BaseViewModelBinding
import app.databinding.RecyclerViewBinding
import app.popup.PopDialogCallback
import app.popup.PopupHelper
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.LedDetailBean
import adapter.ItemAdapter
import adapter.ItemListener

class FragmentManageLed1: FragmentRecyclerViewNew<BaseViewModelBinding>() {


    /**
     * Returns the 10 dp value from spacingPx, converted to pixels when the fragment is
     * constructed.
     */
    override fun getItemViewType(): Int? = spacingPx

    override fun getHeaderVisible(): Boolean = enabledFlag

    override fun getListLayoutId(): Int = itemLayoutRes

    override fun getAdapterProvider(): ItemAdapter = itemClick

    override fun getRequest(): ItemListener? = itemListener

    var popupWindow: PopupWindow? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setTitle(getString(R.string.led))
        setTitleSide(true, "添加")
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            // Only push the view model once pending bindings have been executed
            if (!hasPendingBindings()) {
                (this as RecyclerViewBinding).setViewModel(this@FragmentManageLed1.mViewModel)
            }
        }
    }

    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        httpViewModel.queryList(getPage()){it: Array<LedDetailBean>? ->
            if (it.isNullOrEmpty()){
                callback(null)
                return@queryList
            }

            // Order is kept, so for three beans the view model at index 0 holds the first bean,
            // and so on.
            callback(
                    it.indices.map { index ->
                        BaseViewModelImpl().apply {
                            ledDetail.value = it[index]
                        }
                    }.toTypedArray()
            )
        }
    }

    override fun searchData(data: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {}

    override fun onTitleSideClick(show: Boolean) {
        super.onTitleSideClick(show)
        if (show){
            // This posts the same event as a row tap but sets no "led" nav value first.
            rxManager.post(7){ event ->
                event.emit(R.id.fragment_manage_led2 )
            }
        }
    }

    private var enabledFlag = false

    private val spacingPx = dp2px(10F).toInt()

    private var itemLayoutRes = R.layout.item_led

    private var itemListener: ItemListener? = null

    private val itemClick = object : ItemAdapter{
        override fun onItemClick(index: Int, data: Any) {
            // Only BaseViewModelImpl rows are handled; any other data is ignored.
            if(data !is BaseViewModelImpl)
                return

            (data.ledDetail.value as LedDetailBean?)?.run {
                setNavValue("led", this)
                rxManager.post(7){ event ->
                    event.emit(R.id.fragment_manage_led2 )
                }
            }
        }

        override fun onItemChanged(position: Int, data: Any, isLongPressDragEnabled: Boolean) {
            if (data !is BaseViewModelImpl)
                return


            // Any popup still showing is dismissed first, so popupWindow only ever tracks one open
            // dialog.
            if (popupWindow?.isShowing == true)
                popupWindow?.dismiss()

            popupWindow = PopupHelper().confirm(
                    title = "提示信息",
                    message = "确定要解绑吗？",
                    confirmText = "确定",
                    cancelText = "取消",
                    anchorView = rootView,
                    callback = object : PopDialogCallback {
                        override fun onCancel() {

                        }

                        override fun onDismiss() {

                        }

                        override fun onSure() {
                            // The wait popup is shown before the request and cleared by
                            // scheduleDismissWaitPopup in the reply. If the bean or its id is
                            // null, no request is sent.
                            showWaitPopup(true, 10_000L)
                            (data.ledDetail.value as LedDetailBean?)?.run {
                                id?.let { ledId ->
                                    httpViewModel.unbindDevice("${ledId.toLong()}") {
                                        scheduleDismissWaitPopup()
                                        if (it == true) {
                                            showSnackNormal("解绑成功", 2000)
                                            // The row is removed at the position captured when the
                                            // popup opened. The shortened array is then passed to
                                            // refreshList so the list redraws.
                                            setItems(getItems().toMutableList().apply {
                                                removeAt(position)
                                            }.toTypedArray())
                                            refreshList(getItems().toMutableList())
                                        } else {
                                            showSnackError("解绑失败", 2000)
                                        }
                                    }
                                }
                            }
                        }

                    }
            )
        }
    }
}
