/*
 * Feeds OCRModel generated card images and checks what its callback reports for the front side,
 * the wrong side, a blank image and a bank card. Each card is a 300 by 300 PNG written to a temp
 * file, with the given JSON drawn on it as a QR code. recognize turns the outcome into a string
 * prefixed "ok" or "error".
 */
package cn.cd.gfdz.smartconstruction.devices

import org.robolectric.RuntimeEnvironment
import cn.cd.gfdz.mylibraryidcard.OCRModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import ocr.OcrCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** OCRModel reads a card through the OCR SDK and keeps only a result with the field of the side asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OcrModelTest {
    private fun card(text: String?): String {
        val img = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).apply { graphics.fillRect(0, 0, 300, 300) }
        if (text != null) {
            val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
            // setRGB with 0 paints each set module of the code black. With null text, no code is
            // drawn.
            for (x in 0 until 300) for (y in 0 until 300) if (m[x, y]) img.setRGB(x, y, 0)
        }
        return File.createTempFile("card", ".png").also { ImageIO.write(img, "png", it) }.path
    }

    private fun recognize(model: OCRModel, path: String, front: Boolean, idCard: Boolean = true): String {
        var out = ""
        model.recognize(path, RuntimeEnvironment.getApplication(), front, object : OcrCallback {
            override fun onResult(result: String) { out = "ok $result" }
            override fun onError(msg: String?) { out = "error $msg" }
        }, idCard)
        // out is read as soon as recognize returns, so it only holds the outcome if the callback
        // fired before the return. Otherwise it stays empty.
        return out
    }

    @Test
    fun readsTheSideAskedFor() {
        val model = OCRModel()
        model.init(RuntimeEnvironment.getApplication())
        // Waits up to 51 checks 20 ms apart, about one second, for init to finish.
        for (i in 0..50) if (!model.initialized) Thread.sleep(20)
        val front = card("""{"姓名":"张三","住址":"成都市","公民身份号码":"510100199001011234"}""")
        val result = recognize(model, front, true)
        assertTrue(result, result.startsWith("ok") && result.contains("\"公民身份号码\":{\"words\":\"510100199001011234\"}"))
        // The same front card read as the back side has no field for that side, so the error comes
        // back.
        assertEquals("error 没有识别到目标", recognize(model, front, false))
        assertTrue(recognize(model, card(null), true).startsWith("error"))
        // With idCard false, the image is read as a bank card, and its fields come back nested
        // under result.
        val bank = recognize(model, card("""{"bank_card_number":"6222020000000000","bank_name":"工商银行"}"""), false, false)
        assertTrue(bank, bank.contains("\"result\":{") && bank.contains("6222020000000000"))
    }
}
