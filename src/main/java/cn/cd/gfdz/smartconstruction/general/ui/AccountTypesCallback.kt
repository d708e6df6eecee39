/*
 * Maps UserBean results to BaseViewModelImpl items, with roleId, roleName and type going into
 * longValue, searchText and hintText, and passes them to callback. When key is null, the array is
 * first stored in pop.accountTypes.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.UserBean

// Callback for account types
class AccountTypesCallback(
    val callback: (Array<BaseViewModelImpl>?) -> Unit,
    val key: String?,
    val pop: FragmentPop
) : (Array<UserBean>?) -> Unit
{
    override fun invoke(beans: Array<UserBean>?) {
        if (beans != null) {
            val res = Array<BaseViewModelImpl>(beans.size) { BaseViewModelImpl() }
            for ((i, bean) in beans.withIndex()) {
                res[i].longValue.value = bean.roleId
                res[i].searchText.value = bean.roleName
                res[i].hintText.value = bean.type
            }
            if (key == null) {  // key is null, save accountTypes
                pop.accountTypes = res
            }
            // An empty input is still cached as an empty array but reaches the callback as null,
            // the same as a null input.
            if (res.isEmpty()) {
                callback(null)
            } else {
                callback(res)
            }
        }
        if (beans == null) {
            callback(null)
        }
    }
}
