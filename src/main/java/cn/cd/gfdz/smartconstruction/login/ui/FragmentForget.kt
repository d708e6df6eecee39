/*
 * Drives a password-reset screen with four text fields: phone, verification code, password and
 * repeated password. Each field is wrapped in an EditUtils whose callbacks recompute the view
 * model's loadingFlag, and an agreePrivacy observer does the same. The submit button validates the
 * fields, raises a wait popup and calls httpViewModel.resetPassword; on success it goes on to
 * httpViewModel.login with a LoginResultCallback, which dismisses the popup from then on. The code
 * button sends a code through httpViewModel.verifyCode with a SendCodeCallback. Link and checkbox
 * taps are not navigated here but posted to rxManager under code 7.
 */
package cn.cd.gfdz.smartconstruction.login.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import butterknife.BindView
import butterknife.OnClick
import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel
import app.databinding.LoginFormBinding2
import app.image2.ResultCallback
import navigation.ServiceProtocolDirections
import navigation.WebDirections
import kotlin.LazyThreadSafetyMode

// 手机号码格式
private const val PHONE_REGEX =
    "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"

/**
 * Keeps no field state of its own; every check reads the text straight from the EditText widgets,
 * so the rules always see the current input.
 */
class FragmentForget : BaseFragmentEx() {

    /**
     * Assigned in onInitView; being lateinit, any read before that (onResume, the field callbacks,
     * the agreePrivacy observer) throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: LoginViewModel

    override fun getLayoutId(): Int = R.layout.layout_forget

    /**
     * Binds the screen's own views. NONE is enough because the binding is only touched from UI
     * callbacks on the main thread.
     */
    override val binding: LoginFormBinding2 by lazy(LazyThreadSafetyMode.NONE) {
        LoginFormBinding2.inflate(rootView)
    }

    @BindView(R.id.include_name_input)
    lateinit var includeName: View

    @BindView(R.id.include_pwd_input)
    lateinit var includePwd: View

    @BindView(R.id.include_pwd_input_again)
    lateinit var includePwdAgain: View

    @BindView(R.id.include_verification_input)
    lateinit var includeVerify: View

    /**
     * Each field is the et_input child of its include container, looked up on first access; the
     * container is lateinit, so the first read must come after Butter Knife has bound the views.
     */
    val editTextName: EditText by lazy(LazyThreadSafetyMode.NONE) {
        includeName.findViewById(R.id.et_input)
    }

    val editTextVerify: EditText by lazy(LazyThreadSafetyMode.NONE) {
        includeVerify.findViewById(R.id.et_input)
    }

    val editTextPwd: EditText by lazy(LazyThreadSafetyMode.NONE) {
        includePwd.findViewById(R.id.et_input)
    }

    val editTextPwdAgain: EditText by lazy(LazyThreadSafetyMode.NONE) {
        includePwdAgain.findViewById(R.id.et_input)
    }

    override fun onInitView() {
        super.onInitView()
        // The LoginViewModel() built here is only the receiver of getViewModel; mViewModel is
        // whatever that call returns for this fragment and binding.
        mViewModel = LoginViewModel().getViewModel(
            this,
            this,
            binding,
            LoginViewModel::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        // Attaches the view model to the binding only once; later resumes find it set and leave it
        // alone.
        if (binding.viewModel == null)
            binding.viewModel = mViewModel
    }

    @OnClick
    fun onClick(view: View) {
        // The link branches below fill these, and they decide after the when what is posted to
        // rxManager; the back and submit branches leave both null, so nothing is posted for them.
        var url: String? = null
        var action: Int? = null
        when (view.id) {
            R.id.tv_back ->
                backToFragmentWithoutAnim()

            R.id.btn_login -> {
                // Each failed check shows its own error snack and returns. The wait popup is
                // raised only once validation passes.
                if (editTextName.text.isEmpty()
                    || editTextPwd.text.isEmpty()
                    || editTextPwdAgain.text.isEmpty()
                    || editTextVerify.text.isEmpty()
                ) {
                    showSnackError("\u8bf7\u5b8c\u5584\u4fe1\u606f\u540e\u518d\u4fee\u6539\u5bc6\u7801", 2000)
                    return
                }
                // PHONE_REGEX accepts exactly 11 digits, starting with 1 and a second digit from 3
                // to 9: 13812345678 passes, while 12812345678 and the 10-digit 1381234567 fail.
                if (!editTextName.text.toString().matchRegex(PHONE_REGEX)) {
                    showSnackError("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801", 2000)
                    return
                }
                if (editTextPwd.text.toString() != editTextPwdAgain.text.toString()) {
                    showSnackError("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4", 2000)
                    return
                }
                // Both passwords are equal by now, so this tests a single length: 'abc12' (5
                // chars) is rejected and 'abc123' (6) goes through.
                if (editTextPwd.text.length < 6 || editTextPwdAgain.text.length < 6) {
                    showSnackError("\u5bc6\u7801\u957f\u5ea6\u4e3a6-16\u4f4d", 2000)
                    return
                }
                // The popup stays up through both the reset and the login; the onError below and
                // LoginResultCallback are what dismiss it.
                showWaitPopup(true)
                httpViewModel.resetPassword(
                    editTextName.text.toString(),
                    editTextPwd.text.toString(),
                    editTextVerify.text.toString(),
                    object : ResultCallback {
                        override fun onSuccess(model: Any?) {
                            showSnackNormal("\u4fee\u6539\u5bc6\u7801\u6210\u529f,\u6b63\u5728\u767b\u5f55...", 2000)
                            // Logs in with the new password, read again from the field;
                            // LoginResultCallback navigates on success or goes back a screen on
                            // failure.
                            httpViewModel.login(
                                editTextName.text.toString(),
                                editTextPwd.text.toString(),
                                LoginResultCallback(this@FragmentForget)
                            )
                        }

                        override fun onError(error: Any?) {
                            // Only a reset failure dismisses here; the fixed message is shown when
                            // the error is null.
                            scheduleDismissWaitPopup()
                            showSnackError(error?.toString() ?: "\u4fee\u6539\u5bc6\u7801\u5931\u8d25", 2000)
                        }
                    }
                )
            }

            // Only an action is set, so the post below sends the bare action id.
            R.id.cb_agree ->
                action = ServiceProtocolDirections.actionToServiceProtocol().actionId

            R.id.tv_service -> {
                // With both url and action set, the post below sends Pair(actionId, "service").
                url = "service"
                action = WebDirections.actionToWeb().actionId
            }

            R.id.tv_privacy -> {
                url = "privacy"
                action = WebDirections.actionToWeb().actionId
            }
        }
        // Event code 7 carries either a Pair of action id and url or a bare action id, so a
        // subscriber on rxManager must handle both shapes.
        if (url != null && action != null) {
            rxManager.post(7) { it.onNext(Pair(action, url)) }
        } else if (action != null && url == null) {
            rxManager.post(7) { it.onNext(action) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 手机号
        EditUtils(editTextName)
            .also { nameUtils ->
                nameUtils.callBack = (object : ResultCallback {
                    override fun onSuccess(model: Any?) {
                        // loadingFlag is true only when every condition holds: privacy agreed,
                        // both passwords non-empty and equal, this field's passwordVisible true
                        // and the phone valid. The code field is not checked in this callback.
                        mViewModel.loadingFlag.value =
                            !(mViewModel.agreePrivacy.value != true
                                    || editTextPwdAgain.text.isEmpty()
                                    || editTextPwd.text.isEmpty()
                                    || editTextPwd.text.toString() != editTextPwdAgain.text.toString()
                                    || nameUtils.passwordVisible.get() != true
                                    || !editTextName.text.toString().matchRegex(PHONE_REGEX))
                    }

                    // Any error EditUtils reports for this field forces loadingFlag off.
                    override fun onError(error: Any?) {
                        mViewModel.loadingFlag.value = false
                    }
                })
                // Views EditUtils ties to this field's content: the delete container and its icon.
                nameUtils.enableLinkage = (includeName.let {
                    arrayOf(
                        it.findViewById(R.id.ll_delete),
                        it.findViewById<View>(R.id.iv_delete)
                    )
                })
            }

        // 验证码
        EditUtils(editTextVerify)
            .also { verifyUtils ->
                verifyUtils.linkageListener = linkage@{ dataEmpty ->
                    if (includeVerify.findViewById<Button>(R.id.btn_verification).text != getString(
                            R.string.get_verification_code
                        ))
                        // A press is ignored unless the button text is exactly the
                        // get_verification_code string, so nothing is sent while it shows anything
                        // else.
                        return@linkage
                    // An empty name would fail the regex anyway; isEmpty just short-circuits it.
                    if (editTextName.text.isEmpty() || !editTextName.text.toString().matchRegex(PHONE_REGEX))
                        showSnackError("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801", 2000)
                    else {
                        showWaitPopup(true)
                        // SendCodeCallback dismisses the popup and passes the outcome back through
                        // dataEmpty: true on success, false on error.
                        httpViewModel.verifyCode(
                            editTextName.text.toString(),
                            SendCodeCallback(this, dataEmpty)
                        )
                    }
                }
                verifyUtils.enableLinkage = (
                    arrayOf(includeVerify.findViewById<View>(R.id.btn_verification))
                )
                verifyUtils.callBack = (object : ResultCallback {
                    override fun onSuccess(model: Any?) {
                        // Same rule as the phone callback, but with this field's passwordVisible;
                        // the name is covered only by the regex.
                        mViewModel.loadingFlag.value =
                            !(mViewModel.agreePrivacy.value != true
                                    || verifyUtils.passwordVisible.get() != true
                                    || editTextPwdAgain.text.isEmpty()
                                    || editTextPwd.text.isEmpty()
                                    || editTextPwd.text.toString() != editTextPwdAgain.text.toString()
                                    || !editTextName.text.toString().matchRegex(PHONE_REGEX))
                    }

                    override fun onError(error: Any?) {
                        mViewModel.loadingFlag.value = false
                    }
                })
            }

        // 密码
        EditUtils(editTextPwd.apply { hint = getString(R.string.please_input_pwd) })
            .also { pwdUtils ->
                pwdUtils.enableLinkage = (includePwd.let {
                    // Password fields link the cb_display checkbox as well as the delete views.
                    arrayOf(
                        it.findViewById(R.id.ll_delete),
                        it.findViewById(R.id.iv_delete),
                        it.findViewById<View>(R.id.cb_display)
                    )
                })
                pwdUtils.callBack = (object : ResultCallback {
                    override fun onSuccess(model: Any?) {
                        // Unlike the phone and code callbacks, this one also requires a non-empty
                        // code before loadingFlag can turn on.
                        mViewModel.loadingFlag.value =
                            !(mViewModel.agreePrivacy.value != true
                                    || pwdUtils.passwordVisible.get() != true
                                    || editTextVerify.text.isEmpty()
                                    || editTextPwdAgain.text.isEmpty()
                                    || editTextPwd.text.isEmpty()
                                    || (editTextPwd.text.toString() != editTextPwdAgain.text.toString())
                                    || editTextName.text.isEmpty()
                                    || !editTextName.text.toString().matchRegex(PHONE_REGEX))
                    }

                    override fun onError(error: Any?) {
                        mViewModel.loadingFlag.value = false
                    }
                })
            }

        // 确认密码
        EditUtils(editTextPwdAgain.apply { hint = getString(R.string.please_input_pwd_again) })
            .also { pwdAgainUtils ->
                pwdAgainUtils.enableLinkage = (includePwdAgain.let {
                    arrayOf(
                        it.findViewById(R.id.ll_delete),
                        it.findViewById(R.id.iv_delete),
                        it.findViewById<View>(R.id.cb_display)
                    )
                })
                pwdAgainUtils.callBack = (object : ResultCallback {
                    override fun onSuccess(model: Any?) {
                        // Mirrors the password check, using this field's own passwordVisible.
                        mViewModel.loadingFlag.value =
                            !(mViewModel.agreePrivacy.value != true
                                    || pwdAgainUtils.passwordVisible.get() != true
                                    || editTextVerify.text.isEmpty()
                                    || editTextPwd.text.isEmpty()
                                    || (editTextPwd.text.toString() != editTextPwdAgain.text.toString())
                                    || editTextName.text.isEmpty()
                                    || !editTextName.text.toString().matchRegex(PHONE_REGEX))
                    }

                    override fun onError(error: Any?) {
                        mViewModel.loadingFlag.value = false
                    }
                })
            }

        // Re-evaluates whenever agreement changes, with the same field rules but no
        // passwordVisible term. Unticking (it == false) always clears loadingFlag; ticking sets it
        // only if every field is already valid.
        mViewModel.agreePrivacy.observe(viewLifecycleOwner) {
            mViewModel.loadingFlag.value =
                !(editTextName.text.isEmpty()
                        || editTextPwd.text.isEmpty()
                        || editTextPwdAgain.text.isEmpty()
                        || editTextPwdAgain.text.toString() != editTextPwd.text.toString()
                        || editTextVerify.text.isEmpty()
                        || !editTextName.text.toString().matchRegex(PHONE_REGEX)
                        || !it)
        }
    }

}
