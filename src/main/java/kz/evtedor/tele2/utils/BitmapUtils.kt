/*
 * Turns bitmaps into JPEG bytes or Base64 text, shrinking them by quality or by size, and rotates
 * bitmaps to match an EXIF orientation tag. compressBitmap starts from getByteArray's quality-80
 * encoding and re-encodes it at lower quality until it fits a byte limit. Each Base64 helper
 * decodes, optionally rescales and re-encodes in a single call.
 */
package kz.evtedor.tele2.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Base64
import java.io.ByteArrayOutputStream
import kz.zalvafen.core.domain.util.ext.empty

fun compressBitmap(originalBitmap: Bitmap, maxFileSize:Int): ByteArray {
    var resizedBitmap = getByteArray(originalBitmap)
    // A first encoding exactly maxFileSize bytes long skips the loop and is returned as is, while
    // one byte over enters it.
    if (resizedBitmap.size > maxFileSize) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Re-encode with JPEG quality lowered by 15 each pass until the data fits or quality bottoms out
        var quality = 105
        // Quality runs 90, 75, 60, 45, 30, 15, 0, so there are at most seven passes. Each pass
        // decodes the previous pass's JPEG, so losses stack, and the result can still exceed the
        // limit.
        while (resizedBitmap.size >= maxFileSize && quality > 5) {
            byteArrayOutputStream.use {
                it.flush()
                // Emptying the buffer makes toByteArray return only this pass's encoding.
                it.reset()
            }
            quality -= 15
            BitmapFactory.decodeByteArray(resizedBitmap, 0, resizedBitmap.size).apply {
                compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            }.run {
                resizedBitmap = byteArrayOutputStream.toByteArray()
            }
        }
    }
    return resizedBitmap
}

private fun getByteArray(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().run {
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, this)
    toByteArray()
}

fun getImageWithOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            rotateImage(bitmap, 90F)
        }

        ExifInterface.ORIENTATION_ROTATE_180 -> {
            rotateImage(bitmap, 180F)
        }

        ExifInterface.ORIENTATION_ROTATE_270 -> {
            rotateImage(bitmap, 270F)
        }

        else -> {
            bitmap
        }
    }
}

fun rotateImage(source: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    // For 90 and 270 degrees the result has its width and height swapped.
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
        matrix, true)
}

fun getBase64ImageFromFile(path: String?): String {
    return if (!path.isNullOrEmpty()) {
        val bm: Bitmap = BitmapFactory.decodeFile(path)
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b: ByteArray = baos.toByteArray()
        Base64.encodeToString(b, Base64.DEFAULT)
    } else {
        String.empty
    }
}

fun resizeBase64Image(base64image: String): String {
    var base64image = base64image
    val encodeByte: ByteArray = Base64.decode(base64image.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    var image: Bitmap?
    val options = BitmapFactory.Options()
    options.inPurgeable = true
    image = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size, options)
    // Images up to 400 pixels on both sides come back as the same string. Anything larger becomes
    // a fixed 320x280, so an 800x400 image loses its aspect ratio.
    if (image.height <= 400 && image.width <= 400) {
        return base64image
    }
    image = Bitmap.createScaledBitmap(image, 320, 280, false)
    val baos = ByteArrayOutputStream()
    image.compress(Bitmap.CompressFormat.JPEG, 80, baos)
    val b: ByteArray = baos.toByteArray()
    System.gc()
    base64image = Base64.encodeToString(b, Base64.NO_WRAP)
    return base64image
}
