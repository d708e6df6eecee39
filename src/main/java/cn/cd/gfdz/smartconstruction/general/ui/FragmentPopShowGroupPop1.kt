/*
 * Serves as the callback that opens the group popup. It first reports the chosen groups upward,
 * then shows either the given list or pop.groups, with an optional add-group label. Picking a row
 * moves the single true loadingFlag among pop.groups to the picked impl and passes it on. A
 * non-empty search closes the current popup and reopens it through pop.showGroupPop with the
 * filtered groups. Confirming the attached ItemList reports false to onDismissed.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import adapter.ItemList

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

        // A non-null list takes precedence over the impls argument.
        onGroupsSelected(list?.toTypedArray() ?: impls)

        // The add-group label is passed to showListPopup only when withAdd is set; otherwise null
        // is passed.
        val expansionTag = if (withAdd) {
            pop.getString(R.string.add_group)
        } else null

        pop.groupPop = pop.popUtil.showListPopup(
            R.layout.item_project,
            view,
            list ?: pop.groups.toList(),
            object : ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    try {
                        // An out-of-range position throws here, before any flag changes; the catch
                        // then ends the handler and leaves groupPop untouched.
                        val impl = if (list != null) {
                            list[position]
                        } else {
                            pop.groups[position]
                        }
                        // The flag is set on the picked impl, whichever list was shown.
                        pop.groups
                            .firstOrNull { it.loadingFlag.value == true } // 找出当前选中的对象
                            ?.loadingFlag?.value = false // 其加载标志更新为false，告诉它你被弄没选中了

                        // 被选中的对象的标志更新为true，我在加载喽，你就是选中的那个！
                        impl.loadingFlag.value = true
                        pop.groupPop = null
                        onImplPicked(impl)
                    } catch (e: Exception) {
                        return
                    }
                }

                override fun onSearch(search: String) {
                    pop.setSoftInputVisible(view, false)
                    val newList = pop.groups.filter { impl: BaseViewModelImpl ->
                        impl.searchText.value?.contains(search) ?: false
                    }
                    // The old popup is dismissed and cleared before showGroupPop opens the
                    // filtered one; an empty result keeps the current popup open and only shows
                    // the message.
                    if (newList.isNotEmpty()) {
                        pop.groupPop?.dismiss()
                        pop.groupPop  = null
                        // A null groupName becomes an empty string for the reopened popup.
                        pop.showGroupPop(groupName ?: "", newList.toList(), view, { it?.let(onGroupsSelected) }, onImplPicked)
                    }
                    else {
                        pop.showMessage("未搜索到内容", 2000) // 显示“未搜索到内容”的消息
                    }
                }
            },
            true,
            expansionTag,
            object : ItemList {
                // Does nothing when onDismissed is null.
                override fun onConfirm() {
                    onDismissed?.invoke(false)
                    return
                }
            })
    }
}
