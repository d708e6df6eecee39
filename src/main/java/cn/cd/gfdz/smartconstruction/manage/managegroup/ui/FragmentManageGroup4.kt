/*
 * Lists the members of one group, removes a member on request, and exports the whole member list
 * to a file. loadData reads the "groupId" nav value, keeps it in groupId, and wraps each returned
 * bean in its own BaseViewModelImpl. The "image_button" child click in itemListener sends a
 * removal request and, on success, drops that entry from items and redraws the list. The
 * title-side export uses groupId, so it does nothing until loadData has set it. The "forbid" nav
 * value is copied into forbidden on view creation and removed when the fragment is destroyed.
 */
package cn.cd.gfdz.smartconstruction.manage.managegroup.ui

import adapter.ItemAdapter
import adapter.ItemListener
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.databinding.FrameItemBinding
import app.image2.ResultCallback
import java.io.File

class FragmentManageGroup4 : FragmentRecyclerViewNew<FrameItemBinding>() {
    private var adapter: ItemAdapter? = null
    override fun getAdapterProvider() = adapter
    
    /**
     * 10 dp is converted to pixels once, when the fragment is constructed.
     */
    private val itemSpacing = this.dp2px(10.0F).toInt()
    private var itemLayoutId = R.layout.item_group_person
    override fun getListLayoutId() = itemLayoutId
    override fun getItemViewType() = itemSpacing
    
    override fun getHeaderVisible() = multiSelect
    
    private val itemListener = object : ItemListener {
        override fun onFocusChange(view: View, selected: Boolean) {
        }
        
        override fun onItemClick(data: Any) {
        }
        
        override fun onItemLongClick(data: Any, view: View) {
        }
        
        override fun onChildClick(data: Any, tag: String, cfl: View) {
            (data as BaseViewModelImpl)
            data.classDetail.value?.let { item ->
                when (tag) {
                    "image_button" -> {
                        // Only members with state 0 can be removed; any other state shows a
                        // message and sends no request.
                        if (item.state == 0) {
                            val r = item.id?.toLong()
                            // No request is sent when the item has no id.
                            r?.let {
                                // The wait popup times out after 5000 ms.
                                showWait(true, 1000 * 5L)
                                httpViewModel.removeGroupPersonById(it.toString(), object : ResultCallback {
                                    override fun onSuccess(t: Any?) {
                                        scheduleDismissWaitPopup()
                                        showSnackNormal("移除成功", 2000)
                                        // The first expanded row is collapsed before the list
                                        // changes.
                                        viewModel.expandedViews.find {
                                            it.expand
                                        }?.collapse()
                                        
                                        // A copy of items without the clicked entry, located by
                                        // its index in items.
                                        val list = items.toMutableList().apply {
                                            removeAt(items.indexOf(data))
                                        }
                                        // The row view is dropped from expandedViews, and any
                                        // exception from that is ignored.
                                        try {
                                            viewModel.expandedViews.remove(cfl)
                                        } catch (e: Exception) {
                                        }
                                        // setItems stores the shortened array first, so
                                        // refreshList then redraws from the updated items.
                                        setItems(list.toTypedArray())
                                        refreshList(items.toMutableList())
                                    }
                                    
                                    override fun onFailure(t: Any?) {
                                        scheduleDismissWaitPopup()
                                        showSnack(t?.toString() ?: "移除失败", 2000)
                                    }
                                    
                                })
                            }
                        } else {
                            showSnack("无法移除人员", 2000)
                        }
                    }
                }
            }
        }
    }
    
    override fun getRequest() = itemListener
    
    @Volatile
    var forbidden = false
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, getString(R.string.export_person))
        // forbidden keeps its default false when the caller set no "forbid" value.
        getNavValue<Boolean>("forbid")?.let {
            forbidden = it
        }
    }
    
    private var multiSelect = false
    override fun onTitleSideClick(visible: Boolean) {
        super.onTitleSideClick(visible)
        // The export runs only when the title side is visible, and only once groupId is known.
        if (visible) {
            groupId?.let {
                showWait(true, 1000 * 10L, "正在下载...")
                httpViewModel.exportGroupPersonList(
                    groupId = it,
                    callback = object : ResultCallback {
                        override fun onSuccess(t: Any?) {
                            scheduleDismissWaitPopup()
                            showSnackNormal("下载成功", 2000)
                            
                            if (t is File) {
                                setNavValue("file", t.path)
                                findNavController().navigateTo(R.id.fragment_open_file)
                            }
                        }
                        
                        override fun onFailure(t: Any?) {
                            scheduleDismissWaitPopup()
                            showSnack(t?.toString() ?: "下载失败", 2000)
                        }
                        
                    }
                )
            }
        }
    }
    
    var groupId: String? = null
    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        // Without a "groupId" nav value no request is made and the callback is never called.
        getNavValue<Long>("groupId")?.let {
            groupId = it.toString()
            // page comes from the base list fragment, so each call fetches the current page of
            // members.
            httpViewModel.queryGroupPersonList(page, groupId!!, { beans ->
                if (beans.isNullOrEmpty()) {
                    // A null or empty result is reported as null rather than as an empty array.
                    callback(null)
                } else {
                    // One view model per bean, in the same order; for example, three beans fill
                    // indices 0, 1 and 2.
                    callback(Array(beans.size) { BaseViewModelImpl() }.also {
                        var index = 0
                        beans.forEach { bean ->
                            it[index].classDetail.setValue(bean)
                            ++index
                        }
                    })
                }
            })
        }
    }
    
    override fun searchData(data: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Removes the "forbid" value that onViewCreated read.
        removeNavValue("forbid")
    }
}
