/*
 * Acts as the callback for the account-type popup. When invoked, it reports the chosen impls
 * upward and then opens a list popup over view. Picking a row moves the single true loadingFlag in
 * pop.accountTypes to the matching entry and hands the impl to onImplPicked. Searching filters
 * pop.accountTypes and reopens the popup through pop.showAccountTypesPop, so the same flow repeats
 * on the narrower set.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

// 有匿名函数：对象 object : ItemSelectListener
class FragmentPopShowAccountTypesPop1(
    private val list: List<BaseViewModelImpl>?,
    private val onImplsSelected: (Array<BaseViewModelImpl>) -> Unit,
    private val pop: FragmentPop,
    private val view: View,
    private val onImplPicked: (BaseViewModelImpl) -> Unit,
) : (Array<BaseViewModelImpl>) -> Unit {
    override fun invoke(impls: Array<BaseViewModelImpl>) {
        // A non-null list takes precedence over the impls argument, so a caller that passes its
        // own list gets that list reported back.
        onImplsSelected(list?.toTypedArray() ?: impls)

        val stringList = list ?: pop.accountTypes.toList()
        pop.accountTypesPop = pop.popUtil.showListPopup(
            R.layout.item_project,
            view,
            stringList,
            // 监听列表项选择
            object : ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    // The position indexes whichever list was shown: a null list means the popup
                    // displayed pop.accountTypes, so the same index maps back.
                    val impl = list?.get(position) ?: pop.accountTypes[position]
                    pop.accountTypes
                        .firstOrNull { it.loadingFlag.value == true } // 找出当前选中的账单类型
                        ?.loadingFlag?.value = false // 其加载标志更新为false，告诉它你被弄没选中了
                    // 在accountTypeImpls里，通过pageTitle找出与所选对象对应的那个
                    val lastImpl = pop.accountTypes
                        .firstOrNull { it.pageTitle.value == impl.pageTitle.value }
                    // Matching by pageTitle rather than by identity lets a row from a filtered
                    // list flag its counterpart in pop.accountTypes; with no match, no entry stays
                    // flagged.
                    lastImpl?.let {
                        it.loadingFlag.value = true
                    }
                    pop.accountTypesPop = null
                    onImplPicked(impl)
                }

                override fun onSearch(search: String) {
                    pop.setSoftInputVisible(view, false)
                    // Entries whose searchText is null are left out, and matching is a
                    // case-sensitive substring test.
                    val newList = pop.accountTypes.filter { impl: BaseViewModelImpl ->
                        impl.searchText.value?.contains(search) ?: false
                    }
                    if (newList.isEmpty()) {
                        pop.showMessage("未搜索到内容", 2000)
                    }
                    pop.showAccountTypesPop(
                        newList.toList(), view, { it?.let(onImplsSelected) }, onImplPicked
                    )
                }
            })
    }
}
