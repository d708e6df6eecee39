/*
 * Shows a paged, searchable list of work groups and routes taps to the group detail, edit and
 * download screens. The overridden getters give the base fragment its list settings from private
 * fields. loadData and searchData wrap each returned group in its own BaseViewModelImpl, and
 * itemListener handles clicks on those items. Arguments for the next screen are stored as named
 * nav values just before navigateTo, and each navigation is followed by setLoading(false).
 * Finishing a group calls the server first, and only on success sets that item's delflag to 1 and
 * redraws the list.
 */
package cn.cd.gfdz.smartconstruction.manage.managegroup.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import app.image2.ResultCallback

import app.databinding.FrameLayoutBinding
import app.databinding.RecyclerViewBinding

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

import adapter.ItemAdapter
import adapter.ItemListener
import listener.CancelListener

import navigation.NavTargets

class FragmentManageGroup1 : FragmentRecyclerViewNew<FrameLayoutBinding>() {
    override fun onTitleSideClick(isChange: Boolean) {
        super.onTitleSideClick(isChange)
        // Clears the groupId, group and serialNo keys, which the item click and edit paths set, so
        // values left over from an earlier selection do not go along to the edit screen opened
        // from the title button.
        if (isChange){
            removeNavValue("groupId")
            removeNavValue("group")
            removeNavValue("serialNo")
            navigateTo(NavTargets.editGroup().actionId)
            setLoading(false)
        }
    }
    override fun isEnabled(): Boolean {
        return loadMoreEnabled
    }
    override fun getDownloadText(): String {
        return titleText
    }

    @Override
    override fun getAdapterProvider(): ItemAdapter? {
        return adapterProvider
    }

    @Override
    override fun getRequest(): ItemListener? {
        return itemListener
    }

    @Override
    override fun getItemViewType(): Int? {
        return defaultPosition
    }

    @Override
    override fun getListLayoutId(): Int {
        return itemLayoutId
    }

    @Override
    override fun getHeaderVisible(): Boolean {
        return refreshEnabled
    }

    private val itemListener = object : ItemListener {
        override fun onItemLongClick(data: Any, view: View) {
        }

        override fun onFocusChange(view: View, isExpand: Boolean) {
            // Only swaps the arrow icon inside the row: a down arrow when expanded and a right
            // arrow when collapsed. It does nothing if the row has no iv_arrow view.
            val bind = view?.findViewById<ImageView>(R.id.iv_arrow)
            bind?.setImageResource(if (isExpand) R.mipmap.icon_arrow_down else R.mipmap.icon_arrow_right)
        }

        override fun onChildClick(data: Any, type: String, view: View) {
            // The cast runs for every type string, so any child view that reaches here must be a
            // CustomFrameLayout. If classListDetail holds null, the run block below is skipped and
            // nothing happens.
            val mVink = view as CustomFrameLayout
            val subcontract = (data as BaseViewModelImpl).classListDetail.value
            subcontract?.run {
                when (type) {
                    "image_button" -> {
                        // A delflag of 1 marks a group that is already finished, so the server
                        // call is skipped and only an error snackbar is shown.
                        if (delflag == 1) {
                            showSnackError("已经结束", 2000)
                        } else {
                            if (id != null) {
                                // 结束班组
                                showWaitPopup(true)
                                // The id is converted to Long and then back to String before it is
                                // sent. The wait popup stays up until one of the two callbacks
                                // dismisses it.
                                getHttpViewModel().finishClass(id!!.toLong().toString(),
                                    object : ResultCallback {
                                        override fun onSuccess(result: Any?) {
                                            scheduleDismissWaitPopup()
                                            // 处理成功响应
                                            showSnackNormal("结束成功", 2000)
                                            // 收起当前展开的子项
                                            val targetVm = viewModel.expandedViews.find { it.expand }
                                            // Collapses the first expanded entry. The list is then
                                            // searched again, and whatever is still marked
                                            // expanded after the collapse is notified so it
                                            // redraws.
                                            targetVm?.let {
                                                it.collapse()
                                            }
                                            val parentBinding = viewModel.expandedViews.find { it.expand }
                                            parentBinding?.notifyExpandChanged()

                                            // 更新当前条目的 delflag 并刷新列表
                                            val newList = this@FragmentManageGroup1.items.toMutableList()
                                            // Any exception in the cast or update is swallowed, so
                                            // the list is refreshed whether or not delflag could
                                            // be set.
                                            try {
                                                val impl = (data as BaseViewModelImpl)
                                                val currentGroup = impl.classListDetail.value
                                                if (currentGroup != null) {
                                                    currentGroup.delflag = 1
                                                }
                                                // postValue delivers the change on the main thread
                                                // later, not right away, so observers see delflag 1
                                                // after this callback returns.
                                                impl.classListDetail.postValue(currentGroup)
                                            } catch (_: Exception) { }
                                            this@FragmentManageGroup1.items = newList.toTypedArray()
                                            this@FragmentManageGroup1.refreshList(this@FragmentManageGroup1.items.toMutableList())
                                        }

                                        override fun onFailure(error: Any?) {
                                            scheduleDismissWaitPopup()
                                            // 处理错误响应
                                            showSnackError(error?.toString() ?: "结束失败", 2000)
                                        }
                                    })
                            }
                        }
                    }
                    "image_button_edit" -> {
                        // Closes any open expanded row before leaving, with the same
                        // collapse-then-notify steps as the finish path. Failures here do not
                        // block the navigation below.
                        try {
                            val firstExpandedOther = this@FragmentManageGroup1.viewModel.expandedViews.find { it.expand }
                            firstExpandedOther?.let {
                                it.collapse()
                            }
                            val filtered = this@FragmentManageGroup1.viewModel.expandedViews.find { it.expand }
                            filtered?.notifyExpandChanged()
                        } catch (_: Exception) { }

                        if (data is BaseViewModelImpl) {
                            // forbid is true only when delflag equals 1. A null group gives false,
                            // and also sets serialNo and group to null.
                            this@FragmentManageGroup1.setNavValue("forbid",(data as BaseViewModelImpl).classListDetail.value?.delflag == 1)
                            this@FragmentManageGroup1.setNavValue("serialNo",  (data as BaseViewModelImpl).classListDetail.value?.serialNo)
                            this@FragmentManageGroup1.setNavValue("group",   (data as BaseViewModelImpl).classListDetail.value)
                            this@FragmentManageGroup1.navigateTo(NavTargets.editGroup().actionId)
                            this@FragmentManageGroup1.setLoading(false)
                        }
                    }
                    "expand_parent" -> {
                        // Each expand type string passes straight to the tapped layout, with no
                        // change to the data.
                        mVink.notifyExpandChanged()
                    }
                    "expand_child" -> {
                        mVink.notifyExpandTriggered()
                    }
                }
            }
        }

        override fun onItemClick(data: Any) {
            (data as? BaseViewModelImpl)?.run {
                // Items that are not a BaseViewModelImpl are ignored by the safe cast. For a valid
                // item, only forbid and groupId are set before the detail screen opens.
                val forbid =  (data as BaseViewModelImpl).classListDetail.value?.delflag == 1
                this@FragmentManageGroup1.setNavValue("forbid",forbid)
                this@FragmentManageGroup1.setNavValue("groupId",(data as BaseViewModelImpl).classListDetail.value?.id)
                this@FragmentManageGroup1.navigateTo(NavTargets.groupDetail().actionId)
                this@FragmentManageGroup1.setLoading(false)
            }

        }
    }
    private var refreshEnabled = true
    private var loadMoreEnabled = true
    private var titleText = "下载班组"
    private var adapterProvider: ItemAdapter? = null
    private var defaultPosition: Int? = null
    private var itemLayoutId: Int = R.layout.item_group

    /**
     * Asks for pages of 10 with no search text and no other filters. It reads page but does not
     * change it. A null or empty reply gives callback(null).
     */
    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        getHttpViewModel().queryClassList(page, 10,null
        ,null,null
        ) {
            if (it != null && it.isNotEmpty()) {
                val result = Array(it.size) {
                    BaseViewModelImpl()
                }

                it.forEachIndexed { index, classListDetailBean ->
                    if (page == 1L && index == 0 || page == 1L && index == 1) {
                        result[index].loadingFlag.value = true
                    }
                    result[index].classListDetail.value = classListDetailBean
                }
                callback(result)
            } else {
                callback(null)
            }
        }
    }

    override fun searchData(data: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {
        // Every search restarts at page 1 and passes the text as the third query argument. No
        // loadingFlag is set on search results.
        page = 1L
        getHttpViewModel().queryClassList(page, 10,data
        ,null,null
        ) { it ->
            if (it != null && it.isNotEmpty()) {
                // A non-empty result moves page from 1 to 2, so a later loadData asks for the
                // second page of results. An empty result leaves page at 1.
                page++

                val result = Array(it.size) {
                    BaseViewModelImpl()
                }
                it.forEachIndexed { index, classListDetailBean ->
                    result[index].classListDetail.value = classListDetailBean
                }
                callback(result)
            } else {
                callback(null)
            }
        }
    }
    override fun onResume() {
        super.onResume()

        // The view model is bound again on resume only when the binding has no pending changes.
        if (!binding.hasPendingBindings()) {
           binding.setViewModel(viewModel)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns on the title side button with the add label. Its clicks reach onTitleSideClick
        // above.
        setTitleSide(true,getString(R.string.add))
        // A cancel from the view model opens the group download screen.
        viewModel.setCancelListener( object : CancelListener {
            override fun onCancel() {
                navigateTo(NavTargets.downloadGroup().actionId)
                setLoading(false)
            }
        })

    }

}
