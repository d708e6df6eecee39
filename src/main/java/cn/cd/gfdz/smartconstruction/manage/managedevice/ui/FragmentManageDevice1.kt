/*
 * Shows the device-management menu. A tapped tile's view id is mapped to a management destination
 * id, which is sent on request 7 rather than navigated to directly. The binding is bound lazily to
 * rootView with this fragment set, and the view model is created during onInitView.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.databinding.ManageDeviceBinding
import kotlin.LazyThreadSafetyMode

class FragmentManageDevice1 : BaseFragmentEx() {
    override fun getLayoutId(): Int {
        return R.layout.layout_device_manage_1
    }

    override val binding: ManageDeviceBinding by lazy(LazyThreadSafetyMode.NONE) {
        ManageDeviceBinding.bind(rootView).also { it.setFragment(this) }
    }

    override fun onInitView() {
        super.onInitView()
        // viewModel is lateinit, so it must be read only after onInitView has run.
        viewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this, this, binding)
        binding.setFragment(this)
    }

    lateinit var viewModel:BaseViewModelImpl

    @OnClick
    fun onClick(view: View) {
        // Any id not listed maps to fragment_manage_ai1.
        val destination = when (view.id) {
            R.id.rl_video -> R.id.fragment_manage_video1
            R.id.rl_face -> R.id.fragment_manage_face1
            R.id.rl_led -> R.id.fragment_manage_led1
            R.id.rl_tower -> R.id.fragment_manage_tower1
            R.id.rl_elevator -> R.id.fragment_manage_elevator1
            R.id.rl_unload -> R.id.fragment_manage_unload1
            R.id.rl_dust -> R.id.fragment_manage_dust1
            R.id.rl_weighbridge -> R.id.fragment_manage_weigh1
            else -> R.id.fragment_manage_ai1
        }
        // ActivityMain sends its menu codes on the same request 7.
        rxManager.sendRequest<Int>(7) {
            it.onResult(destination)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        with(getString(R.string.staff_manager)){
            setTitle(this)
            setTitleSide(true,null)
        }
    }
}
