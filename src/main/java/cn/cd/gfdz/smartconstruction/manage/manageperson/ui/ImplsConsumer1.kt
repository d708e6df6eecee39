/*
 * Accepts an array of view-model implementations and does nothing with it.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

internal object ImplsConsumer1 : (Array<out BaseViewModelImpl>) -> Unit {
    override fun invoke(impls: Array<out BaseViewModelImpl>) {

    }
}
