/*
 * Drives a camera screen that takes or picks a photo of an ID card (mode 0) or a wage card (mode
 * 1), runs OCR on it and passes the outcome back through navigation values. onViewCreated reads
 * the "general" or "wage_card" navigation value to set mode, isFront and keepWageResult, then
 * starts the back camera. A shot or a gallery pick then goes to both cropPortrait and recognize.
 * recognize works on a background thread. The callback from getOcrCallback either stores the
 * result under "idCardMsg" or "wageCardMsg" and navigates back, or ends the attempt through
 * finishRecognition.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.OnClick
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.util.camera.CameraXImpl
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.CameraViewModel
import cn.cd.gfdz.smartconstruction.model.OcrResult
import app.databinding.CameraBinding
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ocr.OcrCallback
import org.json.JSONObject
import app.popup.PopDialogCallback

class FragmentCamera : FragmentPop() {
    /**
     * Starts true. Only onClick clears it, and only finishRecognition with needCloseCamera true
     * sets it back, so a successful recognition leaves it false while the screen navigates away.
     */
    var shotEnabled = ObservableField<Boolean>(true)
        private set

    override fun onInitView() {
        super.onInitView()
        // Gallery results arrive here under request code 1001. Anything other than a path String
        // to an existing file is ignored, and so are errors. Unlike a shot, a pick leaves
        // shotEnabled untouched and passes 5000 to showWait where a shot passes 10000.
        registerImagePicker(
            1001,
            object : ResultCallback {
                override fun onResult(e: Any?) {
                    if (e != null && e is String) {
                        if (File(e).exists()) {
                            showWait(true, 5000, "正在识别...")
                            cropPortrait(e)
                            // mode is 0 only in the ID-card setup from onViewCreated, so this flag
                            // chooses between the compressed ID-card branch and the direct
                            // wage-card branch in recognize.
                            recognize(e, mode == 0)
                        }
                    }
                }

                override fun onError(e: Any?) {
                }
            },
        )
        viewModel = CameraViewModel().getViewModel(this, this, binding, CameraViewModel::class.java)
    }

    /**
     * Ends a recognition attempt by always scheduling the wait popup to close. With
     * needCloseCamera true it also re-enables the shot button, clears the frozen shot preview and
     * shows msg if one is given. With needCloseCamera false, msg is never shown, so
     * finishRecognition("识别成功", false) only closes the popup.
     */
    private fun finishRecognition(msg: String? = null, needCloseCamera: Boolean = true) {
        scheduleDismissWaitPopup()
        if (needCloseCamera) {
            shotEnabled.set(true)
            shotPreview.setImageURI(null)
        }

        if (msg != null && needCloseCamera) {
            showSnackWarning(msg, 2000)
        }
    }

    fun recognize(
        path: String,
        isIdCard: Boolean,
    ) {
        // thread(true) starts the worker at once, so compressImgFile and ocrModel.recognize are
        // called off the main thread.
        thread(true) {
            if (isIdCard) {
                // ID-card images are compressed first, with 50 * 1024L, 360 and 720 passed as
                // arguments. OCR still reads the original path, but the callback carries the
                // compressed file path msg, and that is what ends up in the "idCardMsg" value.
                compressImgFile(
                    requireContext(),
                    path,
                    object : ResultCallback {
                        override fun onSuccess(msg: Any?) {
                            if (msg != null && msg is String) {
                                ocrModel.recognize(
                                    path,
                                    requireContext(),
                                    isFront,
                                    getOcrCallback(isIdCard, msg),
                                    isIdCard,
                                )
                            }
                        }

                        // A failed compression ends the attempt without a message and re-enables
                        // the shot button.
                        override fun onError(e: Any?) {
                            finishRecognition()
                        }
                    },
                    50 * 1024L,
                    360,
                    720,
                )
            } else {
                // Wage cards skip compression, so their callback reports the original path.
                ocrModel.recognize(
                    path,
                    requireContext(),
                    isFront,
                    getOcrCallback(isIdCard, path),
                    isIdCard,
                )
            }
        }
    }

    @OnClick(value = [R.id.btn_shot, R.id.btn_gallery])
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_gallery -> {
                launchIntentForResult(createPickImageIntent())
            }

            R.id.btn_shot -> {
                if (shotEnabled.get() == true) {
                    // Disables the shot button once a capture starts, so further presses cannot
                    // start a second capture until finishRecognition with needCloseCamera true
                    // sets it back.
                    shotEnabled.set(false)
                    cameraXImpl.saveScreenshot { filePath ->
                        if (filePath == null) {
                            finishRecognition("拍照失败")
                            return@saveScreenshot
                        }
                        try {
                            shotPreview.setImageURI(Uri.fromFile(File(filePath)))
                        } catch (e: Exception) {
                            finishRecognition()
                        } finally {
                            // The finally block runs even when setting the preview threw. In that
                            // case recognition still starts after the catch has already re-enabled
                            // the shot button.
                            showWait(true, 10000, "正在识别...")
                            cropPortrait(filePath)
                            recognize(filePath, mode == 0)
                        }
                    }
                }
            }
        }
    }

    /** Crops the card's head photo from a front ID image (a shot or a picked one) and hands its path back as "portrait". */
    private fun cropPortrait(filePath: String) {
        // The portrait crop runs alongside recognize; neither waits for
        // the other.
        if (mode == 0 && isFront) {
            // decodeFile returns null for an unreadable file; then no portrait is produced and no
            // "portrait" value is set.
            val bitmapImg = BitmapFactory.decodeFile(filePath)
            bitmapImg?.let { img ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // 调用工具类方法裁剪
                    val croppedBitmap = img.cutBitmapToView(preview, resources, portrait, portrait.matrix)
                    // 保存裁剪后的图片
                    val saveFile =
                        File(
                            "${requireContext().filesDir.absolutePath}",
                            "${SimpleDateFormat(
                                "yyyy-MM-dd-HH-mm-ss-SSS",
                            ).format(
                                System.currentTimeMillis(),
                            )}.jpg",
                        )
                    // 确保文件存在
                    if (!saveFile.exists()) {
                        // createNewFile runs only when the timestamped name, which goes down to
                        // milliseconds, is not yet taken.
                        saveFile.createNewFile()
                    }
                    // 保存图片
                    val output = FileOutputStream(saveFile)
                    croppedBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        output,
                    )
                    output.flush()
                    output.close()
                    // The path is published only after the JPEG has been written, flushed and
                    // closed.
                    setNavValue("portrait", saveFile.path)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses the camera when the fragment stops; startCamera is called again only from
        // onViewCreated.
        cameraXImpl.pause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, null)
        (getNavValue("general") as Boolean?)?.let { front ->
            mode = 0
            isFront = front
            keepWageResult = false
            // Picks the front or back frame drawable to match the side being scanned.
            viewModel.cameraDrawable.value = requireContext().getDrawable(if (isFront) R.mipmap.icon_id_front_rect else R.mipmap.icon_id_back_rect)
        }
        (getNavValue("wage_card") as Boolean?)?.let { keep ->
            keepWageResult = keep
            isFront = false
            mode = 1
            viewModel.cameraDrawable.value = requireContext().getDrawable(R.drawable.btn_shape_style5)
        }
        cameraXImpl.startCamera(this, CameraSelector.DEFAULT_BACK_CAMERA)
    }

    @BindView(R.id.iv_portrait)
    lateinit var portrait: ImageView

    @BindView(R.id.preview)
    lateinit var preview: PreviewView

    @BindView(R.id.iv_shot_preview)
    lateinit var shotPreview: ImageView

    @BindView(R.id.scan)
    lateinit var scan: ImageView

    lateinit var viewModel: CameraViewModel

    /**
     * Built lazily on first use without synchronization, so it must first be touched on the main
     * thread after preview and scan are bound. Here that first use is startCamera in
     * onViewCreated.
     */
    private val cameraXImpl: CameraXImpl by lazy(LazyThreadSafetyMode.NONE) {
        CameraXImpl(preview, 0).apply { setOverlayView(scan) }
    }
    /**
     * 0 selects ID-card recognition and 1 selects wage-card recognition, as set in onViewCreated
     * and tested as mode == 0.
     */
    var mode = 0
    var isFront: Boolean = true
    override fun getLayoutId() = R.layout.layout_camera
    override val binding: CameraBinding
        get() = cameraBinding
    /**
     * Inflated once, on the first read of binding, with this fragment set on it so the layout's
     * bindings can reference its members.
     */
    private val cameraBinding: CameraBinding by lazy(LazyThreadSafetyMode.NONE) {
        CameraBinding.inflate(rootView).apply {
            setFragment(this@FragmentCamera)
        }
    }
    /**
     * In wage-card mode it decides whether the OCR text is passed back or blanked. For a back ID
     * side it becomes the first value of the pair sent back.
     */
    var keepWageResult: Boolean = true

    fun getOcrCallback(
        isIdCard: Boolean,
        path: String,
    ): OcrCallback =
        object : OcrCallback {
            override fun onResult(result: String) {
                var message = result
                // Closes only the wait popup; the shot button stays disabled while the result is
                // checked.
                finishRecognition(null, false)
                var isSuccess: Boolean = true
                if (isIdCard) {
                    // The raw text is parsed as JSON and re-serialized before Gson maps it, so
                    // malformed text throws here, outside the try below.
                    val args: JSONObject = JSONObject(message)
                    val ocrResult: OcrResult = gson.fromJson(args.toString(), OcrResult::class.java)
                    if (!ocrResult.words_result.isNullOrEmpty()) {
                        val colInfo = ocrResult.words_result?.get("失效日期")
                        val util = CalendarUtil()
                        try {
                            // An expiry value of "长期" skips the check. Otherwise parseDateParts
                            // splits the yyyyMMdd value into three parts, which are rebuilt as
                            // yyyy-MM-dd and compared with today's date in the same format.
                            if (colInfo?.words != "长期") {
                                // 调用工具类方法并设置回调
                                util.parseDateParts(
                                    "yyyyMMdd",
                                    colInfo?.words,
                                ) { components ->
                                    if (!components.isNullOrEmpty() && components.size == 3) {
                                        val systemTimeStamp =
                                            util.parseTimestamp(
                                                "yyyy-MM-dd",
                                                "${util.getCurrentYear()}-${util.currentMonth}-${util.currentDate}",
                                            )
                                        val idCardEndTimeStamp =
                                            util.parseTimestamp(
                                                "yyyy-MM-dd",
                                                "${components[0]}-${components[1]}-${components[2]}",
                                            )
                                        // Because the comparison is <=, a card expiring today
                                        // counts as expired. isSuccess is read right after
                                        // parseDateParts returns, so this blocks the hand-off only
                                        // if its callback has already run by then.
                                        if (idCardEndTimeStamp <= systemTimeStamp) {
                                            showTips(
                                                "提示信息",
                                                "身份证已失效，无法进行信息录入",
                                                object : PopDialogCallback {
                                                    override fun onConfirm() {
                                                    }

                                                    override fun onCancel() {
                                                    }

                                                    override fun onDismiss() {
                                                        finishRecognition()
                                                    }
                                                },
                                            )
                                            isSuccess = false
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A parsing failure ends the attempt without a message but leaves
                            // isSuccess true, so the result is still passed back below.
                            finishRecognition()
                        }
                    }
                } else {
                    if (!keepWageResult) {
                        // A wage card scanned with keepWageResult false still navigates back, but
                        // with empty text.
                        message = ""
                    }
                }
                if (isSuccess) {
                    finishRecognition(
                        "识别成功",
                        false,
                    )
                    // The first value is true for a front ID and otherwise keepWageResult. That
                    // gives false for a back ID opened through "general", and the caller's
                    // "wage_card" flag for a wage card. The second value pairs the OCR text with
                    // the image path.
                    setNavValue(
                        if (isIdCard) "idCardMsg" else "wageCardMsg",
                        Pair(
                            if (isFront) isFront else keepWageResult,
                            Pair(message, path),
                        ),
                    )
                    backToFragment()
                }
            }

            override fun onError(msg: String) {
                // An OCR error re-enables the shot button and shows a failure warning.
                finishRecognition("识别失败")
            }
        }
}
