/*
 * Lets a user reset their password using their phone number, an SMS verification code and a new
 * password typed twice. ButterKnife fields hold the input views, and onViewCreated wires each one
 * to EditUtils. The verification-code field's linkage listener asks httpViewModel to send a code,
 * and onClick checks every field in turn before calling modifyPassword. Both requests show a wait
 * popup that their ResultCallback dismisses on success or failure.
 */
package cn.cd.gfdz.smartconstruction.personal.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.OnClick

import app.databinding.ModifyPwdBinding
import app.image2.ResultCallback

import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

class FragmentPersonalModifyPwd : BaseFragmentEx() {

    @BindView(R.id.et_phone)
    lateinit var etPhone: EditText

    @BindView(R.id.iv_delete)
    lateinit var ivDelete: ImageView

    @BindView(R.id.ll_delete)
    lateinit var llDelete: LinearLayout

    @BindView(R.id.et_validate_code)
    lateinit var etValidate: EditText

    @BindView(R.id.ll_et_modify_pwd)
    lateinit var llValidate: LinearLayout

    @BindView(R.id.btn_verification)
    lateinit var btnVerify: Button

    @BindView(R.id.et_new_pwd)
    lateinit var etPwdNew: EditText

    @BindView(R.id.iv_delete_pwd)
    lateinit var ivDeletePwd: ImageView

    @BindView(R.id.ll_delete_new_pwd)
    lateinit var llDeleteNewPwd: LinearLayout

    @BindView(R.id.cb_display_pwd)
    lateinit var ivDisplayPwd: CheckBox

    @BindView(R.id.et_pwd_again)
    lateinit var etPwdAgain: EditText

    @BindView(R.id.iv_delete_pwd_again)
    lateinit var ivDeletePwdAgain: ImageView

    @BindView(R.id.ll_delete_pwd_again)
    lateinit var llDeletePwdAgain: LinearLayout

    @BindView(R.id.cb_display_pwd_again)
    lateinit var ivDisplayPwdAgain: CheckBox

    /**
     * Built on first access from rootView, so it must not be read before the layout is inflated;
     * NONE skips locking because access is assumed to stay on one thread.
     */
    private val _binding: ModifyPwdBinding by lazy(LazyThreadSafetyMode.NONE) {
        ModifyPwdBinding.bind(rootView)
    }
    /**
     * Assigned in onInitView; the loadUserInfo callback in onViewCreated dereferences it, so that
     * callback must not run before onInitView has set it.
     */
    lateinit var mViewModel: BaseViewModelImpl

    override fun getLayoutId(): Int {
        return R.layout.layout_personal_modify_pwd
    }

    override val binding: ModifyPwdBinding
        get() = _binding

    override fun onInitView() {
        super.onInitView()
        mViewModel = BaseViewModelImpl().getViewModel(
            this,
            this,
            binding
        )
    }

    /**
     * Checks run in a fixed order and the first failing one shows an alert and returns, so the
     * user sees one message at a time.
     */
    @OnClick
    fun onClick(v: View) {
        setSoftInputVisible(v, false)
        if (etPwdNew.text.isEmpty() || etPwdAgain.text.isEmpty() || etValidate.text.isEmpty()) {
            showSnackAlert("请完善信息后再修改密码", 2000)
            return
        }

        // The pattern takes exactly 11 digits: a 1, then a digit from 3 to 9, then 8 more;
        // 13812345678 passes, while 12812345678 and 1381234567 fail.
        if (!etPhone.text.toString().matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$")) {
            showSnackAlert("手机号码不正确", 2000)
            return
        }

        // Mismatch is checked before length, so "abc" and "abd" report the mismatch rather than
        // the length.
        if (etPwdNew.text.toString() != etPwdAgain.text.toString()) {
            showSnackAlert("两次密码不一致", 2000)
            return
        }
        // Both strings are equal by this point, so either length decides; a 5-character password
        // is rejected.
        if (etPwdNew.text.length < 6 || etPwdAgain.text.length < 6) {
            showSnackAlert("密码长度为6-16位", 2000)
            return
        }

        if (etPhone.text.isNotEmpty() && etPhone.text.toString().matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$") &&
            etValidate.text.isNotEmpty() && etPwdAgain.text.isNotEmpty() && etPwdNew.text.isNotEmpty()
        ) {
            showWait(true)
            // The new password and code are trimmed before sending, but the phone number is sent
            // exactly as typed.
            httpViewModel.modifyPassword(etPhone.text.toString(), etPwdNew.text.toString().trim(),
                etValidate.text.toString().trim(), object : ResultCallback {
                    override fun onSuccess(t: Any?) {
                        dismissWaitPopup()
                        showSnackNormal("修改成功", 2000)
                        // Returns to the previous screen only after a successful change; on
                        // failure the user stays here with their input.
                        backToFragment()
                    }

                    override fun onFailure(t: Any?) {
                        dismissWaitPopup()
                        // Shows the failure payload's text when present, else a generic failure
                        // message.
                        showSnackAlert(t?.toString() ?: "修改失败", 2000)
                    }
                }, true)
        } else {
            showSnackAlert("请完善信息", 2000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies phone and userName into the current userBean only when the loaded user is
        // non-null and userBean already holds a value; otherwise nothing changes.
        httpViewModel.loadUserInfo {
            if (it != null) {
                mViewModel.userBean.value?.run {
                    phone = it.phone
                    userName = it.userName
                }
            }
        }

        // Each EditUtils instance links its field to the delete or visibility controls listed for
        // it.
        EditUtils(etPhone).enableLinkage = (arrayOf(ivDelete, llDelete))
        EditUtils(etPwdNew).enableLinkage = (arrayOf(ivDeletePwd, ivDisplayPwd, llDeleteNewPwd))
        EditUtils(etPwdAgain).enableLinkage = (arrayOf(ivDeletePwdAgain, ivDisplayPwdAgain, llDeletePwdAgain))
        EditUtils(etValidate).let {
            it.enableLinkage = (arrayOf(btnVerify))
            // Only request a code while the button shows its idle label
            it.linkageListener = { dataEmpty ->
                if (btnVerify.text.toString() == getString(R.string.get_verification_code)) {
                    // Uses the same 11-digit pattern as onClick, so a code can only be requested
                    // for a number that onClick would also accept.
                    if (etPhone.text.isEmpty() || !etPhone.text.toString().matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$")
                    ) {
                        showSnackAlert("请输入正确的手机号码", 2000)
                    } else {
                        showWait(true)
                        httpViewModel.sendVerificationCode(etPhone.text.toString(), object : ResultCallback {
                            override fun onSuccess(t: Any?) {
                                dismissWaitPopup()
                                showSnackNormal("发送成功", 2000)
                                // Passes true back to EditUtils after a successful send and false
                                // after a failure, letting it react to the outcome of the request.
                                dataEmpty(true)
                            }

                            override fun onFailure(t: Any?) {
                                dismissWaitPopup()
                                showSnackAlert(t?.toString() ?: "发送失败", 2000)
                                dataEmpty(false)
                            }
                        })
                    }
                }
            }
        }
    }
}
