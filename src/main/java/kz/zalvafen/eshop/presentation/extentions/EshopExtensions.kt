package kz.zalvafen.eshop.presentation.extentions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kz.zalvafen.eshop.R

/** The filled button of a page: the brand's button colour under white text. */
fun AppCompatButton.makePrimary() {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.button_tint_tele2)
    setTextColor(ContextCompat.getColorStateList(context, R.color.primary_button_text_tint))
}

/** The plain button beside a primary one: light grey under dark text. */
fun AppCompatButton.makeSecondary() {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.bg_light_gray)
    setTextColor(ContextCompat.getColorStateList(context, R.color.text_primary))
}

/** The text of an HTML fragment without its tags. */
fun String.removeHtmlTags(): String =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

@JvmName("removeHtmlTagsOf")
fun removeHtmlTags(text: String): String = text.removeHtmlTags()

/** A message at the bottom of the page, on the brand's snackbar colours. */
fun Fragment.showColoredSnackBar(message: String) {
    val root = view ?: return
    Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(root.context, R.color.bg_black))
        .setTextColor(ContextCompat.getColor(root.context, android.R.color.white))
        .show()
}

/** A price in tenge with groups of thousands: 12990 becomes "12 990 ₸". */
fun Int.toFormattedPrice(): String {
    val symbols = DecimalFormatSymbols().apply { groupingSeparator = ' ' }
    return DecimalFormat("#,###", symbols).format(this) + " ₸"
}

/** The whole minutes of an interval of seconds: 125 gives 2. */
fun Int.toMinutes(): Int = this / 60

/** The seconds left over after the whole minutes: 125 gives 5. */
fun Int.toSeconds(): Int = this % 60

/** Writes the bitmap as a PNG into the app's cache and returns that file. */
fun Bitmap.saveAsFile(context: Context): File {
    val file = File(context.cacheDir, "esim_qr_code.png")
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** A content Uri other apps may read, through the app's file provider; null when it has none. */
fun File.getFileUriOrNull(context: Context): Uri? =
    runCatching { FileProvider.getUriForFile(context, context.packageName + ".provider", this) }.getOrNull()
