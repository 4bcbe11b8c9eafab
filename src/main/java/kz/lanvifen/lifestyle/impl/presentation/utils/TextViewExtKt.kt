@file:JvmName("TextViewExtKt")

package kz.lanvifen.lifestyle.impl.presentation.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import kz.lanvifen.lifestyle.R

/**
 * Clicked uses the primary background with white text. Otherwise it uses a grey background with
 * black text.
 */
fun TextView.changeViewAttributes(isClicked: Boolean = false, context: Context) {
    background = ContextCompat.getDrawable(
        context,
        if (isClicked) R.drawable.bg_primary_button
        else R.drawable.bg_grey_button
    )
    setTextColor(
        ContextCompat.getColor(
            context,
            if (isClicked) R.color.common_text_white
            else R.color.common_bg_black
        )
    )
}
