/*
 * Shows the personal settings screen: taps on its rows turn into navigation action ids that are
 * handed to rxManager.post(7), while the log-out button asks for confirmation first. Only after
 * the user confirms and httpViewModel.logout finishes does it post the login fragment id through
 * rxManager.post(19). mViewModel is created in onInitView and attached to the binding on resume.
 * onViewCreated then copies fresh phone and user name values into the view model's existing user
 * object.
 */
package cn.cd.gfdz.smartconstruction.personal.ui

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.databinding.PersonalBinding
import directions.PersonalNavDirections
import app.popup.PopDialogCallback

class FragmentPersonal : FragmentPop() {

    lateinit var mViewModel: BaseViewModelImpl

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must first be read from a single
     * thread; rootView has to exist by then.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        PersonalBinding.bind(rootView)
    }

    override fun getLayoutId() = R.layout.layout_personal

    override fun onInitView() {
        super.onInitView()
        // mViewModel is lateinit, so onResume or the user-info callback would throw if they ran
        // before this.
        mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)
    }

    @OnClick
    fun onClick(view: View) {
        // Each branch yields an action id, and 0 means "do not navigate".
        val id = when (view.id) {
            R.id.ll_child_account_manage -> PersonalNavDirections.actionChildAccountManage().actionId
            R.id.ll_modify_phone_number -> PersonalNavDirections.actionModifyPhoneNumber().actionId
            R.id.ll_modify_pwd -> PersonalNavDirections.actionModifyPwd().actionId
            R.id.btn_log_out -> {
                showTips(
                    title = getString(R.string.tips_title),
                    content = "退出后，将无法查看智物筑信息，确定要退出吗？",
                    callback = object : PopDialogCallback {
                        override fun onSure() {
                            httpViewModel.logout {
                                // After logging out, go back to the login screen
                                rxManager.post(19) {
                                    it.emit(R.id.fragment_login_main)
                                }
                            }
                        }

                        override fun onCancel() {}

                        override fun onDismiss() {}
                    })
                // Returns 0 so nothing is posted below; the logout path navigates only from
                // onSure.
                0
            }
            R.id.ll_about_app -> PersonalNavDirections.actionAboutApp().actionId
            else -> 0
        }
        // For example, tapping ll_modify_pwd gives the nonzero actionModifyPwd id, which is then
        // posted.
        if (id != 0) {
            rxManager.post(7) { c -> c.emit(id) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is only assigned while the binding has no unapplied changes.
        if (!binding.hasPendingBindings()) {
            binding.viewModel = mViewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        httpViewModel.loadUserInfo {
            // A null result is ignored, and so is a null userBean value; only phone and userName
            // are changed, on the existing object.
            it?.let { u ->
                mViewModel.userBean.value?.also { p ->
                    p.phone = u.phone
                    p.userName = u.userName
                }
            }
        }
    }
}
