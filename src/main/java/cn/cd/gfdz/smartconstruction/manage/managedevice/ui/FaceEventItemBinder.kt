/*
 * Binds each face event row by giving the row's BaseBinding its data as viewModel and tying its
 * updates to the owning fragment's lifecycle.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import app.view.ViewCallback
import app.databinding.BaseBinding
import cn.cd.gfdz.smartconstruction.BR

class FaceEventItemBinder (
    private val face: FragmentManageFace1
) : ViewCallback {
    override fun onViewEvent(view: View, data: Any) {
        val binding = DataBindingUtil.getBinding<BaseBinding>(view)
        binding?.setVariable(BR.viewModel, data)
        binding?.setLifecycleOwner(face)
    }
}
