/*
 * Shows one worker's detail record and lets the user edit and resubmit it. The record lives in the
 * view model's personModifyDetail LiveData: onInitView seeds it with a deep copy of the "person"
 * navigation value, and every later step mutates that bean and reassigns it so observers refresh.
 * Camera and OCR results come back as navigation values that onResume consumes, uploads and writes
 * into the bean; gallery photos, pickers and certificate rows feed it the same way. Editing is
 * gated by loadingFlag, which only bindCertificateEditors sets to true (from the title-side
 * click), so onClick ignores taps until then. onClick validates the record and sends it to the
 * server.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.CertificateBean
import cn.cd.gfdz.smartconstruction.model.OcrResult
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean
import app.databinding.ManagePersonDetailBinding
import app.image2.ImageHelper
import app.image2.ResultCallback
import org.json.JSONObject
import widget.FrameCallBack
import java.io.File

/**
 * Certificate rows are tracked by three lists kept in step by index: frameLayouts,
 * certificateViews and the children of llCertificateContent. Rows are always appended, so a row's
 * index is the same in each.
 */
class FragmentManagePerson4 : FragmentPop() {
    @BindView(R.id.ll_manage_person_footer)
    lateinit var llManagePersonFooter: LinearLayout

    @BindView(R.id.ll_rgst_person_footer)
    lateinit var llRgstFooter: LinearLayout

    @BindView(R.id.ll_rgst_person_3_add_certificate)
    lateinit var llAddCertificate: LinearLayout

    @BindView(R.id.ll_manage_person_head)
    lateinit var llManagePersonHead: LinearLayout

    /**
     * The validation in onClick walks this array. A field is required when its tag is set and does
     * not contain "not_necessary". Every field except the subcontractor field is checked for
     * special characters.
     */
    @BindViews(
        R.id.et_name, R.id.et_sex, R.id.et_nation, R.id.et_add, R.id.et_id_no, R.id.et_issue_depart,
        R.id.et_rgst_person3_person_type, R.id.et_rgst_person3_is_super, R.id.et_rgst_person3_work_type,
        R.id.et_rgst_person3_phone, R.id.et_rgst_person3_subcontractor, R.id.et_rgst_person3_group,
        R.id.et_rgst_person3_train_status, R.id.et_rgst_person3_wage_card_number,
        R.id.et_rgst_person3_bank_namer, R.id.et_rgst_person3_wage_card_person_namer
    )
    lateinit var ets: Array<EditText>

    @BindView(R.id.ll_rgst_person_3_certificate_content)
    lateinit var llCertificateContent: LinearLayout

    /**
     * Assigned in onInitView. Every handler below reads personModifyDetail through it, so none of
     * them may run before onInitView.
     */
    lateinit var mViewModel: BaseViewModelImpl
    /**
     * The calendar popup that is showing, if any. A second tap on a date field dismisses it
     * instead of opening another one.
     */
    private var popup: PopupWindow? = null
    /**
     * Created on the first OCR result that needs date parsing. NONE mode skips the lazy lock.
     */
    val calendarUtil by lazy(LazyThreadSafetyMode.NONE) { CalendarUtil() }
    /**
     * One frame layout per certificate row, in creation order. indexOf on this list gives the row
     * index used to remove the row from the other two lists.
     */
    val frameLayouts = mutableListOf<CustomFrameLayout>()

    override fun getLayoutId() = R.layout.layout_manage_person_detail

    /**
     * Falls back to false when no "forbid" value was passed. Once read, the value is cached for
     * the fragment's lifetime.
     */
    private val forbid: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        getNavValue<Boolean>("forbid") ?: false
    }
    /**
     * Root views of the certificate rows. Submit reads the name and number back from these views.
     */
    private val certificateViews: MutableList<View> by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<View>() }
    /**
     * Name and number editors per row, in row order. A pair's index is the index written into
     * bean.certificates by bindCertificateEditors.
     */
    val certificateFields: MutableList<Pair<EditText?, EditText?>> = mutableListOf()

    private val pickImageContract = PickImageContract()
    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. A cancelled pick (null uri) or an unresolvable
     * path does nothing.
     */
    private val pickImageLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(pickImageContract) { uri ->
        if (uri == null) return@registerForActivityResult
        var path = uri.getFilePathFromUri(requireContext()) ?: return@registerForActivityResult
        // The size is in KB. A file over 10 × 1024 KB is rejected. Between 1000 KB and that limit
        // it is compressed first. For example, a 3 MB file (3072 KB) is compressed, while an 800
        // KB file is uploaded as is.
        val sizeKb = File(path).length().toFloat() / 1024f
        if (sizeKb > 10 * 1024) {
            showSnackWarning("图片太大,请选择其他图片", 2000)
        } else {
            if (sizeKb > 1000) {
                // A null result from compression aborts with a warning, and nothing is uploaded.
                path = compressPhotoFile(requireContext(), path) ?: run {
                    showSnackWarning("上传失败", 2000)
                    return@registerForActivityResult
                }
            }
            uploadHeadPic(path)
        }
    }

    override fun onInitView() {
        super.onInitView()
        // Must run before anything that reads mViewModel, including onResume and every click
        // handler.
        mViewModel = BaseViewModelImpl().getViewModel(this, this, this.binding)
        if (forbid) {
            // Keeps the loadingFlag guard in onClick closed, so a forbidden record stays
            // read-only. The title side gets no modify label.
            mViewModel.loadingFlag.postValue(false)
            setTitleSide(true, null)
        } else {
            setTitleSide(true, getString(R.string.modify))
        }
        val navPerson = getNavValue<PersonModifyDetailBean>("person")
        navPerson?.also { info ->
            val value = mViewModel.personModifyDetail
            // The Gson round trip builds fresh objects, so edits made to the LiveData bean do not
            // change the navigation object "info".
            val deepCopy =
                gson.fromJson(gson.toJson(info), PersonModifyDetailBean::class.java)
            // Defaults to false when "cdFail" was not passed.
            deepCopy.syncFailCd = getNavValue<Boolean>("cdFail") ?: false
            value.postValue(deepCopy)
            //证书相关
            info.certificates?.forEach { cer ->
                val certificateView = createCertificateView()
                certificateView.findViewById<EditText>(R.id.et_certificate_name)?.also {
                    cer.cerName?.also { name -> it.setText(name) }
                }
                certificateView.findViewById<EditText>(R.id.et_certificate_id)?.also {
                    cer.cerNo?.also { no -> it.setText(no) }
                }
                certificateViews.add(certificateView)
                llCertificateContent.addView(certificateView, llCertificateContent.childCount)
            }
        }
    }

    /**
     * For a forbidden record this only warns. Otherwise it clears the title-side label and opens
     * editing through bindCertificateEditors.
     */
    override fun onTitleSideClick(isRight: Boolean) {
        super.onTitleSideClick(isRight)
        if (forbid) {
            showSnackWarning("当前人员不可编辑", 2000)
        } else {
            setTitleSide(true, null)
            bindCertificateEditors()
        }
    }

    /**
     * Bound lazily to rootView, so it must not be touched before the root view exists.
     */
    override val binding: ManagePersonDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ManagePersonDetailBinding.bind(rootView)
    }

    /**
     * 处理银行卡识别结果
     */
    private fun handleWageCardResult(isFront: Boolean, jsonStr: String, imgPath: String) {
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("result")) {
                val value = mViewModel.personModifyDetail
                val bean = value.value
                if (bean != null) {
                    val jsonObject = jsonObj.getJSONObject("result")
                    if (jsonObject.has("bank_name")) {
                        bean.bankName = jsonObject.getString("bank_name")
                    }
                    if (jsonObject.has("bank_card_number")) {
                        bean.wageCard = jsonObject.getString("bank_card_number")
                    }
                }
                // Reassigning the same mutated object still makes LiveData dispatch, which is what
                // refreshes the bound views.
                value.value = bean
            }
        } catch (e: Exception) {
            // 忽略解析异常
        }

        // 上传银行卡照片到服务器
        httpViewModel.uploadFile(
            imgPath,
            object : ResultCallback {
                override fun onSuccess(data: Any?) {
                    if (data is String) {
                        val value = mViewModel.personModifyDetail
                        val bean = value.value
                        if (bean != null) {
                            if (isFront) {
                                bean.frontWageCard = data
                            } else {
                                bean.afterWageCard = data
                            }
                        }
                        value.value = bean
                    }
                }

                override fun onFailure(error: Any?) {
                    showSnackWarning("上传失败", 2000)
                }
            })
    }

    /**
     * 处理身份证识别结果（OCR + 上传）
     */
    private fun handleIdCardResult(isFront: Boolean, jsonStr: String, imgPath: String) {
        // OCR 解析身份证字段
        try {
            // Parsing into a JSONObject first means malformed text throws here and lands in the
            // catch.
            val jsonObj = JSONObject(jsonStr)
            val ocrResult = gson.fromJson(
                jsonObj.toString(),
                OcrResult::class.java
            )
            // An empty or missing words_result leaves the bean untouched and skips the
            // reassignment.
            if (ocrResult.words_result != null && !ocrResult.words_result!!.isEmpty()) {
                val value = mViewModel.personModifyDetail
                val bean = value.value
                if (bean != null) {
                    ocrResult.words_result!!.get("姓名")?.words?.also { bean.name = it }
                    ocrResult.words_result!!.get("性别")?.words?.also { bean.sexString = it }
                    ocrResult.words_result!!.get("民族")?.words?.also { bean.nation = it }
                    ocrResult.words_result!!.get("住址")?.words?.also { bean.baseAddr = it }
                    ocrResult.words_result!!.get("公民身份号码")?.words?.also { bean.idCard = it }
                    ocrResult.words_result!!.get("签发机关")?.words?.also { bean.issuingUnit = it }
                    calendarUtil.parseDateParts(
                        "yyyyMMdd",
                        ocrResult.words_result!!.get("出生")?.words, BirthdayFiller(bean))
                    calendarUtil.parseDateParts(
                        "yyyyMMdd",
                        ocrResult.words_result!!.get("签发日期")?.words, BeginDateFiller(bean))
                    calendarUtil.parseDateParts(
                        "yyyyMMdd",
                        ocrResult.words_result!!.get("失效日期")?.words, DueDateFiller(bean))
                }
                value.value = bean
            }
        } catch (e: Exception) {
            showSnackWarning("身份证识别失败", 2000)
        }

        // 上传身份证图片到服务器
        compressImgFile(
            requireContext(), imgPath, object : ResultCallback {
                override fun onSuccess(data: Any?) {
                    if (data is String) {
                        httpViewModel.uploadFile(data, object : ResultCallback {
                            override fun onSuccess(data: Any?) {
                                if (data is String) {
                                    val value = mViewModel.personModifyDetail
                                    val bean = value.value
                                    if (bean != null) {
                                        if (isFront) {
                                            bean.frontPic = data
                                        } else {
                                            bean.afterPic = data
                                        }
                                    }
                                    value.value = bean
                                }
                            }

                            override fun onFailure(error: Any?) {
                                showSnackWarning(error?.toString() ?: "上传失败", 2000)
                            }
                        })
                    }
                }

                override fun onFailure(error: Any?) {
                    showSnackWarning(error?.toString() ?: "上传失败", 2000)
                }
            }
        )
    }

    /**
     * 上传头像图片（带等待弹窗）
     */
    private fun uploadHeadPic(path: String) {
        showWait(true, 5000L)
        httpViewModel.uploadFile(
            path, object : ResultCallback {
                override fun onSuccess(data: Any?) {
                    scheduleDismissWaitPopup()
                    if (data is String) {
                        val value = mViewModel.personModifyDetail
                        val bean = value.value
                        if (bean != null) {
                            bean.headPic = data
                        }
                        value.value = bean
                    }
                }

                override fun onFailure(error: Any?) {
                    scheduleDismissWaitPopup()
                    showSnackWarning(error?.toString() ?: "上传失败", 2000)
                }
            })
    }

    /**
     * Consumes results left by the camera screens. Each key is removed before its work starts, so
     * a later resume does not apply the same result twice. In both message pairs, first is the
     * front flag, second.first is the OCR JSON and second.second is the image path. Any exception
     * is swallowed, and the view model is bound afterwards either way.
     */
    override fun onResume() {
        super.onResume()
        if (!binding.hasPendingBindings()) {
            try {
                // 处理身份证人像图
                getNavValue<String>("portrait")?.also { headPicPath ->
                    removeNavValue("portrait")
                    httpViewModel.uploadFile(headPicPath, object : ResultCallback {
                        override fun onSuccess(data: Any?) {
                            if (data is String) {
                                val value = mViewModel.personModifyDetail
                                val bean = value.value
                                if (bean != null) {
                                    bean.headCutoutPic = data
                                }
                                value.value = bean
                            }
                        }

                        override fun onFailure(error: Any?) {
                            showSnackWarning("上传身份证人像图失败", 2000)
                        }
                    })
                }

                // 处理 OCR 识别身份证
                getNavValue<Pair<Boolean, Pair<String, String>>>("idCardMsg")?.also { pair ->
                    removeNavValue("idCardMsg")
                    // 保存身份证正面图片路径
                    if (pair.first) {
                        // Only the front image path is kept, under "idCardFrontPath", which
                        // onDestroy clears.
                        setNavValue("idCardFrontPath", pair.second.second)
                    }
                    // 执行 OCR 识别并上传
                    handleIdCardResult(pair.first, pair.second.first, pair.second.second)
                }

                // 处理银行卡图片
                getNavValue<Pair<Boolean, Pair<String, String>>>("wageCardMsg")?.also { pair ->
                    removeNavValue("wageCardMsg")
                    handleWageCardResult(pair.first, pair.second.first, pair.second.second)
                }
            } catch (e: Exception) {
                // 忽略异常
            }
            binding.setViewModel(mViewModel)
        }
    }

    /**
     * Opens editing: it shows the footer and raises loadingFlag, which unlocks onClick. It then
     * attaches an edit callback to every certificate editor. Success writes the text into
     * certificates[idx], and failure nulls that field. idx is looked up on each callback from the
     * editor's current position. For example, the number field of the second row maps to
     * certificates[1].cerNo.
     */
    private fun bindCertificateEditors() {
        llManagePersonFooter.visibility = View.VISIBLE
        try {
            // postValue is asynchronous, so the flag becomes true on the next main-thread
            // dispatch, not immediately.
            mViewModel.loadingFlag.postValue(true)
            certificateFields.forEach { (etName, etId) ->
                if (etName != null) {
                    EditUtils(etName).callBack = object : ResultCallback {
                        override fun onSuccess(data: Any?) {
                            certificateFields.firstOrNull { it.first == etName }?.also { pair ->
                                val idx = certificateFields.indexOf(pair)
                                val value = mViewModel.personModifyDetail
                                value.value = value.value?.also { b ->
                                    b.certificates?.get(idx)?.cerName = data as String
                                }
                            }
                        }

                        override fun onFailure(error: Any?) {
                            certificateFields.firstOrNull { it.first == etName }?.also { pair ->
                                val idx = certificateFields.indexOf(pair)
                                val value = mViewModel.personModifyDetail
                                value.value = value.value?.also { b ->
                                    b.certificates?.get(idx)?.cerName = null
                                }
                            }
                        }
                    }
                }
                if (etId != null) {
                    EditUtils(etId).callBack = object : ResultCallback {
                        override fun onSuccess(data: Any?) {
                            certificateFields.firstOrNull { it.second == etId }?.also { pair ->
                                val idx = certificateFields.indexOf(pair)
                                val value = mViewModel.personModifyDetail
                                value.value = value.value?.also { b ->
                                    b.certificates?.get(idx)?.cerNo = data as String
                                }
                            }
                        }

                        override fun onFailure(error: Any?) {
                            certificateFields.firstOrNull { it.second == etId }?.also { pair ->
                                val idx = certificateFields.indexOf(pair)
                                val value = mViewModel.personModifyDetail
                                value.value = value.value?.also { b ->
                                    b.certificates?.get(idx)?.cerNo = null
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
     * Switches the shared layout to manage mode: the manage header is shown, and the register
     * footer and add-certificate button are hidden. The cached groups, person types and work types
     * are emptied, then person and work types are requested again with no-op callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llManagePersonHead.visibility = View.VISIBLE
        llRgstFooter.visibility = View.GONE
        llAddCertificate.visibility = View.GONE
        groups = arrayOf()
        personTypes = arrayOf()
        getPersonTypes({ })
        workTypes = arrayOf()
        getWorkTypes({ }, null, false)
    }

    /**
     * Inflates one certificate row, records its editors in certificateFields and registers its
     * frame layout as disabled. Callers must add the returned view to certificateViews and append
     * it to llCertificateContent so the indexes stay aligned.
     */
    private fun createCertificateView(): View {
        val certificateView = View.inflate(requireContext(), R.layout.item_certificate_add, null)
        certificateFields.add(
            Pair<EditText?, EditText?>(
                certificateView.findViewById(R.id.et_certificate_name),
                certificateView.findViewById(R.id.et_certificate_id)
            )
        )
        certificateView.findViewById<CustomFrameLayout>(R.id.cfl)?.also { cfl ->
            frameLayouts.add(cfl.apply {
                enable = false
            })
            cfl.callBack = object : FrameCallBack {
                override fun onExpandTriggered(cfl: CustomFrameLayout) {
                    // Expanding a row toggles the first other row that is expanded. For example,
                    // with rows 0 to 2 and row 0 open, expanding row 2 toggles row 0.
                    val childIndex = frameLayouts.indexOf(cfl)
                    frameLayouts.firstOrNull { cl -> frameLayouts.indexOf(cl) != childIndex && cl.expand }
                        ?.toggleExpandChild()
                }

                override fun onFocusChanged(view: View, hasFocus: Boolean) {
                }

                override fun onTagClick(view: View, tag: String) {
                    when (tag) {
                        "image_button" -> {
                            try {
                                val index = frameLayouts.indexOf(view)
                                frameLayouts.removeAt(index)
                                certificateViews.removeAt(index)
                                llCertificateContent.removeViewAt(index)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                override fun onViewShown(view: View) {
                }

                override fun onViewDismissed(view: View) {
                }
            }
        }
        return certificateView
    }

    @OnClick
    fun onClick(view: View) {
        // Every tap is ignored until bindCertificateEditors has raised loadingFlag. A forbidden
        // record never raises it.
        if (mViewModel.loadingFlag.value != true) {
            return
        }
        setSoftInputVisible(view, false)

        // Date fields are identified by tag rather than id.
        if (view.tag == "birth" || view.tag == "issue" || view.tag == "due") {
            // A due date stored as the literal "长期" (long-term) has no calendar to open.
            if (view.tag == "due" && mViewModel.personModifyDetail.value?.dueDate == "长期") {
                return
            }
            if (popup?.isShowing == true) {
                popup?.dismiss()
                return
            }
            try {
                val isBirth = view.tag == "birth"
                val isIssue = view.tag == "issue"
                val navDate = if (isBirth) {
                    mViewModel.personModifyDetail.value?.birthday
                } else if (isIssue) {
                    mViewModel.personModifyDetail.value?.beginDate
                } else {
                    mViewModel.personModifyDetail.value?.dueDate
                }
                // The listener gets flags saying which of the three dates it should fill.
                popup = showCalendar(navDate, view, DatePickedListener(isBirth, this, isIssue))
            } catch (_: Exception) {
            }
            return
        }

        // Each branch either evaluates to a navigation action id or to null. Failed validations
        // return from onClick directly.
        val actionId: Int? = when (view.id) {
            R.id.btn_manage_person_3_cancel -> {
                backToFragment()
                null
            }

            R.id.btn_manage_person_3_sure, R.id.btn_rgst_person_3_complete -> {
                // Example: an empty field whose tag lacks "not_necessary" blocks submit. An empty
                // field with a null tag does not.
                if (ets.any {
                        it.tag != null && !it.tag.toString()
                            .contains("not_necessary") && it.text.isEmpty()
                    }) {
                    showSnackWarning("请完善带*的信息", 2000)
                    return
                }
                // Newline, carriage return and tab count as special characters here too.
                if (ets.any {
                        it.id != R.id.et_rgst_person3_subcontractor && it.text.toString().containsPattern(
                            "[`~!@#\$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t"
                        )
                    }) {
                    showSnackWarning("不得使用特殊字符", 2000)
                    return
                }
                //名称不得少于2位
                if ((mViewModel.personModifyDetail.value?.name?.length ?: 0) < 2) {
                    showSnackWarning("人名不得少于2位数", 2000)
                    return
                }
                // Fewer than 15 characters fails before any parsing, so 14 characters are
                // rejected. 15 or 18 characters go on to getAgeAndGender.
                val length = mViewModel.personModifyDetail.value?.idCard?.length ?: 0
                if (length < 15) {
                    showSnackWarning("身份证位数不正确", 2000)
                    return
                }
                val idCard = mViewModel.personModifyDetail.value?.idCard ?: ""
                // A null result means the number itself is invalid. Otherwise the gender it yields
                // must equal sexString exactly.
                val infoPair = getAgeAndGender(idCard)
                if (infoPair == null) {
                    showSnackWarning("身份证号码不正确", 2000)
                    return
                } else if (infoPair.second != mViewModel.personModifyDetail.value?.sexString
                        ?: "") {
                    showSnackWarning("性别错误", 2000)
                    return
                } else {
                    val phone = mViewModel.personModifyDetail.value?.phone
                    // Requires 11 digits starting with 13 to 19. For example, "13812345678"
                    // passes, "12812345678" fails, and the 10-digit "1381234567" fails.
                    if (phone == null || !phone.matchRegex(
                            "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"
                        )
                    ) {
                        showSnackWarning("手机号码错误", 2000)
                        return
                    }

                    // 验证银行卡信息
                    val hasBankPerson =
                        mViewModel.personModifyDetail.value?.bankPerson?.isNotEmpty() == true
                    val hasBankName =
                        mViewModel.personModifyDetail.value?.bankName?.isNotEmpty() == true
                    val hasWageCard =
                        mViewModel.personModifyDetail.value?.wageCard?.isNotEmpty() == true

                    // Bank data is all or nothing. Filling any one of holder, bank name or card
                    // number makes all three, plus both card photos, mandatory. For example, only
                    // bankName set fails at the bankPerson check.
                    if (hasBankPerson || hasBankName || hasWageCard) {
                        // 如果填写了任何一项，所有银行信息都必须完整
                        if (mViewModel.personModifyDetail.value?.bankPerson.let {
                                if (it.isNullOrEmpty()) {
                                    showSnackWarning("请上传银行卡照片并完善相关信息", 2000)
                                    true
                                } else false
                            }) return
                        if (mViewModel.personModifyDetail.value?.bankName.let {
                                if (it.isNullOrEmpty()) {
                                    showSnackWarning("请上传银行卡照片并完善相关信息", 2000)
                                    true
                                } else false
                            }) return
                        if (mViewModel.personModifyDetail.value?.wageCard.let {
                                if (it.isNullOrEmpty()) {
                                    showSnackWarning("请上传银行卡照片并完善相关信息", 2000)
                                    true
                                } else false
                            }) return
                        // 验证银行卡正反面图片：都必须上传
                        if (mViewModel.personModifyDetail.value?.frontWageCard == null) {
                            showSnackWarning("请上传银行卡照片并完善相关信息", 2000)
                            return
                        }
                        if (mViewModel.personModifyDetail.value?.afterWageCard == null) {
                            showSnackWarning("请上传银行卡照片并完善相关信息", 2000)
                            return
                        }
                    }

                    // 验证银行卡开户人姓名必须与身份证姓名一致
                    if (mViewModel.personModifyDetail.value?.bankPerson?.isNotEmpty() == true) {
                        if (mViewModel.personModifyDetail.value?.bankPerson != mViewModel.personModifyDetail.value?.name) {
                            showSnackWarning("银行卡开户人姓名与身份证姓名信息不一致", 2000)
                            return
                        }
                    }
                }

                // Half-filled rows are dropped. For example, three rows where one has an empty
                // number produce two certificates.
                val certificates = mutableListOf<CertificateBean>()
                certificateViews.filter {
                    it.findViewById<EditText>(R.id.et_certificate_name).text.isNotEmpty() && it.findViewById<EditText>(
                        R.id.et_certificate_id
                    ).text.isNotEmpty()
                }.forEach { it ->
                    val bean = CertificateBean()
                    bean.cerName =
                        "${it.findViewById<EditText>(R.id.et_certificate_name).text}"
                    bean.cerNo =
                        "${it.findViewById<EditText>(R.id.et_certificate_id).text}"
                    certificates.add(bean)
                }
                val value = mViewModel.personModifyDetail
                val person = value.value
                if (person != null) {
                    person.certificates = certificates.toTypedArray()
                }
                value.value = person
                showWait(true)

                // A Gson copy is sent, so nulling subcontractor and group below affects only the
                // request, not the LiveData bean.
                val bean = gson.fromJson(
                    gson.toJson(mViewModel.personModifyDetail.value),
                    PersonModifyDetailBean::class.java
                )
                httpViewModel.updatePerson(bean.also {
                    it.subcontractor = null
                    it.group = null
                }, object : ResultCallback {
                    override fun onSuccess(data: Any?) {

                        scheduleDismissWaitPopup()
                        // Stores the updated bean under "managePerson" before going back.
                        setNavValue("managePerson", mViewModel.personModifyDetail.value)
                        backToFragment()
                        showSnackNormal("修改成功", 2000)

                    }

                    override fun onFailure(error: Any?) {
                        // Certificates are built again from the rows on the next submit.
                        mViewModel.personModifyDetail.value?.certificates = null
                        scheduleDismissWaitPopup()
                        showSnackWarning(error?.toString() ?: "修改失败", 2000)
                    }
                })
                null
            }

            // The "general" value is true for the front side and false for the back.
            R.id.iv_front, R.id.tv_front, R.id.iv_back, R.id.tv_back -> {
                popup?.dismiss()
                setNavValue("general", view.id == R.id.tv_front || view.id == R.id.iv_front)
                R.id.action_manage_person2_to_camera
            }

            R.id.btn_upload_front_bank, R.id.btn_upload_back_bank -> {
                // The "wage_card" value is true for the front of the card.
                setNavValue("wage_card", view.id == R.id.btn_upload_front_bank)
                R.id.action_manage_person2_to_camera
            }

            R.id.iv_modify_photo -> {
                pickImageLauncher.launch(null)
                null
            }

            // Appended at childCount, so the new row's index matches its position in the three row
            // lists.
            R.id.ll_rgst_person_3_add_certificate -> {
                val certificateView = createCertificateView()
                certificateViews.add(certificateView)
                llCertificateContent.addView(certificateView, llCertificateContent.childCount)
                null
            }

            R.id.ll_rgst_person_3_select_group -> {
                // 选择分组前需要先选择分包商
                if (mViewModel.personModifyDetail.value?.subcontractorId == null) {
                    showSnackWarning("请先选择分包商", 2000)
                    return
                }
                showGroupPop(
                    mViewModel.personModifyDetail.value?.subcontractorId.toString(),
                    null,
                    view,
                    { impls ->
                        if (impls.isNullOrEmpty()) {
                            showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                        } else {
                            // The first callback marks the currently stored group in the loaded
                            // list. The second writes the chosen id and name back.
                            impls.firstOrNull {
                                it.longValue.value == mViewModel.personModifyDetail.value?.groupId
                            }?.loadingFlag?.postValue(true)
                        }
                    },
                    {
                        mViewModel.personModifyDetail.value?.also { b ->
                            b.groupId = it?.longValue?.value
                            b.groupName = it?.searchText?.value
                        }.let {
                            mViewModel.personModifyDetail.value = it
                        }
                    },
                    true,
                    { },
                    false
                )
                null
            }

            R.id.ll_rgst_person_3_select_person_type -> {
                showPersonTypePop(null, view, { impls ->
                    if (impls.isNullOrEmpty()) {
                        showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    } else {
                        impls.firstOrNull { it.longValue.value == mViewModel.personModifyDetail.value?.personType?.toLong() }?.loadingFlag?.postValue(
                            true
                        )
                    }
                }, {
                    // Picking any type other than 302 while isSpecial is 1 clears workType,
                    // dictWorkType, isSpecial and specialString. For example, isSpecial 1 and type
                    // 301 clear all four. The new type id and label are then stored.
                    mViewModel.personModifyDetail.value?.also { b ->
                        if (it?.longValue?.value != 302L) {
                            b.isSpecial?.also { s ->
                                if (s == 1) {
                                    b.workType = null
                                    b.dictWorkType = null
                                    b.isSpecial = null
                                    b.specialString = null
                                }
                            }
                        }
                        b.personType = it?.longValue?.value?.toInt()
                        b.personTypeStr = it?.searchText?.value
                    }.let {
                        mViewModel.personModifyDetail.value = it
                    }
                })
                null
            }

            R.id.ll_rgst_person_3_select_subcontractor -> {
                // An empty list warns, but the null-safe call still tries to mark the current
                // subcontractor.
                showSubcontractorsPop(null, view, { impls ->
                    if (impls.isNullOrEmpty()) {
                        showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                    }
                    impls?.firstOrNull { it.longValue.value == mViewModel.personModifyDetail.value?.subcontractorId }
                        ?.loadingFlag?.postValue(true)
                }, {
                    // Changing the subcontractor drops the cached group selection and popup, and
                    // clears group, groupId and groupName. This way the group list is reloaded for the new
                    // subcontractor.
                    groups = arrayOf()
                    subcontractors = arrayOf()
                    groupPop = null
                    mViewModel.personModifyDetail.value?.also { b ->
                        b.subcontractorId = it?.longValue?.value
                        b.subName = it?.searchText?.value
                        b.group = null
                        b.groupId = null
                        b.groupName = null
                        subcontractors.firstOrNull { impl -> impl.loadingFlag.value == true }?.loadingFlag?.postValue(false)
                    }.let {
                        mViewModel.personModifyDetail.value = it
                    }
                }, true, { }, false)
                null
            }

            R.id.ll_rgst_person_3_select_super_work_type -> {
                showIsOrNotPop(view, {
                    it?.firstOrNull {
                        it.longValue.value == mViewModel.personModifyDetail.value?.isSpecial?.toLong()
                    }?.loadingFlag?.postValue(true)
                }, {
                    // The work type is cleared when isSpecial goes from null to 1, or changes to a
                    // different value. For example, 0 to 1 clears it, while 1 to 1 keeps it.
                    mViewModel.personModifyDetail.value?.also { b ->
                        if (b.isSpecial == null && it?.longValue?.value == 1L) {
                            b.workType = null
                            b.dictWorkType = null
                        } else if (b.isSpecial != null && b.isSpecial != it?.longValue?.value?.toInt()) {
                            b.workType = null
                            b.dictWorkType = null
                        }
                        b.isSpecial = it?.longValue?.value?.toInt()
                        b.specialString = it?.searchText?.value
                    }.let {
                        mViewModel.personModifyDetail.value = it
                    }
                })
                null
            }

            R.id.ll_rgst_person_3_select_train -> {
                // Marks the stored train status in the list, then stores the chosen id and label.
                showTrainStatusPop(view, {
                    it?.firstOrNull {
                        it.longValue.value == mViewModel.personModifyDetail.value?.trainStatus?.toLong()
                    }?.loadingFlag?.postValue(true)
                }, {
                    mViewModel.personModifyDetail.value?.also { b ->
                        b.trainStatus = it?.longValue?.value?.toInt()
                        b.trainStatusString = it?.searchText?.value
                    }.let {
                        mViewModel.personModifyDetail.value = it
                    }
                })
                null
            }

            R.id.ll_rgst_person_3_select_worke_type -> {
                // The final flag passes whether isSpecial equals 1, so the work-type popup is
                // asked for the list that fits the current setting.
                showWorkTypesPop(
                    null,
                    view,
                    { impls ->
                        if (impls.isNullOrEmpty()) {
                            showSnackWarning(if (isNetworkAvailable()) "获取分类失败" else "当前无网络", 2000)
                        } else {
                            impls.firstOrNull { it.longValue.value == mViewModel.personModifyDetail.value?.workType?.toLong() }?.loadingFlag?.postValue(
                                true
                            )
                        }
                    },
                    {
                        mViewModel.personModifyDetail.value?.also { b ->
                            b.workType = it?.longValue?.value?.toInt()
                            b.dictWorkType = it?.searchText?.value
                        }.let {
                            mViewModel.personModifyDetail.value = it
                        }
                    },
                    mViewModel.personModifyDetail.value?.isSpecial == 1
                )
                null
            }

            else -> null
        }

        // Only the camera branches produce an action, so they are the only ones that navigate from
        // here.
        if (actionId != null) navigateTo(actionId)

    }


    /**
     * The values handed to this screen live on the graphs around it, which outlive it: it clears
     * them, so the next worker's detail doesn't apply this worker's cards again.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeNavValue("wageCardMsg")
        removeNavValue("forbid")
        listOf("idCardMsg", "portrait", "idCardFrontPath").forEach { removeNavValue(it) }
    }
}
