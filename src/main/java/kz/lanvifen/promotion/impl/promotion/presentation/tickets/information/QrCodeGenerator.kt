package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Equal to QR_HEIGHT, so the configured size is square.
 */
private const val QR_WIDTH = 100

private const val QR_HEIGHT = 100

/** Draws a ticket's code as a QR code the entrance scanner reads. */
object QrCodeGenerator {

    /** Null when the text cannot be encoded (empty or too long). */
    fun encodeStringAsBitmap(text: String): Bitmap? {
        if (text.isEmpty()) return null
        val matrix = try {
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
