/*
 * Shows a list of message items on top of FragmentRecyclerViewNew, in either a system-message mode
 * or an alarm mode chosen by `isSys`. `isSys` defaults to true until `onViewCreated` reads it from
 * the "isSys" nav value. `loadData` fetches the matching list, and a tap either opens a detail
 * screen or marks the item read. In alarm mode, the title side button toggles `receiveMode`,
 * stores a flag under the user's phone number and broadcasts the new state on rxManager channel
 * 21.
 */
package cn.cd.gfdz.smartconstruction.notify.ui

import android.os.Bundle
import android.view.View
import app.databinding.BaseViewModelBinding2
import app.popup.PopDialogCallback
import popup.showConfirmPopup
import cn.cd.gfdz.mylibrary.util.TextViewUtils.XmlWrapper
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import adapter.ItemAdapter
import adapter.ItemListener
import app.image2.ResultCallback
import directions.MsgListDirections

class FragmentMsgList : FragmentRecyclerViewNew<BaseViewModelBinding2>() {
    /**
     * Page value that the base class reads and writes through `getPage` and `setPage`.
     */
    private var listId = 0L
    /**
     * Never reassigned here, so `getHeaderVisible` always returns false.
     */
    private var refreshEnabled: Boolean = false
    private var loadMoreEnabled: Boolean = false
    private val dataSource: ItemListener? = null
    /**
     * `dataSource` is always null, so each call returns a new empty `ItemListener`.
     */
    override fun getRequest(): ItemListener = dataSource ?: object : ItemListener {}
    override fun getAdapterProvider(): ItemAdapter = itemClick
    private var layoutRes = R.layout.item_msg
    override fun getListLayoutId(): Int = layoutRes
    /**
     * Returns `itemSpacing`, the pixel size of 10dp, as the item view type.
     */
    override fun getItemViewType(): Int? = itemSpacing
    override fun getHeaderVisible(): Boolean = refreshEnabled
    /**
     * Title side label. "不再接收" marks that alarm notifications are currently being received.
     */
    var receiveMode : String ?= null
    override fun getSwipeEnabled(): Boolean = loadMoreEnabled

    override fun getPage(): Long = listId
    override fun setPage(i: Long) { listId = i }
    private val itemSpacing = dp2px(10f).toInt()
    private val itemClick =object: ItemAdapter {
        override fun onItemChanged(position: Int, data: Any, longClickType: Boolean) {

        }

        override fun onItemClick(position: Int, data: Any) {
            if (isSys){
                // System mode passes the item's id and, only when `info` is non-null, its content
                // to the detail screen through nav values.
                val item = items[position].systemNews.value
                setNavValue("id", item?.id)
                items[position].systemNews.value?.info?.let { setNavValue("content", it) }
                navigateTo(MsgListDirections.actionToDetail().actionId)
            }else{
                // Alarm mode looks up the current user first, because `readSystemNews` needs its
                // `userId`.
                httpViewModel.fetchUserByProjectNo { user->
                    user?.let {
                        httpViewModel.readSystemNews(items[position].systemNews.value?.id.toString(),
                            it.userId.toString(), object : ResultCallback {
                                override fun onSuccess(obj: Any?) {
                                    // Reassigns the same object after setting `newsAck` to 1, so
                                    // observers of `systemNews` see the change.
                                    items[position].systemNews.setValue(items[position].systemNews.value?.apply {
                                        this.newsAck = 1
                                    })
                                }
                                override fun onFailure(obj: Any?) {
                                }
                            })
                    }
                }
            }
        }
    }

    override fun onTitleSideClick(isSide: Boolean) {
        super.onTitleSideClick(isSide)
        if (isSide){
            if (!isSys){
                // The confirm text depends on whether the tap would switch notifications off or
                // on.
                val msg = if (receiveMode == "不再接收") {
                    "你正在关闭设备报警通知，确定执行此操作吗？"
                } else {
                    "开启接收通知，确定要接收设备实时推送的报警数据吗？"
                }
                popUtil.showConfirmPopup(getString(R.string.tips_title), msg, getString(R.string.sure),
                    getString(R.string.cancel), rootView, object:
                        PopDialogCallback {
                        override fun onSure() {
                            httpViewModel.fetchUserByProjectNo {
                                it?.phone?.let { it1 ->
                                    dataStoreManager.putBoolean(it1, receiveMode != "不再接收")
                                }
                            }
                            // `flag` is true when notifications were on. Example: with "不再接收", the
                            // label becomes "接收系统报警" and channel 21 gets false.
                            val flag = receiveMode == "不再接收"
                            setTitleSide(true, if (flag) "接收系统报警" else "不再接收")
                            receiveMode =  if (flag) "接收系统报警" else "不再接收"
                            rxManager.send(21){
                                it.onNext(!flag)
                            }
                        }

                        override fun onCancel() {

                        }

                        override fun onDismiss() {
                        }
                    })
            }
        }
    }
    var isSys = true
        private set
    /**
     * In both branches, response element i becomes `retList[i]`; a null or empty response calls
     * back with null.
     */
    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        if (isSys){
            httpViewModel.getSystemMsgList {
                if (!it.isNullOrEmpty()) {
                    val retList = Array(it.size) { BaseViewModelImpl() }.apply {
                        // `index` runs alongside `forEach` to place each element in its matching
                        // array slot.
                        var index = 0
                        it.forEach { systemNews ->
                            this[index].loadingFlag.setValue(true)
                            // A null `info` is parsed as an empty string, and `info` is replaced
                            // only by a non-empty parse result.
                            XmlWrapper(systemNews.info?:"").parseHtml { xmlStr ->
                                if (!xmlStr.isNullOrEmpty()) {
                                    systemNews.info = xmlStr
                                }
                            }
                            this[index].systemNews.setValue(systemNews)
                            index += 1
                        }
                    }
                    callback(retList)
                } else {
                    callback(null)
                }
            }
        }else{
            httpViewModel.getSystemNews {
                if (!it.isNullOrEmpty()) {
                    val retList = Array(it.size) { BaseViewModelImpl() }.apply {
                        var index = 0
                        it.forEach { systemNews ->
                            this[index].systemNews.setValue(systemNews)
                            index += 1
                        }
                    }
                    callback(retList)
                } else {
                    callback(null)
                }
            }
        }
    }

    override fun searchData(data: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the values a previous tap left for the detail screen.
        removeNavValue("id")
        removeNavValue("content")
        // `isSys` is false when no "isSys" nav value was passed.
        isSys = if (getNavValue<Boolean>("isSys") != null){
            getNavValue<Boolean>("isSys")!!
        }else false
        setTitle(if (isSys) getString(R.string.sys_notify) else getString(R.string.sys_warning))
        if (isSys){
            setTitleSide(true, null)
        }else{
            // A stored true shows "不再接收", while false or null shows "接收系统报警".
            observeDataStore { value ->
                receiveMode = if (value == true) "不再接收" else "接收系统报警"
                setTitleSide(true, receiveMode)
            }
        }
    }
}
