/*
 * Provides the form for creating or editing a child account, kept in a UserBean held by the view
 * model's userDetail. Its mode lives in eventCount: -1 blocks input, 1002 means editing and 1003
 * means creating. onInitView builds the view model, then onViewCreated watches eventCount to wire
 * the input fields and loads either a copy of the passed account or a blank one. The pickers write
 * their choices back into userDetail and switch the group and subcontractor rows on or off. The
 * confirm button checks the fields in a fixed order before calling saveAccount.
 */
package cn.cd.gfdz.smartconstruction.personal.ui

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.UserBean
import app.databinding.PersonalChildAccountAddBinding
import kotlin.LazyThreadSafetyMode

/**
 * Takes its "create" and "child" values from the navigation store and reports a save through the
 * "success" value.
 */
class FragmentPersonalChildItem : FragmentPop() {

    /**
     * Reading this before onInitView has run throws UninitializedPropertyAccessException, and
     * onResume, onViewCreated and onClick all read it.
     */
    lateinit var mViewModel: BaseViewModelImpl
    override fun getLayoutId(): Int = R.layout.layout_personal_child_account_add
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be reached from one
     * thread, the main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        PersonalChildAccountAddBinding.inflate(
            rootView
        )
    }

    /**
     * The order matters: index 0 is the user name and index 1 is the phone, which is what the
     * linkage loop and the phone check in onClick rely on.
     */
    @BindViews(R.id.et_child_user_name, R.id.et_phone)
    lateinit var ets: Array<EditText>

    @BindView(R.id.ll_delete_name)
    lateinit var llDeleteName: LinearLayout

    @BindView(R.id.ll_delete)
    lateinit var llDeletePhone: LinearLayout

    @BindView(R.id.ll_delete_pwd)
    lateinit var llDeletePwd: LinearLayout

    @BindView(R.id.ll_group_parent)
    lateinit var llGroupParent: LinearLayout

    @BindView(R.id.ll_sub_parent)
    lateinit var llSubParent: LinearLayout

    @BindView(R.id.et_account_pwd)
    lateinit var etPwd: EditText

    @BindView(R.id.iv_delete_name)
    lateinit var ivDeleteUserName: ImageView

    @BindView(R.id.iv_delete)
    lateinit var ivDeletePhone: ImageView

    @BindView(R.id.iv_delete_pwd)
    lateinit var ivDeletePwd: ImageView

    @BindView(R.id.cb_delete_pwd)
    lateinit var cbDeletePwd: CheckBox

    //绑定ViewModel到当前fragment和binding
    override fun onInitView() {
        super.onInitView()
        mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)
    }

    /**
     * Enabling the title side control puts the form into edit mode; posting 1002 makes the
     * eventCount observer rewire the fields and change the password hint.
     */
    override fun onTitleSideClick(enable: Boolean) {
        super.onTitleSideClick(enable)
        if (enable) {
            mViewModel.eventCount.postValue(1002)
            setTitleSide(true, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The binding has no getter for its view model; setting the same one again rebinds the same values.
        binding.setViewModel(mViewModel)
    }

    /**
     * fragment停止时移除导航参数
     *
     * @see onViewCreated
     */
    override fun onStop() {
        super.onStop()
        // Both keys are removed so a later visit reads fresh values and does not get this visit's
        // mode or account.
        removeNavValue("create")
        removeNavValue("child")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //根据编辑状态设置输入框的联动
        mViewModel.eventCount.observe(this) { event ->
            if (event == -1) return@observe
            //设置名字和手机号的删除根据是否有内容显示
            ets.forEachIndexed { index, editText ->
                EditUtils(editText).enableLinkage = (
                    if (index == 0) arrayOf(llDeleteName, ivDeleteUserName) else arrayOf(
                        llDeletePhone,
                        ivDeletePhone
                    )
                )
            }
            //设置密码输入提示
            mViewModel.searchText.setValue(
                if (event != 1002)
                    getString(R.string.please_input_pwd) else
                    "请输入原始密码或者修改后的密码"
            )
            // The password controls are only ever made visible here, when userDetail already has
            // an rsaPassword; nothing in this observer hides them again.
            if (mViewModel.userDetail.value?.rsaPassword != null) {
                llDeletePwd.visibility = View.VISIBLE
                ivDeletePwd.visibility = View.VISIBLE
                cbDeletePwd.visibility = View.VISIBLE
            }
            //密码明文和输入框的联动"显示密码"
            arrayOf(llDeletePwd, ivDeletePwd, cbDeletePwd).also {
                // The password field is linked to its clear row, clear icon and show-password
                // checkbox on every event other than -1.
                EditUtils(etPwd).enableLinkage = (it)
            }
        }
        //不是创建新账户时，读取传入的账户信息副本
        val create = getNavValue("create") as Boolean?
        if (create == null || !create) {
            (getNavValue("child") as UserBean?)?.let {
                // Converting to JSON and back makes a separate UserBean, so picker edits change
                // this copy and not the object passed in through navigation.
                mViewModel.userDetail.postValue(gson.fromJson(gson.toJson(it), UserBean::class.java))
                // For example, type "1" shows the group and subcontractor rows, "0" shows only the
                // subcontractor row, and any other text hides both. A null type leaves both rows
                // as they are.
                it.type?.let { type ->
                    if (type.contains("1")) {
                        llGroupParent.visibility = View.VISIBLE
                        llSubParent.visibility = View.VISIBLE
                    } else {
                        llGroupParent.visibility = View.GONE
                        llSubParent.visibility = if (type.contains("0"))
                            View.VISIBLE else View.GONE
                    }
                }
            }
            // The pickers start over for this account: group and subcontractor lists and popups reset.
            setGroupOptions()
            setSelectedValue(null)
            subcontractors = emptyArray()
            subcontractorsPop = null
            return
        }
        //创建新账户
        mViewModel.eventCount.postValue(1003)
        setTitleSide(true, null)
        mViewModel.userDetail.postValue(UserBean())
    }

    @OnClick(
        R.id.ll_account_group,
        R.id.ll_account_sub,
        R.id.ll_account_type,
        R.id.btn_sure_child
    )
    fun onClick(view: View) {
        // While eventCount is -1 every click, including confirm, is ignored.
        if (mViewModel.eventCount.value == -1) return
        setSoftInputVisible(view, false)
        val s: String = when (view.id) {
            R.id.ll_account_group -> {
                // Groups are fetched by subcontractor, since the picker is given subcontractorId
                // as a string, so with no subcontractor only the tip is shown.
                if (mViewModel.userDetail.value?.subcontractorId == null) {
                    "请先选择分包商"
                } else {
                    showAccountPicker(
                        mViewModel.userDetail.value?.subcontractorId.toString(),
                        null,
                        view, {
                            if (it.isNullOrEmpty()) {
                                showTip(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                            }
                            // From the loaded list, the entry whose longValue matches the current
                            // groupId gets its loadingFlag set to true.
                            it?.firstOrNull { sub ->
                                sub.longValue.value == mViewModel.userDetail.value?.groupId
                            }?.loadingFlag?.setValue(true)
                        }, { sub ->
                            mViewModel.userDetail.postValue(mViewModel.userDetail.value?.also {
                                it.groupId = sub?.longValue?.value
                                it.groupName = sub?.searchText?.value
                            })
                        }, false, null, false
                    )
                    return
                }
            }

            R.id.ll_account_sub -> {
                showPicker(null, view, {
                    if (it.isNullOrEmpty()) {
                        showTip(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    }
                    it?.firstOrNull { sub ->
                        sub.longValue.value == mViewModel.userDetail.value?.subcontractorId
                    }?.loadingFlag?.setValue(true)
                }, { sub ->
                    mViewModel.userDetail.postValue(mViewModel.userDetail.value?.also {
                        it.subcontractorId = sub?.longValue?.value
                        it.subcontractorName = sub?.searchText?.value
                        // The old group belonged to the previous subcontractor, so the group and
                        // its picker options are cleared whenever the subcontractor changes.
                        it.groupName = null
                        it.groupId = null
                        setGroupOptions()
                        setSelectedValue(null)
                    })
                }, false, null, false)
                return
            }

            R.id.ll_account_type -> {
                showTypePicker(null, view, {
                    it?.firstOrNull { sub ->
                        sub.longValue.value == mViewModel.userDetail.value?.roleId
                    }?.loadingFlag?.setValue(true)
                }, { sub ->
                    mViewModel.userDetail.postValue(mViewModel.userDetail.value?.also {
                        it.roleId = sub?.longValue?.value
                        it.roleName = sub?.searchText?.value
                        // The account type comes from the picked item's hintText and then drives
                        // row visibility by the same "1"/"0" rule used when an account is loaded.
                        it.type = sub?.hintText?.value
                        it.type?.let { type ->
                            if (type.contains("1")) {
                                llGroupParent.visibility = View.VISIBLE
                                llSubParent.visibility = View.VISIBLE
                            } else {
                                llGroupParent.visibility = View.GONE
                                llSubParent.visibility = if (type.contains("0"))
                                    View.VISIBLE else View.GONE
                            }
                        }
                    })
                })
                return
            }

            else -> {
                //校验并保存账户信息
                val isAdd = mViewModel.eventCount.value == 1003
                // Only fields whose tag holds "add" (when creating) or "edit" (when editing) count
                // as required; the first empty one stops the save.
                val emptyEt = ets.firstOrNull {
                    (it.tag?.toString()?.contains(if (isAdd) "add" else "edit")) == true && it.text.isEmpty()
                }
                // The phone must be 11 digits: a 1, then 3 to 9, then eight more digits. For
                // example, 13812345678 passes and 12812345678 fails.
                if (emptyEt != null) "请完善带*的信息"
                else if (!ets[1].text.toString()
                        .matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
                ) "请输入正确的手机号码"
                else {
                    val user = mViewModel.userDetail.value ?: return
                    // The name must have at least 2 characters and none of the listed ASCII or
                    // full-width punctuation marks, newlines or tabs; "Li" passes and "Li!" fails.
                    if ((user.userName?.length ?: 0) >= 2 &&
                        user.userName?.containsPattern("[`~!@#$%^&*()+=|{}':;'\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]|\n|\r|\t") != true
                    ) {
                        // The checks run in order and only the first failure is reported: role,
                        // then the subcontractor if its row is visible, then the group if its row
                        // is visible, then the password.
                        when {
                            user.roleId == null -> "未选择账号类型"
                            llSubParent.visibility == View.VISIBLE && user.subcontractorId == null -> "未选择分包商"
                            llGroupParent.visibility == View.VISIBLE && user.groupId == null -> "未选择班组"
                            user.rsaPassword == null -> "密码不能为空"
                            // The phone is checked again, this time from the UserBean rather than
                            // the text field, along with the name and role.
                            user.phone != null && user.phone!!.matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$") &&
                                    user.userName != null && user.roleId != null -> {
                                val rsaPassword = user.rsaPassword
                                // A stored password of 5 characters gets the length tip, and 6 or
                                // more continues to the save.
                                if ((rsaPassword?.length ?: 0) < 6) "密码长度为6-16位"
                                else {
                                    showWaitPopup(true)
                                    // The isAdd flag and the password are passed apart from the
                                    // account, and the wait popup stays up until one of the
                                    // callbacks dismisses it.
                                    httpViewModel.saveAccount(
                                        mViewModel.userDetail.value,
                                        object : ResultCallback {
                                            override fun onSuccess(result: Any?) {
                                                //保存成功后返回上一页
                                                scheduleDismissWaitPopup()
                                                // The "success" value is set before going back, so
                                                // the page underneath can read it.
                                                setNavValue("success", true)
                                                backToFragment()
                                                showSnackNormal(
                                                    getString(
                                                        if (isAdd) R.string.add else R.string.modify
                                                    ) + "成功", 2000
                                                )
                                            }

                                            override fun onFailure(errorMsg: Any?) {
                                                scheduleDismissWaitPopup()
                                                showTip(
                                                    errorMsg?.toString() ?: run {
                                                        getString(
                                                            if (isAdd) R.string.add else R.string.modify
                                                        ) + "失败"
                                                    }, 2000
                                                )
                                            }
                                        }, isAdd, rsaPassword
                                    )
                                    return
                                }
                            }

                            else -> "请查看信息是否有误或漏填"
                        }
                    } else "人名不得少于2位数，不得使用特殊字符"
                }
            }
        }
        // Every branch that does not return ends here and shows its string as a two-second tip.
        showTip(s, 2000)
    }
}
