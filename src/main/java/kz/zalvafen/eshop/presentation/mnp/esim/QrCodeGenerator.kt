package kz.zalvafen.eshop.presentation.mnp.esim

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/** Draws the eSIM activation code as a QR code a phone's camera can read. */
object QrCodeGenerator {

    private const val SIZE = 512

    /** Null when the text cannot be encoded (empty or too long). */
    fun encodeStringAsBitmap(text: String): Bitmap? {
        if (text.isEmpty()) return null
        val matrix = try {
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
