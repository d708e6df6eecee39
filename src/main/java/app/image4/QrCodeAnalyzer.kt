package app.image4

import androidx.camera.core.i0_2
import androidx.camera.core.q_2

import app.image2.ResultCallback

import app.qr.a_2

import java.nio.ByteBuffer

import y6.b_2
import y6.d_2

import z6.h_2

class QrCodeAnalyzer(
    private val frameCallback: ((bytes: ByteArray, X: Int, Y: Int) -> Unit)?
) : ImageCompressor, q_2.a_2 {

    private var resultCallback: ResultCallback? = null
    private var decodeEnabled = false

    private fun decode(bytes: ByteArray, image: i0_2) {
        try {
            val width = image.width
            val height = image.height

            val source = d_2(bytes, width, height, 0, 0, width, height, false)
            val result = b_2(h_2(source))

            val ss = a_2().a(result)
            resultCallback?.onResult(ss)
        } catch (e: Exception) {
            // frames without a readable code are skipped
        }
    }

    private fun copyBuffer(buffer: ByteBuffer): ByteArray {
        // Rewind first so the copy covers the whole buffer from position zero.
        buffer.rewind()
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        return bytes
    }

    override fun a(image: i0_2) {
        val plane = image.n()[0]
        val buffer = plane.buffer
        // Decoding and the frame callback both get this copy, which outlives the closed image.
        val bytes = copyBuffer(buffer)
        if (decodeEnabled) {
            decode(bytes, image)
        }
        // unsigned pixel values; the result is not used
        bytes.map { it.toInt() and 0xff }.u()

        frameCallback?.invoke(bytes, image.width, image.height)
        // Close last, after every read of the image's size and plane.
        image.close()

    }

}
