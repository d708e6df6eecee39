/*
 * Shows a form for creating or editing a group, validates it, and sends it to httpViewModel as an
 * add or an update. Edit mode depends on whether a "serialNo" navigation value exists, and a
 * "forbid" flag makes the form read-only. The classListDetail value in mViewModel holds the form
 * state: the nav "group" bean, user info and the subcontractor selector write into it, and the
 * item callback reads it to validate. mViewModel is set in onInitView and must exist before
 * onViewCreated and onResume use it.
 */
package cn.cd.gfdz.smartconstruction.manage.managegroup.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import app.databinding.GroupAddBinding
import app.image2.ResultCallback

import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick

import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean

import kotlin.LazyThreadSafetyMode

import com.google.gson.Gson

/**
 * 添加班组
 */
class FragmentManageGroup2 : FragmentPop() {

    /**
     * Computed once on first access, so later changes to the nav value don't switch modes; it also
     * picks the title and the SaveCallback wording.
     */
    val isEdit by lazy(LazyThreadSafetyMode.NONE) {
        getNavValue<String>("serialNo") != null
    }

    @BindViews(R.id.et_group_name, R.id.et_group_leader_name, R.id.et_group_leader_phone)
    lateinit var ets: Array<EditText>

    lateinit var mViewModel: BaseViewModelImpl
    override fun getLayoutId() = R.layout.layout_manage_group2_add

    override fun onInitView() {
        super.onInitView()

        mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)

        getNavValue<ClassListDetailBean>("group")?.let {
            // The Gson round trips produce two separate copies, so editing the form never changes
            // groupBean; updateGroup then receives both the untouched snapshot and the edited
            // state.
            groupBean = Gson().fromJson(Gson().toJson(it), ClassListDetailBean::class.java)
            mViewModel.classListDetail.setValue(
                Gson().fromJson(Gson().toJson(it), ClassListDetailBean::class.java)
            )
        }

    }

    var groupBean: ClassListDetailBean? = null

    /**
     * Defaults to false when absent; removed in onDestroy so a later screen doesn't inherit it.
     */
    val forbid by lazy(LazyThreadSafetyMode.NONE) {
        getNavValue<Boolean>("forbid") ?: false
    }

    @BindView(R.id.ll_manage_group_2_select_subcontractor_type)
    lateinit var llSub: LinearLayout

    @BindView(R.id.ll_modify_btn)
    lateinit var llModify: LinearLayout

    @OnClick(R.id.et_select)
    fun onClick(view: View) {
        // When forbidden, the selector does nothing.
        if (forbid) {
            return
        }
        applyViewOptions(view, false)
        if (view.id == R.id.et_select) {
            // The first lambda handles the loaded options: an empty or null list shows a tip that
            // depends on network availability. Then the option whose id equals the form's current
            // subcontractorId gets its loadingFlag set.
            showSelectPopup(null, llSub, { pojoList ->
                if (pojoList.isNullOrEmpty()) {
                    showSnackTip(
                        if (isNetworkAvailable())
                            "获取分类失败"
                        else
                            "当前无网络",
                        3000
                    )
                }

                val m =
                    pojoList?.firstOrNull {
                        it.longValue.value == mViewModel.classListDetail.value?.subcontractorId
                    }

                m?.loadingFlag?.setValue(true)
            }, { pojo ->
                mViewModel.classListDetail.let {
                    // A pick always copies its name. It replaces the id only when the pick carries
                    // one, so a null id keeps the previous subcontractorId.
                    val temp = it.value?.apply {
                        subName = pojo?.searchText?.value
                        if (pojo?.longValue?.value != null) {
                            subcontractorId = pojo.longValue?.value
                        }
                    }
                    // Setting the same mutated instance again publishes the in-place change.
                    it.setValue(temp)
                }
            }, true, {
                // Posts a result naming the add-subcontractor destination.
                rxManager.post(7) {
                    it.setResult(R.id.fragment_add_subcontractor)
                }
            }, false)

        }
    }

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        GroupAddBinding.bind(rootView)
    }

    override fun onDestroy() {
        super.onDestroy()

        removeNavValue("forbid")
    }

    override fun onResume() {
        super.onResume()

        // The view model is attached only when the binding has nothing pending.
        if (!binding.hasPendingBindings()) {
            binding.setViewModel(mViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleSide(true, null)

        setTitle(
            getString(
                if (isEdit) {
                    R.string.edit_group
                } else {
                    R.string.add_group
                }
            )
        )

        // Editable mode wraps each of the three bound inputs in EditUtils; forbidden mode hides
        // the modify buttons instead.
        if (!forbid) {
            ets.forEach {
                EditUtils(it)
            }
        } else {
            llModify.visibility = View.GONE
        }

        mViewModel.setItemCallback(object : ResultCallback {
            override fun onSuccess(value: Any?) {
                // 获取Bean
                val temp = mViewModel.classListDetail.value
                // A null state means nothing has been filled in yet.
                if (temp == null) {
                    showSnackTip("请完善带*的信息", 2000)
                    return
                }
                // Name, subcontractorId, leader name and phone are all required; the !! below rely
                // on this check.
                val m =
                    temp.name.isNullOrEmpty() || temp.subcontractorId == null || temp.leaderName.isNullOrEmpty() || temp.phone.isNullOrEmpty()
                if (m) {
                    showSnackTip("请完善带*的信息", 2000)
                } else {
                    // Checks run in order and stop at the first failure: name length of at least
                    // 2, name characters, leader name length, leader name characters, then phone.
                    if (temp.name!!.length < 2) {
                        showSnackTip(
                            "名称2-12位，不得使用特殊字符",
                            2000
                        )
                    } else if (temp.name!!.containsPattern("[`~!@#\$%^&*()+=|{}\':;\'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t")) {
                        showSnackTip(
                            "名称2-12位，不得使用特殊字符",
                            2000
                        )
                    } else if (temp.leaderName!!.length < 2) {
                        showSnackTip(
                            "人名不得少于2位数，不得使用特殊字符",
                            2000
                        )
                    } else if (temp.leaderName!!.containsPattern("[`~!@#\$%^&*()+=|{}\':;\'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t")) {
                        showSnackTip(
                            "人名不得少于2位数，不得使用特殊字符",
                            2000
                        )
                    } else if (temp.phone?.matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$") == true) {
                        // SaveCallback dismisses this popup on both success and failure.
                        showWaitPopup(true, 5000L)
                        if (isEdit) {
                            httpViewModel.updateGroup(
                                groupBean,
                                temp,
                                SaveCallback(this@FragmentManageGroup2)
                            )
                        } else {
                            httpViewModel.addGroup(temp, SaveCallback(this@FragmentManageGroup2))
                        }
                    } else {
                        showSnackTip(
                            "手机号码不正确",
                            2000
                        )
                    }
                }
            }

            // Any error from the view model navigates back.
            override fun onError(msg: Any?) {
                backToFragment()
            }

        })

        subcontractors = emptyArray()

        // Requests project sub types with a no-op callback.
        getSubTypesOfProject({ }, false)

        // Only new groups default the subcontractor from user info. If the form state is null,
        // apply yields null and null is set again.
        if (!isEdit) {
            httpViewModel.getUserInfo()?.let {
                mViewModel.classListDetail.let { itt ->
                    itt.setValue(itt.value?.apply {
                        subcontractorId = it.subcontractorId
                        subName = it.subcontractorName
                    })
                }
            }
        }

    }
}
