/*
 * Handles changing the user's phone number. When the view is created it fetches the user from the
 * server, copies phone and name into the view model's local user bean, and attaches EditUtils to
 * the phone and code fields. Confirm checks the phone and code and then calls modifyPhone. The
 * code field's listener asks for an SMS code. Both paths read the phone from the shared bean,
 * falling back to the phone field's hint. Since mViewModel is lateinit, onInitView must run before
 * onViewCreated or any click, or access throws.
 */
package cn.cd.gfdz.smartconstruction.personal.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.OnClick

import app.image2.ResultCallback
import app.databinding.PersonalModifyPhoneBinding

import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

import kotlin.LazyThreadSafetyMode

/*修改手机号界面*/

class FragmentPersonalModifyPhone : BaseFragmentEx() {
    override fun getLayoutId(): Int = R.layout.layout_personal_modify_phone
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be first touched on one thread;
     * it is inflated from rootView on first access.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE){PersonalModifyPhoneBinding.inflate(rootView)}//获取binding
    lateinit var mViewModel: BaseViewModelImpl

    @BindView(R.id.btn_verification) lateinit var btnVerify: Button
    @BindView(R.id.iv_delete) lateinit var ivDelete: ImageView
    @BindView(R.id.ll_delete) lateinit var llDelete: LinearLayout
    @BindView(R.id.ll_et_modify_phone) lateinit var llValidate: LinearLayout
    @BindView(R.id.et_phone) lateinit var etPhone: EditText
    @BindView(R.id.et_validate_code) lateinit var etValidate: EditText

    //实例化ViewModel并绑定界面
    override fun onInitView() {
        super.onInitView()
        mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this,this, binding)
    }

    //点击保存：校验手机号和验证码后提交修改
    @OnClick(R.id.btn_sure)
    fun onClick(view: View) {
        // Hides the soft keyboard before any checks, so it closes even when validation fails.
        setSoftInputVisible(view, false)
        val bean = mViewModel.userBean.value
        if (bean != null) {
            // The hint is written into the shared bean itself, so the fallback also becomes the
            // phone used later in the success handler.
            if(bean.phone.isNullOrEmpty()){//手机号为空时使用输入框的提示文字
                bean.phone = etPhone.hint.toString()
            }
            // The !! cannot fail here: phone is either non-empty or was just set from a toString()
            // result.
            val phone = bean.phone!!
            // Requires 11 digits: a 1, then 3 to 9, then nine more digits. For example 13812345678
            // passes, while 12812345678 fails on its second digit.
            if (phone.matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")) {
                if (etValidate.text.isNotEmpty()) {//验证码不能为空
                    visibleWaitPopup(true)
                    httpViewModel.modifyPhone(bean.phone.toString(), etValidate.text.toString(),
                        object : ResultCallback{
                            override fun onSuccess(t: Any?) {
                                scheduleDismissWaitPopup()
                                "修改成功".showSnackNormal(2000)
                                // Refetches the user, replaces its phone with the locally held
                                // one, then saves it as the current user. backToFragment is called
                                // right after starting this fetch, not inside its callback.
                                httpViewModel.fetchUserByNo { userBean->
                                    if(userBean != null){userBean.phone = mViewModel.userBean.value?.phone.toString()}
                                    httpViewModel.saveCurrentUser(userBean)
                                }
                                backToFragment()
                            }
                            override fun onFailure(t: Any?) {
                                scheduleDismissWaitPopup()
                                (t?.toString() ?: "修改失败").showSnack2SArrowPopup(2000)
                            }
                        })
                } else {
                    "请完善信息".showSnack2SArrowPopup(2000)
                }
            } else {
                "请输入正确的手机号码".showSnack2SArrowPopup(2000)
            }
        }
    }

    //绑定输入框联动和获取验证码的监听
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the phone and userName of an existing local bean are updated; if either bean is
        // null, nothing changes.
        httpViewModel.fetchUserByNo{ userBean->
            if(userBean != null) {
                val localBean = mViewModel.userBean.value
                if (localBean != null) {
                    localBean.phone = userBean.phone
                    localBean.userName = userBean.userName
                }
            }
        }

        EditUtils(etPhone).apply{//手机号码输入框联动
            enableLinkage = arrayOf(ivDelete, llDelete)
        }

        EditUtils(etValidate).apply{//验证码输入框联动
            enableLinkage = arrayOf(btnVerify)
            // The listener acts only while the button still shows the get-verification-code label;
            // if the text differs, nothing happens.
            linkageListener = { dataEmpty ->
                if(btnVerify.text.toString() == getString(R.string.get_verification_code)){
                    mViewModel.userBean.value?.let {
                        if(it.phone.isNullOrEmpty()){//手机号为空时使用输入框的提示文字
                            it.phone = etPhone.hint.toString()
                        }
                        val phone = it.phone
                        // Uses the same 11-digit rule as the confirm handler.
                        if(phone.isNullOrEmpty() || !phone.matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")){
                            "请输入正确的手机号码".showSnack2SArrowPopup(2000)
                        }else{
                            visibleWaitPopup(true)//显示等待提示框
                            httpViewModel.verifyCodeWithToken(phone,
                                object: ResultCallback {
                                    override fun onSuccess(any: Any?) {
                                        scheduleDismissWaitPopup()
                                        "发送成功".showSnackNormal(2000)
                                        // Reports the send result back through the callback
                                        // EditUtils supplied: true after success, false after
                                        // failure.
                                        dataEmpty(true)
                                    }

                                    override fun onFailure(any: Any?) {
                                        scheduleDismissWaitPopup()
                                        (any?.toString() ?: "发送失败").showSnack2SArrowPopup(2000)
                                        dataEmpty(false)
                                    }
                                })
                        }
                    }
                }
            }
        }
    }


}
