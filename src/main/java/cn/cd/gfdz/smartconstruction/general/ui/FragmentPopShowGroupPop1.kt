package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import listener.ItemList

class FragmentPopShowGroupPop1(
    private val onGroupsSelected: (Array<BaseViewModelImpl>) -> Unit,
    private val list: List<BaseViewModelImpl>?,
    private val withAdd: Boolean,
    private val pop: FragmentPop,
    private val view: View,
    private val onImplPicked: (BaseViewModelImpl) -> Unit,
    private val groupName: String?,
    private val onDismissed: ((Boolean) -> Unit)?,
): (Array<BaseViewModelImpl>) -> Unit {
    override fun invoke(impls: Array<BaseViewModelImpl>) {

        // The caller's list, if given, is reported instead of the incoming impls, before the popup
        // opens.
        onGroupsSelected(list?.toTypedArray() ?: impls)


        if (list.isNullOrEmpty() && impls.isNotEmpty()) {
            impls.toList()
        }

        // With withAdd, the add_group text goes to the popup as an extra tag; otherwise none.
        val expansionTag = if (withAdd) {
            pop.getString(R.string.add_group)
        } else null

        pop.groupPopup = pop.popUtil.showListPopup(
            R.layout.item_project,
            view,
            list ?: pop.groupImpls().toList(),
            object : ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    // Any exception returns silently, so onImplPicked is not called.
                    try {
                        val impl = if (list != null) {
                            list[position]
                        } else {
                            pop.groupImpls()[position]
                        }
                        // The flag is set on groupImpls()[position] even when the caller's list
                        // was shown, so both lists must share order.
                        pop.groupImpls()
                            .firstOrNull { it.loadingFlag.e() == true } // 找出当前选中的对象
                            ?.loadingFlag?.n(false) // 其加载标志更新为false，告诉它你被弄没选中了

                        // pop对象组数组中，第position个对象的标志更新为true，我在加载喽，你就是选中的那个！
                        pop.groupImpls()[position].loadingFlag?.n(true)
                        pop.groupPopup = null
                        onImplPicked(impl)
                    } catch (e: Exception) {
                        return
                    }
                }

                override fun onSearch(search: String) {
                    pop.setSearchVisible(view, false)
                    val newList = pop.groupImpls().filter { impl: BaseViewModelImpl ->
                        impl.searchText.e()?.contains(search) ?: false
                    }
                    val gn = groupName
                    // Only a non-empty result replaces the popup; otherwise the current one stays
                    // open and the message shows.
                    if (newList.isNotEmpty()) {
                        pop.groupPopup?.dismiss()
                        pop.groupPopup  = null
                        pop.showGroupList(gn, newList.toList(), view, onGroupsSelected, onImplPicked)
                    }
                    else {
                        pop.showMessage("未搜索到内容", 2000) // 显示“未搜索到内容”的消息
                    }
                }
            },
            true,
            expansionTag,
            object : ItemList {
                // Dismissal always reports false to onDismissed, when one is set.
                override fun onDismiss() {
                    onDismissed?.invoke(false)
                    return
                }
            })
    }
}
