/*
 * Drives a CameraX session tied to a lifecycle. startCamera waits for the process camera provider
 * on the main thread, then the companion binder attaches a preview on the given PreviewView, a
 * still-capture use case and a QR-code analysis use case. The binder stores the selector, the
 * capture use case and the analysis executor on the instance. pause and resume reach the camera
 * through that stored capture use case, so they only act after a bind. saveScreenshot copies the
 * preview's current frame into a JPEG in app-private storage.
 */
package cn.cd.gfdz.mylibrary.util.camera

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.image2.ResultCallback
import app.image4.ImageCompressor
import app.image4.QrCodeAnalyzer
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraXImpl(
    mPreview: PreviewView,
    private val mode: Int
) : ImageCompressor {

    companion object {

        private fun bindCameraUseCases(
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
            impl: CameraXImpl,
            lens: CameraSelector,
            lifecycle: LifecycleOwner,
            callBack: ResultCallback?,
        ) {
            // get() does not block here, because this runs from the future's own completion
            // listener.
            val cameraProvider = cameraProviderFuture.get()
            // A selector is derived from the provider only on the first bind; if that gives null,
            // nothing is bound and the callback is not told.
            if (impl.cameraSelector == null) {
                impl.cameraSelector = impl.scanModeOf(cameraProvider)
            }
            if (impl.cameraSelector == null)
                return
            // Once a selector exists, the caller's lens replaces it, so a later startCamera with
            // another lens switches cameras.
            if (impl.cameraSelector != lens) {
                impl.cameraSelector = lens
            }
            val previewUseCase = Preview.Builder()
                .build()
                .apply {
                    targetRotation = 0
                    setSurfaceProvider(impl.previewView.surfaceProvider)
                }
            impl.imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetAspectRatio(1)
                .build()

            // Each bind makes its own single-thread executor, so analysis frames are handled one
            // at a time in order.
            val analysisExecutor = Executors.newSingleThreadExecutor()
            val imageAnalyzer = ImageAnalysis.Builder()
                .build().apply {
                    setAnalyzer(analysisExecutor, QrCodeAnalyzer(null))
                }

            try {
                // Unbinding everything first lets startCamera run again without use cases from the
                // earlier bind staying attached.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    lifecycle, impl.cameraSelector!!,
                    previewUseCase, impl.imageCapture, imageAnalyzer
                )
            } catch (e: Exception) {
                callBack?.onError("打开摄像头失败")
            }
            // The earlier bind's executor is shut down only after the new one is in place; the new
            // one is kept even when binding failed.
            impl.analysisExecutor?.shutdown()
            impl.analysisExecutor = analysisExecutor
        }

    }

    private var overlayView: View? = null
    fun setOverlayView(view: View?) { overlayView = view }
    private var cameraSelector: CameraSelector? = null
    private var analysisExecutor: ExecutorService? = null
    private lateinit var imageCapture: ImageCapture
    private val filesDir by lazy(LazyThreadSafetyMode.NONE) { previewView.context.filesDir }
    val previewView: PreviewView = mPreview
    /**
     * True when the back camera was asked for.
     */
    private var isBackCamera = false

    fun pause() {
        // Blocks the caller until close returns. Before any bind, reading the uninitialized
        // imageCapture throws inside the try, and the catch swallows it.
        runBlocking(Dispatchers.IO) {
            try {
                imageCapture.camera?.run {
                    close()
                }
            } catch (e: Exception) {
                // Ignored when the camera is not available
            }
        }
    }

    fun resume() {
        runBlocking(Dispatchers.IO) {
            try {
                imageCapture.camera?.run {
                    open()
                }
            } catch (e: Exception) {
                // Ignored when the camera is not available
            }
        }
    }


    fun startCamera(
        lifecycle: LifecycleOwner,
        lens: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
        callBack: ResultCallback? = null
    ) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
        isBackCamera = lens == CameraSelector.DEFAULT_BACK_CAMERA
        cameraProviderFuture.addListener(
            {
                bindCameraUseCases(
                    cameraProviderFuture, this, lens, lifecycle,
                    callBack
                )
            },
            ContextCompat.getMainExecutor(previewView.context)
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun saveScreenshot(callBack: (path: String?) -> Unit) {
        // The bitmap is null when the preview has no frame yet, and the callback then gets null.
        val temBitmap = previewView.bitmap
        val bitmap = temBitmap ?: run {
            callBack.invoke(null)
            return
        }
        // Names include milliseconds, so two shots in the same second still get distinct files.
        val bFile = File(
            previewView.context.filesDir.absolutePath,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(System.currentTimeMillis())
                .toString() + ".jpg"
        )
        if (!bFile.exists())
            bFile.createNewFile()
        val fOut: FileOutputStream = FileOutputStream(bFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        fOut.flush()
        fOut.close()
        // The callback gets only the path, so recycling the bitmap afterwards leaves the saved
        // file usable.
        callBack.invoke(bFile.path)
        bitmap.recycle()
    }

}
