package cn.cd.gfdz.mylibrary.util.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.p0_2
import androidx.camera.core.q_2
import androidx.camera.lifecycle.c_2
import androidx.camera.view.PreviewView
import androidx.core.content.a_2
import androidx.lifecycle.n
import app.image2.ResultCallback
import app.image4.ImageCompressor
import app.image4.QrCodeAnalyzer
import n8.h_2
import n8.y0_2
import selector.ScanMode
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.concurrent.Executors

class CameraXImpl(
    mPreview: PreviewView,
    private val mode: Int
) : ImageCompressor {

    companion object {

        private fun bindCameraUseCases(
            cameraProviderFuture: r6.a_2<c_2>,
            impl: CameraXImpl,
            lens: ScanMode,
            lifecycle: n,
            callBack: ResultCallback?,
        ) {
            val cameraProvider = cameraProviderFuture.get()
            if (impl.cameraSelector == null) {
                impl.cameraSelector = impl.selectAvailableCamera(cameraProvider)
            }
            // When no camera could be chosen, nothing is bound and the callback is not notified.
            if (impl.cameraSelector == null)
                return
            // Once some camera was found, the requested lens always replaces the automatic choice,
            // so that choice only acts as an availability check.
            if (impl.cameraSelector != lens) {
                impl.cameraSelector = lens
            }
            val previewUseCase = p0_2.b_2()
                .e()
                .apply {
                    U(0)
                    S(impl.previewView.surfaceProvider)
                }
            impl.imageCapture = ImageCapture.g_2()
                .d(0)
                .h(1)
                .e()

            val imageAnalyzer = q_2.c_2()
                .e().apply {
                    // A single-thread executor makes the QR analyzer handle frames one at a time,
                    // in order.
                    val analysisExecutor = Executors.newSingleThreadExecutor()
                    R(analysisExecutor, QrCodeAnalyzer(null))
                }

            // Any exception from the two calls below is reported with the same fixed message. With
            // a null callback, the error is dropped silently.
            try {
                cameraProvider.i()
                cameraProvider.c(
                    lifecycle, impl.cameraSelector!!,
                    previewUseCase, impl.imageCapture, imageAnalyzer
                )
            } catch (e: Exception) {
                callBack?.onError("打开摄像头失败")
            }
        }

    }

    var overlayView: View? = null
    private var cameraSelector: ScanMode? = null
    /**
     * This is assigned only in bindCameraUseCases. If pause() or resume() runs before that, access
     * throws UninitializedPropertyAccessException, which their catch blocks absorb.
     */
    private lateinit var imageCapture: ImageCapture
    /**
     * NONE skips synchronisation, so first access must not race across threads.
     */
    private val filesDir by lazy(LazyThreadSafetyMode.NONE) { previewView.context.filesDir }
    val previewView: PreviewView = mPreview
    /**
     * This is true only for BACK_CAMERA. The default DEFAULT_BACK_CAMERA leaves it false.
     */
    private var isBackCamera = false

    override fun dp2px(value: Float): Float {
        return super.dp2px(value)
    }

    override fun byteArrayToBitmap(byteArray: ByteArray): Bitmap {
        return super.byteArrayToBitmap(byteArray)
    }

    override fun toBase64(bitmap: Bitmap): String {
        return super.toBase64(bitmap)
    }

    override fun getDrawableCompile(id: Int, context: Context): Drawable {
        return super.getDrawableCompile(id, context)
    }

    override fun getScreenMetrics(context: Context): Array<Int> {
        return super.getScreenMetrics(context)
    }

    override fun readPictureDegree(path: String): Int {
        return super.readPictureDegree(path)
    }

    override fun onCutting(
        bitmap: Bitmap, resources: Resources, overlayView: View, previewView: Matrix
    ): Bitmap {

        return super.onCutting(
            bitmap, resources, overlayView, previewView
        )
    }

    override fun compressByCanvas(origin: Bitmap, width: Int, height: Int, bit: Matrix): Bitmap {
        return super.compressByCanvas(origin, width, height, bit)

    }

    fun pause() {
        h_2.c(y0_2.b()) {
            try {
                imageCapture.c()?.run {
                    close()
                }
            } catch (e: Exception) {
                // Ignored when the camera is not available
            }
        }
    }

    fun resume() {
        h_2.c(y0_2.b()) {
            try {
                imageCapture.c()?.run {
                    c()
                }
            } catch (e: Exception) {
                // Ignored when the camera is not available
            }
        }
    }

    override fun logE(tag: String, msg: String) {
        super.logE(tag, msg)
    }

    /**
     * @param path  文件路径
     */
    override fun compressImgFile(
        context: Context,
        path: String,
        callBack: ResultCallback?,
        maxKb: Long,
        widthPx: Int?,
        heightPx: Int?
    ) {
        super.compressImgFile(
            context,
            path,
            callBack,
            maxKb,
            widthPx,
            heightPx
        )
    }


    override fun selectAvailableCamera(cameraProvider: c_2): ScanMode {
        return super.selectAvailableCamera(cameraProvider)
    }

    fun startCamera(
        lifecycle: n,
        lens: ScanMode = ScanMode.DEFAULT_BACK_CAMERA,
        callBack: ResultCallback? = null
    ) {
        val cameraProviderFuture = c_2.d(previewView.context)
        isBackCamera = lens == ScanMode.BACK_CAMERA
        cameraProviderFuture.a(
            {
                bindCameraUseCases(
                    cameraProviderFuture, this, lens, lifecycle,
                    callBack
                )
            },
            a_2.g(previewView.context)
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun saveScreenshot(callBack: (path: String?) -> Unit) {
        val temBitmap = previewView.bitmap
        // PreviewView returns no bitmap until a frame is shown. The callback then gets null and
        // nothing is written.
        val bitmap = temBitmap ?: run {
            callBack.invoke(null)
            return
        }
        // Names have millisecond resolution, following the pattern yyyy-MM-dd-HH-mm-ss-SSS.jpg.
        // Two saves in the same millisecond write to one file, and FileOutputStream truncates it.
        val bFile = File(
            previewView.context.filesDir.absolutePath,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(System.currentTimeMillis())
                .toString() + ".jpg"
        )
        if (!bFile.exists())
            bFile.createNewFile()
        val fOut: FileOutputStream = FileOutputStream(bFile);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        fOut.flush()
        fOut.close()
        // The callback runs synchronously, before the bitmap is recycled.
        callBack.invoke(bFile.path)
        bitmap.recycle()
    }

}
