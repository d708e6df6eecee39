/*
 * Third step of registering a worker: it takes a PersonDetailBean from the navigation values, lets
 * the user fill in subcontractor, group, person type, special flag, work type, training status,
 * bank card and certificates, then checks the form and submits it with
 * httpViewModel.registerPerson. Each popup pick changes the bean held by mViewModel.personDetail
 * in place with apply and posts it back. Certificate items live in certificateLayouts,
 * certificateEditPairs, certificateViews and the children of llCertificateContent, which are added
 * and removed at the same index. Bank card OCR results come back through the "wageCardMsg"
 * navigation value, read in onResume. A successful submit sets modifyEnabled to true, and its
 * callback then offers to register another person or return to the main page.
 */
package cn.cd.gfdz.smartconstruction.register.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope

import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick

import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.CertificateBean
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean

import app.popup.PopDialogCallback
import app.popup.PopupHelper

import app.databinding.RegisterPersonBinding5

import app.image2.ResultCallback

import widget.CustomFrameLayoutCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class FragmentRegisterPerson3 : FragmentPop() {
    override fun getLayoutId() = R.layout.layout_rgst_person_3
    /**
     * Created on first access without locking, so it must only be touched from the main thread; it
     * is inflated from rootView.
     */
    override val binding: RegisterPersonBinding5 by lazy(LazyThreadSafetyMode.NONE) { RegisterPersonBinding5.inflate(rootView) }

    @BindView(R.id.ll_manage_person_footer)
    lateinit var llManagePersonFooter: LinearLayout

    @BindView(R.id.ll_manage_person_head)
    lateinit var llManagePersonHead: LinearLayout

    @BindView(R.id.ll_rgst_person_footer)
    lateinit var llRgstFooter: LinearLayout

    @BindView(R.id.ll_rgst_person_3_add_certificate)
    lateinit var llAddCertificate: LinearLayout

    @BindView(R.id.ll_rgst_person_3_certificate_content)
    lateinit var llCertificateContent: LinearLayout

    /**
     * At submit these ten fields are checked: a field counts as required when its tag is set and
     * does not contain "not_necessary", and a required field left empty blocks registration.
     */
    @BindViews(
        R.id.et_rgst_person3_person_type, R.id.et_rgst_person3_is_super, R.id.et_rgst_person3_work_type,
        R.id.et_rgst_person3_phone, R.id.et_rgst_person3_subcontractor, R.id.et_rgst_person3_group,
        R.id.et_rgst_person3_train_status, R.id.et_rgst_person3_wage_card_number,
        R.id.et_rgst_person3_bank_namer, R.id.et_rgst_person3_wage_card_person_namer
    )
    lateinit var ets: Array<EditText>

    /**
     * Assigned in onInitView; onClick, the certificate watchers and onResume all read it, so they
     * rely on onInitView having run first.
     */
    lateinit var mViewModel: BaseViewModelImpl

    /**
     * Stays false until a registration succeeds; once true, the complete button only navigates to
     * the main page instead of submitting again.
     */
    val modifyEnabled: ObservableField<Boolean> = ObservableField(false)

    /**
     * certificateLayouts, certificateEditPairs and certificateViews are matched by position with
     * the children of llCertificateContent, so the same index always names the same certificate
     * item.
     */
    val certificateLayouts: MutableList<CustomFrameLayout> = ArrayList()
    val certificateEditPairs: MutableList<Pair<EditText, EditText>> = ArrayList()
    val certificateViews: MutableList<View> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<View>() }


    /**
     * The view model has to be built before anything below reads personDetail or loadingFlag.
     */
    override fun onInitView() {
        super.onInitView()
        // 实例化ViewModel
        mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)
        // 1.接收传递的参数
        val personDetailBean = getNavValue("person") as PersonDetailBean?
        if (personDetailBean != null) {
            // Set directly rather than posted, so the bean is readable at once by the code that
            // follows and by the later click handlers.
            mViewModel.personDetail.value = personDetailBean

            // 默认添加一个证件项
            val view = inflateCertificateItem()
            // The first empty certificate item is added only when a person was passed in; it is
            // appended both to certificateViews and to the layout so the indexes stay matched.
            certificateViews.add(view)
            llCertificateContent.addView(
                view, llCertificateContent.childCount
            )
        }
        // Runs on every change of modifyEnabled; only a true value, set after a successful submit,
        // opens the popup.
        modifyEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A failed cast or a null value both count as false, so a bad value never opens
                // the popup.
                val b = try {
                    (sender as ObservableField<Boolean>).get()
                } catch (ext: Exception) {
                    false
                } ?: false
                if (b) {
                    // Launched in lifecycleScope on the main thread, so the popup is shown from
                    // the UI thread and the job ends with the fragment's lifecycle.
                    lifecycleScope.launch(Dispatchers.Main) {
                        PopupHelper().showImagePopup("",
                            "人员录入成功，选择继续还是返回主页面",
                            "继续",
                            "返回主页面",
                            rootView,
                            object : PopDialogCallback {
                                // "Continue" clears the photo path and the bank card side flag
                                // left from this person, marks "continue" and goes back to the
                                // first registration step.
                                override fun onConfirm() {
                                    removeNavValue("idCardFrontPath")
                                    removeNavValue("wage_card")
                                    setNavValue("continue", true)
                                    rxManager.navigate(7) { graph ->
                                        graph.onResult(R.id.action_register3_to_register1)
                                    }
                                }

                                // "Return" leaves the "register" tip for the main page before
                                // navigating there.
                                override fun onCancel() {
                                    setNavValue("tips", "register")
                                    rxManager.navigate(8) { graph ->
                                        graph.onResult(R.id.fragment_main)
                                    }
                                }

                                override fun onDismiss() {
                                }
                            })

                    }
                }
            }
        })
    }

    /**
     * Clicks are ignored until loadingFlag is true, which bindCertificateWatchers sets; bank photo
     * buttons set identify so the navigation at the end of this method runs, while every other
     * branch handles its work here.
     */
    @OnClick
    fun onClick(view: View) {
        // 仅在允许录入时处理点击
        if (mViewModel.loadingFlag.value != true) return

        // 如果identify不为0，则进行页面跳转
        var identify: Int = 0

        // The soft keyboard is hidden before any popup or navigation so it does not cover them.
        setSoftInputVisible(view, false)

        when (view.id) {
            // 处理银行卡拍照事件
            R.id.btn_upload_back_bank, R.id.btn_upload_front_bank -> {
                // Both bank photo buttons open the camera; "wage_card" records true for the front
                // side and false for the back.
                identify = R.id.action_register3_to_camera

                setNavValue(
                    "wage_card", view.id == R.id.btn_upload_front_bank
                )
            }
            // 选择分包商
            R.id.ll_rgst_person_3_select_subcontractor -> {
                // The first lambda gets the loaded list and marks the current subcontractor as
                // selected through its loadingFlag; the second gets the picked entry; the last
                // lambda opens the add-subcontractor screen.
                showSubcontractorsPop(null, view, { list ->
                    if (list == null || list.isEmpty()) {
                        showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    }
                    list?.firstOrNull {
                        it.longValue.value == mViewModel.personDetail.value?.subcontractor
                    }?.loadingFlag?.value = true
                }, { pop ->
                    groupPop = null
                    // groupPop and groups belong to the previous subcontractor, so both are
                    // dropped when a new subcontractor is picked.
                    groups = arrayOf<BaseViewModelImpl>()
                    // 修改数据
                    mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                        subcontractor = pop?.longValue?.value
                        subcontractorName = pop?.searchText?.value
                        // 根据变更的分包商重置班组数据
                        group = null
                        groupName = null
                        // Clears the selected mark on the subcontractors list so the next popup
                        // starts with no stale selection.
                        subcontractors.firstOrNull { it.loadingFlag.value == true }?.loadingFlag?.value = false
                    })
                }, true, {
                    rxManager.navigate(8) { graph ->
                        graph.onResult(R.id.fragment_add_subcontractor)
                    }
                }, false)
            }
            // 选择班组
            R.id.ll_rgst_person_3_select_group -> {
                // Groups are listed per subcontractor, so without a subcontractor id there is
                // nothing to query and the click stops here.
                if (mViewModel.personDetail.value?.subcontractor == null) {
                    showSnackWarning("请先选择分包商", 2000)
                    return
                }
                // The subcontractor id is passed as a string; the check above keeps it from being
                // null here.
                showGroupPop(mViewModel.personDetail.value?.subcontractor.toString(), null, view, { list ->
                    if (list != null && list.isNotEmpty()) {
                        list.firstOrNull {
                            it.longValue.value == mViewModel.personDetail.value?.group
                        }?.loadingFlag?.value = true
                    } else {
                        showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    }
                }, { pop ->
                    // 修改数据
                    mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                        group = pop?.longValue?.value
                        groupName = pop?.searchText?.value
                    })
                }, true, {
                    rxManager.navigate(8) { graph ->
                        graph.onResult(R.id.fragment_add_group)
                    }
                }, false)
            }
            // 选择特殊类型
            R.id.ll_rgst_person_3_select_super_work_type -> {
                // isSpecial is an Int while the popup values are Long, hence the toLong before
                // comparing.
                showIsOrNotPop(view, { list ->
                    list?.firstOrNull {
                        it.longValue.value == mViewModel.personDetail.value?.isSpecial?.toLong()
                    }
                        ?.loadingFlag?.value = true
                }, { pop ->
                    // 特殊类型变更时清空工种
                    mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                        // Work type is cleared when the special flag really changes. For example,
                        // null to 1 clears it, null to 0 keeps it, 0 to 1 clears it, and 1 to 1
                        // keeps it.
                        if (isSpecial == null) {
                            if (pop?.longValue?.value == 1L) {
                                workType = null
                                dictWorkType = null
                            }
                        } else if (isSpecial != pop?.longValue?.value?.toInt()) {
                            workType = null
                            dictWorkType = null
                        }
                        isSpecial = pop?.longValue?.value?.toInt()
                        specialString = pop?.searchText?.value
                    })
                })
            }
            // 选择人员类型
            R.id.ll_rgst_person_3_select_person_type -> {
                showPersonTypePop(null, view, { list ->
                    if (list != null && list.isNotEmpty()) {
                        list.firstOrNull {
                            it.longValue.value == mViewModel.personDetail.value?.personType?.toLong()
                        }
                            ?.loadingFlag?.value = true
                    } else {
                        showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    }
                }, { pop ->
                    // 人员类型不是302且为特殊工种时，清空工种及特殊类型
                    mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                        // With person type 302 nothing is cleared; any other type while isSpecial
                        // is 1 clears work type and the special flag. For example, a special
                        // worker moved to type 301 loses both.
                        if (pop?.longValue?.value != 302L && isSpecial == 1) {
                            workType = null
                            dictWorkType = null
                            isSpecial = null
                            specialString = null
                        }
                        personType = pop?.longValue?.value?.toInt()
                        personTypeStr = pop?.searchText?.value
                    })
                })
            }
            // 选择工种
            R.id.ll_rgst_person_3_select_worke_type -> {
                // The last argument is true only when the person is marked special, so the work
                // type list depends on that flag.
                showWorkTypesPop(null, view, { list ->
                    if (list != null && list.isNotEmpty()) {
                        list.firstOrNull {
                            it.longValue.value == mViewModel.personDetail.value?.workType?.toLong()
                        }
                            ?.loadingFlag?.value = true
                    } else {
                        showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    }
                }, { pop ->
                    // 修改数据
                    mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                        workType = pop?.longValue?.value?.toInt()
                        dictWorkType = pop?.searchText?.value
                    })
                }, mViewModel.personDetail.value?.isSpecial == 1)
            }
            // 选择培训状态
            R.id.ll_rgst_person_3_select_train -> {
                // Marks the current training status as selected in the loaded list, then stores
                // the picked id and label.
                showTrainStatusPop(view, { list ->
                    list?.firstOrNull {
                        it.longValue.value == mViewModel.personDetail.value?.trainStatus?.toLong()
                    }
                        ?.loadingFlag?.value = true
                }, { pop ->
                    // 修改数据
                    mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                        trainStatus = pop?.longValue?.value?.toInt()
                        trainStatusString = pop?.searchText?.value
                    })
                })
            }
            // 注册完成
            R.id.btn_rgst_person_3_complete -> {
                // After a successful registration the form has already been reset, so this button
                // only returns to the main page.
                if (modifyEnabled.get() == true) {
                    setNavValue("tips", "register")
                    rxManager.navigate(8) { graph ->
                        graph.onResult(R.id.fragment_main)
                    }
                    return
                }
                // 验证当前数据完整性
                if (ets.any { it.tag != null && !it.tag.toString().contains("not_necessary") && it.text.isEmpty() }) {
                    showSnackWarning("请完善带*的信息", 2000)
                    return
                }
                val phone = mViewModel.personDetail.value?.phone
                // Accepts exactly 11 digits where the first is 1 and the second is 3 to 9. For
                // example, "13812345678" passes, while "12812345678" and a 10-digit number fail.
                if (!(phone != null && phone.matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"))) {
                    showSnackWarning("手机号码错误", 2000)
                    return
                }
                // 填写了任一银行卡信息时，要求银行卡信息完整
                if (!mViewModel.personDetail.value?.bankPerson.isNullOrEmpty() || !mViewModel.personDetail.value?.bankName.isNullOrEmpty() || !mViewModel.personDetail.value?.wageCard.isNullOrEmpty()
                ) {
                    // Filling only a card number, for example, fails here, and so does a full set
                    // of text fields while either card photo is still missing.
                    if (mViewModel.personDetail.value?.bankPerson.isNullOrEmpty() || mViewModel.personDetail.value?.bankName.isNullOrEmpty() || mViewModel.personDetail.value?.wageCard.isNullOrEmpty()
                    ) {
                        showSnackWarning("请上传银行卡照片并完善相关信息", 2000)
                        return
                    }
                    // frontWageCard and afterWageCard are only set by a successful upload in
                    // handleBankCardResult, so both photo sides must have been taken and uploaded.
                    if (mViewModel.personDetail.value?.frontWageCard == null) {
                        showSnackWarning("请上传银行卡照片并完善相关信息", 2000)
                        return
                    }
                    if (mViewModel.personDetail.value?.afterWageCard == null) {
                        showSnackWarning("请上传银行卡照片并完善相关信息", 2000)
                        return
                    }
                }
                // 当银行卡开户人姓名不为空时，银行卡开户人姓名需要和 姓名 一致，否则无法完成注册
                if (!mViewModel.personDetail.value?.bankPerson.isNullOrEmpty() && mViewModel.personDetail.value?.bankPerson != mViewModel.personDetail.value?.name) {
                    showSnackWarning("银行卡开户人姓名与身份证姓名信息不一致", 2000)
                    return
                }
                // 过滤证件内容为空的项目
                val certs = certificateViews.filter {
                    it.findViewById<EditText>(R.id.et_certificate_name).text.isNotEmpty() && it.findViewById<EditText>(
                        R.id.et_certificate_id
                    ).text.isNotEmpty()
                }.map {
                    CertificateBean().apply {
                        cerName = it.findViewById<EditText>(R.id.et_certificate_name).text.toString()
                        cerNo = it.findViewById<EditText>(R.id.et_certificate_id).text.toString()
                    }
                }.toTypedArray()
                // apply changes the bean held by the LiveData in place, so the registerPerson call
                // below already sees the new certificates even though postValue only delivers
                // later; the call needs personDetail to hold a value.
                mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                    certificates = certs
                })
                // The wait popup shown here is dismissed in both the success and the failure
                // callback.
                showWait(true)
                // 提交人员信息
                httpViewModel.registerPerson(mViewModel.personDetail.value!!, object : ResultCallback {
                    // Setting modifyEnabled fires the callback from onInitView, which shows the
                    // continue-or-return popup; the rest resets the form to a single empty
                    // certificate item.
                    override fun onSuccess(bean: Any?) {
                        // 提交成功后无论是否要求继续录入，清空界面
                        modifyEnabled.set(true)
                        scheduleDismissWaitPopup()
                        showSnackNormal("注册成功", 2000)
                        mViewModel.personDetail.postValue(null)
                        // 清空全部自定义信息录入项
                        llCertificateContent.removeAllViews()
                        certificateEditPairs.clear()
                        certificateLayouts.clear()
                        certificateViews.clear()
                        // 移除后默认添加證件項內容
                        val view = inflateCertificateItem()
                        certificateViews.add(view)
                        llCertificateContent.addView(
                            view, llCertificateContent.childCount
                        )
                        // Setting the value directly clears personDetail at once; the null posted
                        // above gives the same result when it arrives.
                        mViewModel.personDetail.value = null
                        // An empty bean replaces "person", so when this screen is opened again,
                        // onInitView sees a non-null bean and adds a default certificate item.
                        setNavValue("person", PersonDetailBean())
                    }

                    override fun onFailure(msg: Any?) {
                        // Certificates are built again from the items on the next submit.
                        mViewModel.personDetail.value?.certificates = null
                        scheduleDismissWaitPopup()
                        showSnackWarning(msg?.toString() ?: "注册失败", 2000)
                    }
                })
            }
            // 添加一个证件条目
            R.id.ll_rgst_person_3_add_certificate -> {
                // A new item is appended last to both certificateViews and the layout, matching
                // where inflateCertificateItem placed its pair and layout.
                val view = inflateCertificateItem()
                certificateViews.add(view)
                llCertificateContent.addView(
                    view, llCertificateContent.childCount
                )
            }

            else -> {}
        }
        // 尝试进行页面跳转
        if (identify != 0) rxManager.navigate(7) { graph ->
            graph.onResult(identify)
        }
    }

    /**
     * Inflates an item with no parent and records its edit pair and frame layout; the caller must
     * then append the view to certificateViews and llCertificateContent to keep the indexes
     * matched.
     */
    private fun inflateCertificateItem(): View {
        val view = View.inflate(requireContext(), R.layout.item_certificate_add, null)

        val fields = Pair(
            view.findViewById<EditText>(R.id.et_certificate_name), view.findViewById<EditText>(R.id.et_certificate_id)
        )
        certificateEditPairs.add(fields)
        // If the item has no frame layout, nothing is added to certificateLayouts and no expand or
        // delete callbacks are set.
        view.findViewById<CustomFrameLayout>(R.id.cfl)?.apply {
            enable = true
            certificateLayouts.add(this)
            callBack = object : CustomFrameLayoutCallback {
                override fun onShowChild(viewShowChild: View, expandValue: Boolean) {}

                // Keeps at most one item open. For example, with the second item expanded,
                // expanding the third toggles the second closed; only the first other expanded
                // item found is toggled.
                override fun onExpand(layout: CustomFrameLayout) {
                    // 收起其他已展开的条目
                    val currentIndex = certificateLayouts.indexOf(layout)
                    certificateLayouts.firstOrNull { (certificateLayouts.indexOf(it) != currentIndex) && it.expand }
                        ?.toggleExpandChild()
                }

                // Deleting removes the same index from all four holders. If the layout is not
                // found, indexOf gives -1, removeAt throws, and the exception is swallowed so
                // nothing is removed.
                override fun onChildClick(layout: View, type: String) {
                    if (type == "image_button") {
                        try {
                            val index = certificateLayouts.indexOf(layout)
                            certificateLayouts.removeAt(index)
                            llCertificateContent.removeViewAt(index)
                            certificateViews.removeAt(index)
                            certificateEditPairs.removeAt(index)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onAddChild(viewAddChild: View) {}

                override fun onExpandView(viewExpandValue: View) {}
            }
        }
        // 为证件输入框绑定监听
        bindCertificateWatchers()
        return view
    }

    /**
     * Hides the manage footer, turns on loadingFlag (which onClick requires), and binds EditUtils
     * callbacks to each certificate name and number field.
     */
    private fun bindCertificateWatchers() {
        llManagePersonFooter.visibility = View.GONE
        try {
            // 允许录入
            mViewModel.loadingFlag.value = true
            certificateEditPairs.forEach { (etName, etNo) ->
                etName?.let {
                    EditUtils(it).callBack = object : ResultCallback {
                        override fun onSuccess(o: Any?) {
                            // The index is looked up when the callback fires, so items removed
                            // earlier do not shift it; while certificates is null the write is
                            // skipped.
                            val pair = certificateEditPairs.firstOrNull { (first, _) -> first == it }
                            if (pair != null) {
                                val currentIndex = certificateEditPairs.indexOf(pair)

                                mViewModel.personDetail.let { ref ->
                                    ref.postValue(ref.value?.apply {
                                        // The value delivered on success is cast to String and
                                        // stored as the name of the certificate at that index.
                                        certificates?.get(currentIndex)?.cerName = o as String
                                    })
                                }
                            }
                        }

                        // On error the name at that index is set to null, found by the same lookup
                        // as on success.
                        override fun onError(t: Any?) {
                            val pair = certificateEditPairs.firstOrNull { (first, _) -> first == it }
                            if (pair != null) {
                                val currentIndex = certificateEditPairs.indexOf(pair)

                                mViewModel.personDetail.let { ref ->
                                    ref.postValue(ref.value?.apply {
                                        certificates?.get(currentIndex)?.cerName = null
                                    })
                                }
                            }
                        }
                    }
                }
                etNo?.let {
                    EditUtils(it).callBack = object : ResultCallback {
                        // Same lookup as for the name field, but it matches the second field of
                        // each pair and writes cerNo.
                        override fun onSuccess(o: Any?) {
                            val pair = certificateEditPairs.firstOrNull { (_, second) -> second == it }
                            if (pair != null) {
                                val currentIndex = certificateEditPairs.indexOf(pair)
                                mViewModel.personDetail.let { ref ->
                                    ref.postValue(ref.value?.apply {
                                        certificates?.get(currentIndex)?.cerNo = o as String
                                    })
                                }
                            }
                        }

                        // The null write is wrapped in try, so an index that is not in the
                        // certificates array is ignored here.
                        override fun onError(t: Any?) {
                            val pair = certificateEditPairs.firstOrNull { (_, second) -> second == it }
                            if (pair != null) {
                                val currentIndex = certificateEditPairs.indexOf(pair)
                                try {
                                    mViewModel.personDetail.let { ref ->
                                        ref.postValue(ref.value?.apply {
                                            certificates?.get(currentIndex)?.cerNo = null
                                        })
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs only when the binding has no pending changes; a waiting camera result is consumed once
     * and removed, then the view model is bound again.
     */
    override fun onResume() {
        super.onResume()
        if (!binding.hasPendingBindings()) {
            try {
                // Holds the front-side flag and a pair of the OCR JSON text and the local image
                // path; a value of another shape fails the cast and is skipped by the catch.
                val wageMsg =
                    getNavValue("wageCardMsg") as Pair<Boolean, Pair<String, String>>?
                if (wageMsg != null) {
                    removeNavValue("wageCardMsg")
                    handleBankCardResult(wageMsg.first, wageMsg.second.first, wageMsg.second.second)
                }
            } catch (e: Exception) {
            }
            binding.setViewModel(mViewModel)
        }
    }

    /**
     * Fills bank name and card number from the OCR JSON when it has a "result" object. For
     * example, {"result":{"bank_name":"A","bank_card_number":"B"}} sets bankName to A and wageCard
     * to B, and a key that is absent leaves its field as it was.
     */
    private fun handleBankCardResult(
        front: Boolean, ocrResult: String, realFilePath: String
    ) {
        // 解析银行卡识别结果
        try {
            val jsonObj = JSONObject(ocrResult)
            // 当json内容包含result时填充开户行和卡号
            if (jsonObj.has("result")) {
                mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                    jsonObj.getJSONObject("result").apply {
                        if (has("bank_name")) bankName = getString("bank_name")
                        if (has("bank_card_number")) wageCard = getString("bank_card_number")
                    }

                })
            }
        } catch (e: Exception) {
        }
        // The photo is uploaded even if the JSON could not be parsed, so the card image is saved
        // either way.
        httpViewModel.uploadFile(realFilePath, object : ResultCallback {
            override fun onSuccess(bean: Any?) {
                // Only a String result is stored: it goes to frontWageCard for the front side and
                // to afterWageCard otherwise.
                if (bean is String) {
                    mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                        if (front) frontWageCard = bean
                        else afterWageCard = bean
                    })
                }
            }

            override fun onError(msg: Any?) {
                showSnackWarning("上传失败", 2000)
            }
        })
    }

    /**
     * Drops any camera result not yet consumed so it is not applied to a later instance of this
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeNavValue("wageCardMsg") // 清空信息
    }

    /**
     * Sets the title and shows the registration footer and the add-certificate row instead of the
     * manage header, then binds the watchers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.title_register_person)
        // 更新标题
        setTitle(title)
        setTitleSide(true, null)
        // 调整页面布局显示
        llManagePersonHead.visibility = View.GONE
        llRgstFooter.visibility = View.VISIBLE
        llAddCertificate.visibility = View.VISIBLE
        bindCertificateWatchers()

        // Empties the cached work types, person types and training types; work types and person
        // types are loaded again with empty callbacks, while training types are not loaded here.
        workTypes = arrayOf<BaseViewModelImpl>()
        getWorkTypes({ })
        personTypes = arrayOf<BaseViewModelImpl>()
        getPersonTypes({ })
        trainTypes = arrayOf<BaseViewModelImpl>()

        // 预设分包商/班组信息: only while none is picked, as the view is made again on coming back
        // (camera, 新建分包商/新建班组), which would drop the picked ids.
        val userinfo = httpViewModel.getCurrentUser()
        // Subcontractor and group both come from the current user and are filled only while no
        // subcontractor has been picked. For example, after returning from the camera, the user's
        // own pick is kept.
        if (userinfo != null && mViewModel.personDetail.value?.subcontractor == null) {
            mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
                subcontractor = userinfo.subcontractorId
                subcontractorName = userinfo.subcontractorName
                group = userinfo.groupId
                groupName = userinfo.groupName
            })
        }

    }

}
