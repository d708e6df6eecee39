/*
 * Handles camera frames by copying the first image plane (luminance for YUV frames) into a byte
 * array. When decodeEnabled is set, it runs ZXing's QR reader on those bytes and reports a found
 * code through resultCallback. Whether or not decoding ran, the same bytes go to frameCallback.
 * Then the frame is closed.
 */
package app.image4

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import app.image2.ResultCallback

import com.google.zxing.qrcode.QRCodeReader

import java.nio.ByteBuffer

import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource

import com.google.zxing.common.HybridBinarizer

class QrCodeAnalyzer(
    private val frameCallback: ((bytes: ByteArray, width: Int, height: Int) -> Unit)?
) : ImageCompressor, ImageAnalysis.Analyzer {

    var resultCallback: ResultCallback? = null
    var decodeEnabled = false

    private fun decode(bytes: ByteArray, image: ImageProxy) {
        try {
            val width = image.width
            val height = image.height

            // The row stride serves as the data width, so padded rows are still read correctly.
            // The crop is width by height from the origin, unflipped.
            val source = PlanarYUVLuminanceSource(bytes, image.planes[0].rowStride, height, 0, 0, width, height, false)
            val bitmap = BinaryBitmap(HybridBinarizer(source))

            val result = QRCodeReader().decode(bitmap)
            resultCallback?.onResult(result)
        } catch (e: Exception) {
            // frames without a readable code are skipped
        }
    }

    private fun copyBuffer(buffer: ByteBuffer): ByteArray {
        // Rewinding makes the copy start at position zero even if the buffer was read before, so
        // the whole plane is copied.
        buffer.rewind()
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        return bytes
    }

    override fun analyze(image: ImageProxy) {
        val plane = image.planes[0]
        val buffer = plane.buffer
        val bytes = copyBuffer(buffer)
        if (decodeEnabled) {
            decode(bytes, image)
        }
        frameCallback?.invoke(bytes, image.width, image.height)
        // Closing the frame only after both consumers have finished lets CameraX deliver the next
        // frame. The copied bytes are a separate array.
        image.close()

    }

}
