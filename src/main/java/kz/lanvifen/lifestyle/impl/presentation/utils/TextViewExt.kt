package kz.lanvifen.lifestyle.impl.presentation.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import kz.lanvifen.lifestyle.R

/**
 * Active uses the primary background with white text. Otherwise it uses a grey background with
 * black text.
 */
fun TextView.changeViewAttributes(isActive: Boolean = false, context: Context) {
    background = ContextCompat.getDrawable(
        context,
        if (isActive) R.drawable.bg_primary_button
        else R.drawable.bg_grey_button
    )
    setTextColor(
        ContextCompat.getColor(
            context,
            if (isActive) R.color.common_text_white
            else R.color.common_bg_black
        )
    )
}
