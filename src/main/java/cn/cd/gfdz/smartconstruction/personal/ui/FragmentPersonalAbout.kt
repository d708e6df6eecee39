/*
 * Shows the about-app screen, exposing versionText to the layout through setFragment.
 * onViewCreated fills it and replaces the view model's user with freshly loaded info. Tapping
 * either agreement row stores "show" and "general" navigation values before posting the shared
 * agreement action id through rxManager.post(7).
 */
package cn.cd.gfdz.smartconstruction.personal.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import butterknife.OnClick
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.databinding.PersonalAboutAppBinding
import directions.PersonalAboutNavDirections

class FragmentPersonalAbout : BaseFragmentEx() {

    lateinit var mViewModel: BaseViewModelImpl

    /**
     * Starts empty and is set in onViewCreated to "V" followed by the app's version name.
     */
    val versionText = ObservableField("")

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        // setFragment gives the layout's binding expressions access to this fragment, such as
        // versionText.
        PersonalAboutAppBinding.bind(rootView).also {
            it.setFragment(this)
        }
    }

    override fun getLayoutId() = R.layout.layout_personal_about_app

    override fun onInitView() {
        super.onInitView()
        mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)
    }

    @OnClick
    fun onClick(view: View) {
        val direction = when(view.id) {
            R.id.ll_privacy_agreement -> {
                // Both agreement rows lead to the same destination; only the "general" value
                // differs ("privacy" or "service"), and it is set before the id is posted.
                setNavValue("show", true)
                setNavValue("general", "privacy")
                PersonalAboutNavDirections.actionAgreement().actionId
            }
            R.id.ll_user_agreement -> {
                setNavValue("show", true)
                setNavValue("general", "service")
                PersonalAboutNavDirections.actionAgreement().actionId
            }
            else-> 0
        }
        // Any other view id yields 0 and posts nothing.
        if (direction != 0) {
            rxManager.post(7) { c -> c.emit(direction) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        versionText.set("V${requireContext().getAppVersionName()}")
        httpViewModel.loadUserInfo {
            it?.let { u ->
                mViewModel.userBean.value = u
            }
        }
    }
}
