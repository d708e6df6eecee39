/*
 * Maps WorkType results to BaseViewModelImpl items, putting typeID in longValue and typeName in
 * searchText, and reports them to callback, with null for a null or empty input. A null key also
 * caches the array in pop.personTypes.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.WorkType

// Callback for person types
class PersonTypesCallback(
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
            // Here the callback runs before pop.personTypes is assigned, so reading it inside the
            // callback still gives the previous array.
            if (res.isEmpty()) {
                callback(null)
            } else {
                callback(res)
            }

            if (key == null) {
                pop.personTypes = res
            }
        }
        if (types == null) {
            callback(null)
        }
    }

}
