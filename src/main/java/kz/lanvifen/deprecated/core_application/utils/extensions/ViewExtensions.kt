package kz.lanvifen.deprecated.core_application.utils.extensions

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import coil.load
import coil.request.CachePolicy

private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * Sets a click listener that ignores a click coming within a second of the last handled one.
 */
infix fun View.safeClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

fun TextView.textColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Enables or disables the view; a disabled view is drawn half transparent.
 */
fun View.setStateEnable(isEnable: Boolean) {
    isEnabled = isEnable
    alpha = if (isEnable) 1f else 0.5f
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context?, view: View?) {
    context?.hideKeyboard(view)
}

fun Context.hideKeyboard(view: View?) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Context.showKeyboard(view: View?) {
    view ?: return
    view.requestFocus()
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Loads url: an address, a Uri, a File or a drawable id.
 */
fun ImageView.loadImage(url: Any) {
    load(url)
}

/**
 * Loads url keeping it in the memory and disk caches.
 */
fun ImageView.loadImageWithCache(url: String) {
    load(url) {
        memoryCachePolicy(CachePolicy.ENABLED)
        diskCachePolicy(CachePolicy.ENABLED)
    }
}

/**
 * Sets visibility, fading the view in when it becomes visible and out otherwise.
 */
fun View.animationVisibility(visibility: Int) {
    if (visibility == View.VISIBLE) {
        alpha = 0f
        this.visibility = View.VISIBLE
        animate().alpha(1f).setListener(null)
    } else {
        animate().alpha(0f).withEndAction { this.visibility = visibility }
    }
}

fun EditText.doOnTextChange(action: (CharSequence?) -> Unit) {
    doAfterTextChanged { action(it) }
}

fun Context.toPixel(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
