/*
 * Posts idCard and projectNo to the person-check path on a worker thread. The Int reply becomes a
 * Boolean through BooleanResultCallback.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

internal class PeopleCheckAction(
    private val viewModel: HttpViewModelImpl,
    private val idCard: String?,
    private val bean: ProjectDetailBean,
    private val callback: (Boolean?) -> Unit
) : () -> Unit {
    fun queryPeopleCheck() {
        // projectNo is non-null here because ProjectForIdCheckHandler checks it before starting
        // this action.
        viewModel.httpManagerInitializer.postAuthorized(
            mapOf(
                "idCard" to idCard,
                "projectNo" to bean.projectNo!!
            ), "/collect/isPeople", BooleanResultCallback(callback), Int::class.javaPrimitiveType!!
        )
    }

    override fun invoke() {
        queryPeopleCheck()
    }
}
