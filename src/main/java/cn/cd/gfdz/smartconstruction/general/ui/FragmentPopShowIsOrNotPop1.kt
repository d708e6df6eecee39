/*
 * Acts as the callback for the yes/no list popup. A non-null array is reported upward and then
 * toggles the popup: a showing popup is closed, otherwise a new one lists the impls. Picking a row
 * flags the matching entry in pop.isOrNotTypes and passes the impl on.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import app.popup.ItemSelectListener
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

//有函数：对象 object : ItemSelectListener
class FragmentPopShowIsOrNotPop1(
    private val onItemsSelected: (Array<BaseViewModelImpl>) -> Unit,
    private val pop: FragmentPop,
    private val view: View,
    private val onImplPicked: (BaseViewModelImpl) -> Unit,
) : (Array<BaseViewModelImpl>?) -> Unit {
    override fun invoke(impls: Array<BaseViewModelImpl>?) {
        // A null array skips both the upward report and the popup.
        if (impls == null)
            return
        else {
            onItemsSelected(impls)
        }

        // Invoking again while the popup is showing closes it instead of reopening it.
        if (pop.isOrNotPop?.isShowing == true) {
            pop.isOrNotPop?.dismiss()
            pop.isOrNotPop = null
        } else {
            pop.isOrNotPop = pop.popUtil.showListPopup(
                R.layout.item_project,
                view,
                impls.toList(),
                object : ItemSelectListener {
                    override fun onItemSelected(position: Int) {
                        val impl = impls[position]
                        // Position indexes both impls and pop.isOrNotTypes, so impls is expected
                        // to hold the same entries in the same order.
                        pop.isOrNotTypes
                            .firstOrNull { it.loadingFlag.value == true } // 找出当前选中的对象
                            ?.loadingFlag?.value = false // 其加载标志更新为false，告诉它你被弄没选中了

                        // pop对象组数组中，第position个对象的标志更新为true，我在加载喽，你就是选中的那个！
                        pop.isOrNotTypes[position].loadingFlag?.value = true
                        pop.isOrNotPop = null
                        onImplPicked(impl)
                    }

                    // Search does nothing in this popup.
                    override fun onSearch(search: String) {
                    }

                },
                false
            )
        }
    }
}
