/*
 * Drives the login screen by binding the layout, attaching EditUtils helpers to the phone and
 * password fields, and keeping the view model's loadingFlag in step with those fields and the
 * privacy agreement. A click either navigates through rxManager request 7 or, for the login
 * button, validates input and calls httpViewModel.login. onInitView has to run before onResume,
 * because onResume binds the viewModel that onInitView creates and feeds an "agree" navigation
 * value into agreePrivacy.
 */
package cn.cd.gfdz.smartconstruction.login.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.OnClick
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.model.NavControllerModel
import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.login.viewmodel.LoginViewModel
import app.databinding.LoginBinding
import navigation.NavTargets

class FragmentLogin : BaseFragmentEx(){

    /**
     * NONE mode skips locking, and bind reads rootView, so the first access must come after
     * rootView exists.
     */
    private val _binding by lazy(LazyThreadSafetyMode.NONE) {
        LoginBinding.bind(rootView)
    }
    private lateinit var viewModel: LoginViewModel
    override val binding: LoginBinding get() = _binding
    @BindView(R.id.cb_display)
    lateinit var cbDisplay: CheckBox
    @BindView(R.id.et_input)
    lateinit var editTextName: EditText
    @BindView(R.id.et_input_pwd)
    lateinit var editTextPwd: EditText
    @BindView(R.id.iv_delete)
    lateinit var ivDelete: ImageView
    @BindView(R.id.ll_delete)
    lateinit var llDelete: LinearLayout
    @BindView(R.id.iv_delete_pwd)
    lateinit var ivDeletePwd: ImageView
    @BindView(R.id.ll_delete_pwd)
    lateinit var llDeletePwd: LinearLayout


    override fun onInitView() {
        super.onInitView()
        // Every callback below and onResume read viewModel, so it is assigned before any of them
        // can fire.
        viewModel = LoginViewModel().getViewModel(this, this, binding, LoginViewModel::class.java)
        // Login is enabled only when privacy is agreed, both fields are filled and the phone number is valid
        val b = EditUtils(editTextName)
        b.callBack = (object :ResultCallback{
                    override fun onSuccess(result: Any?) {
                        // The phone pattern needs 11 digits starting 13 to 19, so "13812345678"
                        // passes and "12812345678" fails.
                        viewModel.loadingFlag.setValue(viewModel.agreePrivacy.value==true&&editTextPwd.text.isNotEmpty() && b.passwordVisible.get()==true&&editTextName.text.toString().matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"))
                    }

                    override fun onFailure(result: Any?) {
                        // Any failure reported by the helper turns loadingFlag off.
                        viewModel.loadingFlag.setValue(false)
                    }
                })
        b.enableLinkage = arrayOf(llDelete,ivDelete)
        editTextPwd.hint = getString(R.string.please_input_pwd)
        val pwdUtils = EditUtils(editTextPwd)
        // cbDisplay is linked only to the password helper, not the phone one.
        pwdUtils.enableLinkage = arrayOf(llDeletePwd,ivDeletePwd,cbDisplay)
        pwdUtils.callBack = (object :ResultCallback{
                    override fun onSuccess(result: Any?) {
                        viewModel.loadingFlag.setValue(viewModel.agreePrivacy.value==true&&editTextName.text.isNotEmpty() && pwdUtils.passwordVisible.get()==true&&editTextName.text.toString().matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"))
                    }

                    override fun onFailure(result: Any?) {
                        viewModel.loadingFlag.setValue(false)
                    }
                })

        viewModel.agreePrivacy.observe(this) {
           // Only field emptiness and the agreement count here; the phone pattern is rechecked
           // only when a field callback next fires.
           viewModel.loadingFlag.setValue(editTextName.text.isNotEmpty() && editTextPwd.text.isNotEmpty() && it)
        }

    }

    @OnClick
    fun onClick(view: View) {
        // key stays null for the forgotten-password case, so the bare action id is sent.
        var key: String?=null
        var navTarget: Int?=null
        when (view.id) {
            R.id.tv_privacy -> {
                key = "privacy"
                navTarget = NavTargets.agreement().actionId
            }

            R.id.tv_service -> {
                key = "service"
                navTarget = NavTargets.agreement().actionId
            }

            R.id.tv_forget_pwd -> {
                navTarget = NavTargets.forgetPassword().actionId
            }

            R.id.btn_login -> {
                val phone = editTextName.text.toString()
                val pwd = editTextPwd.text.toString()
                // The phone is checked before the password length, and a 5-character password
                // shows the second message for 2000 ms.
                if (!phone.matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")) "请输入正确的手机号码".also {
                    showNotificationEx(it, 2000)
                }else if (pwd.length < 6) "密码长度为6-16位".also {
                    showNotificationEx(it, 2000)
                }else{
                     // The wait popup opens before the request, and both callbacks schedule its
                     // dismissal.
                     showWaitPopup(true)
                    httpViewModel.login(phone, pwd,object :ResultCallback{
                        override fun onSuccess(result: Any?) {
                            scheduleDismissWaitPopup()
                            // Only a String result counts as success and navigates to
                            // fragment_main_main inside fragment_container.
                            if (result!=null&&result is String){
                                navControllerUtil.setModel(NavControllerModel(R.id.fragment_main_main, false))
                                    .navigateById(R.id.fragment_container)
                            }else{
                                showNotificationEx("登录失败", 2000)
                            }
                        }

                        override fun onFailure(result: Any?) {
                            scheduleDismissWaitPopup()
                            // A server message is shown only when it is a non-empty String;
                            // otherwise the fixed text is used.
                            val msg = if (result != null && result is String && result.isNotEmpty()) result else "登录失败"
                            showNotificationEx(msg, 2000)
                        }

                    })
                }
                // Returning here keeps the navigation code below from running for the login
                // button.
                return
            }
        }
        // With a key, the pair of action id and key is emitted; otherwise the action id alone is
        // emitted, and an unmatched view id sends nothing.
        key?.let {keyF->
            navTarget?.apply {
                rxManager.sendRequest(7) { emitter ->
                    binding.executePendingBindings()
                    emitter.emit(this to keyF)
                }
            }


        }?:navTarget?.apply {
            rxManager.sendRequest(7) {emitter ->
                binding.executePendingBindings()
                emitter.emit(this)
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.layout_login


    override fun onResume() {
        super.onResume()
        try {
            // Any exception from setViewModel is swallowed, so resume carries on.
            binding.setViewModel(viewModel)
        }catch (e:Exception){

        }
        // The "agree" value is applied once and then removed, so a later resume does not apply it
        // again.
        val s =  this.getNavValue("agree") as Boolean?
        if (s!=null){
            viewModel.agreePrivacy.setValue(s)
            removeNavValue("agree")
        }

    }
}
