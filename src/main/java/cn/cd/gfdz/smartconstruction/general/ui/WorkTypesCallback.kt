/*
 * Converts WorkType results into BaseViewModelImpl items, with typeID in longValue and typeName in
 * searchText, and hands them to callback. When key is null, the array is cached in pop.workTypes
 * before the callback runs.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.WorkType

// Callback for work types
class WorkTypesCallback(
    val callback: (Array<BaseViewModelImpl>?) -> Unit,
    val key: String?,
    val pop: FragmentPop
) : (Array<WorkType>?) -> Unit
{
    override fun invoke(types: Array<WorkType>?) {
        if (types != null) {
            val res = Array<BaseViewModelImpl>(types.size) { BaseViewModelImpl() }
            for ((i, bean) in types.withIndex()) {
                res[i].longValue.value = bean.typeID
                res[i].searchText.value = bean.typeName
            }
            if (key == null) {  // key is null, save workTypes
                pop.workTypes = res
            }
            // An empty input is cached as an empty array but reported as null, so callers cannot
            // tell it apart from a null input.
            if (res.isEmpty()) {
                callback(null)
            } else {
                callback(res)
            }
        }
        if (types == null) {
            callback(null)
        }
    }

}
