/*
 * Drives the face-capture step of person registration: a CameraX preview supplies a shot that is
 * compressed, uploaded, checked for a face and compared with the stored ID-card front picture
 * before the person detail is passed on. Clicks arrive through onClick, and the shot path chains
 * compressImgFile, uploadFile, detectFace and compareFace callbacks, with each failure ending in
 * resetAndShowMessage. State shared across these steps is the view model's personDetail and
 * eventCount, plus captureEnabled and the current cameraX instance. onViewCreated and onResume
 * read mViewModel, which onInitView assigns, so onInitView has to run first.
 */
package cn.cd.gfdz.smartconstruction.register.ui

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.databinding.ObservableField
import butterknife.BindView
import butterknife.OnClick
import cn.cd.gfdz.mylibrary.util.camera.CameraXImpl
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean
import app.databinding.RegisterPersonBinding3
import helper.PoiSearchHelper
import app.image2.ResultCallback
import app.popup.PopDialogCallback
import app.popup.PopupHelper
import java.io.File

class FragmentRegisterPerson2 : BaseFragmentEx() {


    /**
     * Tracks which lens is active: 0 means the front camera (onViewCreated starts the front one
     * for 0) and 1 the back camera; btn_change_camera flips it after each switch.
     */
    private var cameraId: Int = 0
    /**
     * Current camera wrapper; it is set to null after pause when switching lenses or leaving on
     * success, so later cameraX?. calls do nothing.
     */
    private var cameraX: CameraXImpl? = null

    override fun onResume() {
        super.onResume()
        // Rebinds only when no binding changes are queued; a resume then starts with eventCount at
        // 0, clearing any earlier check result.
        if (!binding.hasPendingBindings()) {
            mViewModel.eventCount.value = 0
            binding.setVariable(BR.viewModel, mViewModel)
        }
    }

    @BindView(R.id.preview)
    lateinit var preview: PreviewView

    @BindView(R.id.iv_rgst_person_2_shot)
    lateinit var shotPreview: ImageView

    @BindView(R.id.scan)
    lateinit var scan: ImageView

    /**
     * Gates the shot button: a capture starts only while this is true; it is flipped after each
     * tap and set back to true by resetAndShowMessage.
     */
    val captureEnabled = ObservableField(true)

    /**
     * Ends an attempt: schedules the wait popup to close, re-enables capture and clears the shot
     * thumbnail; a non-null message is shown as a 2000 ms snackbar, while a null one resets
     * silently.
     */
    private fun resetAndShowMessage(
        message: String? = null,
        isBad: Boolean = true,
    ) {
        scheduleDismissWaitPopup()
        captureEnabled.set(true)
        shotPreview.setImageURI(null)
        if (message != null) {
            if (isBad) {
                showSnackNormal(message, 2000)
            } else {
                showSnackNormal(message, 2000)
            }
        }
    }

    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_change_camera -> {
                // The old camera is paused and dropped before a new CameraXImpl binds to the same
                // preview and overlay.
                cameraX?.pause()
                cameraX = null
                val impl = CameraXImpl(preview, 0)
                impl.setOverlayView(scan)
                // Worked trace: starting at cameraId 0 (front), this picks the back camera and
                // stores 1; the next tap sees 1, picks front and stores 0.
                val mode = if (cameraId != 0) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                impl.startCamera(this, mode)
                cameraX = impl
                this.cameraId = if (cameraId != 0) {
                    0
                } else {
                    1
                }
            }

            R.id.rgst_person_2_shot -> {
                if (captureEnabled.get() == true) {
                    // Every failure branch in the callbacks below goes through
                    // resetAndShowMessage, which re-enables capture so the user can shoot again.
                    cameraX?.saveScreenshot { path ->
                        if (path == null) {
                            resetAndShowMessage("拍照失败")
                            return@saveScreenshot
                        }

                        val callback = object : ResultCallback {
                            override fun onSuccess(result: Any?) {
                                // result is the compressed file path; a non-String result does
                                // nothing.
                                if (result is String) {
                                    // Any exception while decoding or encoding leaves base64 null;
                                    // detectFace then gets the uploaded URL with a false flag
                                    // instead of the inline data.
                                    var base64: String? = null
                                    try {
                                        val bitmap =
                                            BitmapFactory.decodeFile(result)
                                        base64 = bitmap.toBase64()
                                    } catch (e: Exception) {
                                    }
                                    httpViewModel.uploadFile(
                                        result,
                                        object : ResultCallback {
                                            override fun onSuccess(fileUrl: Any?) {
                                                // Writes the uploaded URL into headPic of the
                                                // current detail object and assigns that object
                                                // back; if the detail is null, nothing is written.
                                                mViewModel.personDetail.value =
                                                    mViewModel.personDetail.value.apply {
                                                        if (fileUrl is String) {
                                                            this?.headPic = fileUrl
                                                        }
                                                    }
                                                if (fileUrl is String) {
                                                    httpViewModel.detectFace(
                                                        base64 ?: fileUrl,
                                                        base64 != null
                                                    ) { inFrontPic ->
                                                        if (inFrontPic == true) {
                                                            // Compares the new photo with the ID card front
                                                            // picture; a missing frontPic is sent as an empty
                                                            // string.
                                                            httpViewModel.compareFace(
                                                                fileUrl,
                                                                mViewModel.personDetail.value?.frontPic
                                                                    ?: "",
                                                                true
                                                            ) { compared, msg ->
                                                                scheduleDismissWaitPopup()
                                                                // On a match, eventCount goes to 0 and the camera is
                                                                // released. The detail is then handed on under the
                                                                // key "person", the same key onViewCreated reads,
                                                                // and PoiSearchHelper's index is emitted to the
                                                                // post.
                                                                if (compared == true) {
                                                                    mViewModel.eventCount.value = 0
                                                                    resetAndShowMessage(
                                                                        "人证比对成功",
                                                                        false
                                                                    )
                                                                    cameraX?.pause()
                                                                    cameraX = null
                                                                    rxManager.post(7) {
                                                                        setNavValue(
                                                                            "person",
                                                                            mViewModel.personDetail.value
                                                                        )
                                                                        it.onNext(PoiSearchHelper.getInstance().getIndex())
                                                                    }
                                                                } else {
                                                                    // On a mismatch the user chooses: confirm proceeds
                                                                    // exactly like a match, cancel resets for a new
                                                                    // shot, and dismiss changes nothing.
                                                                    PopupHelper().showImagePopup(
                                                                        "人证比对失败",
                                                                        "$msg，是否继续录入；点击取消重新拍照。",
                                                                        "确认",
                                                                        "取消",
                                                                        rootView,
                                                                        object : PopDialogCallback {
                                                                            override fun onConfirm() {
                                                                                mViewModel.eventCount.value =
                                                                                    0
                                                                                resetAndShowMessage(
                                                                                    null
                                                                                )
                                                                                cameraX?.pause()
                                                                                cameraX = null
                                                                                rxManager.post(7) {
                                                                                    setNavValue(
                                                                                        "person",
                                                                                        mViewModel.personDetail.value
                                                                                    )
                                                                                    it.onNext(
                                                                                        PoiSearchHelper.getInstance()
                                                                                            .getIndex()
                                                                                    )
                                                                                }
                                                                            }

                                                                            override fun onCancel() {
                                                                                mViewModel.eventCount.value =
                                                                                    0
                                                                                resetAndShowMessage(
                                                                                    null
                                                                                )
                                                                            }

                                                                            override fun onDismiss() {

                                                                            }

                                                                        })
                                                                }

                                                            }
                                                        } else {

                                                            // No usable face: capture is re-enabled and
                                                            // eventCount is set to 2, the same value the upload
                                                            // and compression failures use.
                                                            resetAndShowMessage("照片中未检测到人脸或人脸不完整，请重新拍摄")
                                                            mViewModel.eventCount.value = 2
                                                        }
                                                    }
                                                }
                                            }

                                            // Upload failure ends with the same message and
                                            // eventCount value as a compression failure.
                                            override fun onError(error: Any?) {
                                                resetAndShowMessage("当前照片需要上传用于考勤，请重新上传")
                                                mViewModel.eventCount.value = 2
                                            }
                                        }
                                    )
                                }
                            }

                            override fun onError(error: Any?) {
                                resetAndShowMessage("当前照片需要上传用于考勤，请重新上传")
                                mViewModel.eventCount.value = 2
                            }
                        }
                        // Because the return sits inside try, the finally block still runs when
                        // the thumbnail fails, so the wait popup and compression start either way.
                        try {
                            try {
                                shotPreview.setImageURI(Uri.fromFile(File(path)))
                            } catch (
                                e: Exception
                            ) {
                                resetAndShowMessage(null)
                                return@saveScreenshot
                            }

                        } finally {
                            showWait(false, 5000L, "正在检测人脸...")
                            // The compression result goes to callback, which drives upload, face
                            // detection and comparison in turn.
                            compressImgFile(requireContext(), path, callback)
                        }

                    }
                }
                // Runs as soon as saveScreenshot has been called. A true value becomes false and
                // blocks further shots until resetAndShowMessage runs; a tap while it is false
                // only turns it back to true without shooting.
                this.captureEnabled.set(!(this.captureEnabled.get() ?: true))
            }

            R.id.rgst_person_2_reset -> {
                // Clears the check state and resumes a paused camera; after a successful check
                // cameraX is null, so resume does nothing.
                mViewModel.eventCount.value = 0
                cameraX?.resume()
            }

            R.id.rgst_person_2_next -> {
                // Proceeds only when eventCount is exactly 1; 0, 2 or any other value shows a hint
                // snackbar instead.
                if (mViewModel.eventCount.value == 1) {
                    cameraX?.pause()
                    cameraX = null
                    rxManager.post(7) {
                        setNavValue(
                            "person",
                            mViewModel.personDetail.value
                        )
                        it.onNext(PoiSearchHelper.getInstance().getIndex())
                    }
                } else {
                    showSnackNormal("需要验证人脸与身份证是否匹配", 2000)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.layout_rgst_person_2

    /**
     * Inflated from rootView on first access without locking, with this fragment set as the
     * layout's person variable.
     */
    override val binding: RegisterPersonBinding3 by lazy(LazyThreadSafetyMode.NONE) {
        RegisterPersonBinding3.inflate(rootView).apply {
            setPerson(this@FragmentRegisterPerson2)
        }
    }

    /**
     * Assigned in onInitView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: BaseViewModelImpl

    override fun onInitView() {
        super.onInitView()

        mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)

        httpViewModel.refresh()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A value of -1 is normalized to 0 so the step starts unchecked.
        if (mViewModel.eventCount.value == -1) {
            mViewModel.eventCount.value = 0
        }
        // A null value keeps the existing personDetail; the as cast throws if the stored value is
        // some other type.
        val personDetail = getNavValue("person") as PersonDetailBean?
        if (personDetail != null) {
            mViewModel.personDetail.value = personDetail
        }

        // Starts the front camera for cameraId 0 and the back one otherwise, matching the switch
        // logic in onClick.
        val impl = CameraXImpl(preview, 0)
        impl.setOverlayView(scan)
        val mode = if (cameraId == 0) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        impl.startCamera(this, mode)
        this.cameraX = impl
    }
}
