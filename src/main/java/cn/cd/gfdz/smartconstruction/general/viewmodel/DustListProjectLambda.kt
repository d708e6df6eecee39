/*
 * Given project details, reports an empty dust list at once when the project number is missing.
 * Otherwise it runs DustListRequest on a newly started thread.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.DustBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import kotlin.concurrent.thread

internal class DustListProjectLambda(
    private val callback: (Array<DustBean>) -> Unit,
    private val viewModel: HttpViewModelImpl
) : (ProjectDetailBean?) -> Unit {
    override fun invoke(bean: ProjectDetailBean?) {
        if (bean?.projectNo == null) {
            callback(emptyArray())
        } else {
            // The null check above is what keeps the `!!` in DustListRequest from throwing.
            thread(true) {
                DustListRequest(viewModel, bean, callback).invoke()
            }
        }
    }
}
