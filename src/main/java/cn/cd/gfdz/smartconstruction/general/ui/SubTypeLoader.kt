/*
 * Converts subtype beans into view models and stores the new array in the shared reference when
 * load runs.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.SubTypeBean
import kotlin.jvm.internal.Ref

internal class SubTypeLoader(
    private val ref: Ref.ObjectRef<Array<BaseViewModelImpl>>,
    private val beans: Array<SubTypeBean>
) {
    fun load() {
        // The array has the same size as beans, so no beans gives an empty array rather than null.
        // Each slot copies id into longValue and subName into searchText.
        ref.element = Array(beans.size) {
            BaseViewModelImpl()
        }.apply {
            beans.forEachIndexed { ix, e ->
                this[ix].longValue.value = e.id
                this[ix].searchText.value = e.subName
            }
        }
    }
}
