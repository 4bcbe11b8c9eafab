package kz.zalvafen.finance.presentation.extensions

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import kz.zalvafen.finance.R

/** Draws the button as the screen's main action: the brand's filled button with its light text, grey while disabled. */
fun AppCompatButton.makePrimary() {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.mfs_button_background_tint_tele2)
    setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mfs_white)))
}

/** Draws the button as the screen's second action: no fill, the brand's colour for its text. */
fun AppCompatButton.makeSecondary() {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
    setTextColor(ContextCompat.getColorStateList(context, R.color.mfs_button_background_tint_tele2))
}
