/*
 * Base class for drawing one push message into an item binding. A subclass fills the body in
 * display(). displayTemplate calls it and then always sets the time label, converting createdAt
 * from the pattern yyyy-MM-dd'T'HH:mm:ss to HH:mm. Two Button extensions style buttons created in
 * code for the two operators, choosing background, font and text colour from a lowercase style
 * name.
 */
package kz.zalvafen.notifications.pushes.presentation.messages.customFields

import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kz.zalvafen.notifications.pushes.domain.ext.getDateTime
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi
import kz.zalvafen.push.notification.R
import kz.zalvafen.push.notification.databinding.ItemPushMessageBinding

/**
 * Applied with unit 2, which is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font
 * scale.
 */
private const val BTN_FONT_SIZE = 16F
abstract class PushMessageDisplayType(
    val mobileOperators: MobileOperators?,
    val uiContentModel: PushMessagesUi.ContentModel,
    val binding: ItemPushMessageBinding,
){

    protected abstract fun display()

    /**
     * display() runs first, so the time label is always written last and a subclass cannot leave
     * it unset.
     */
    fun displayTemplate() {
        display()

        val processedTime = uiContentModel.createdAt.getDateTime("yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
        binding.pushMessageTime.text = processedTime
    }
    /**
     * Expects a lowercase style name. An unknown name gets the default background, and every style
     * except primary and solid gets the dark text colour, including secondary. Uses the regular
     * font.
     */
    protected fun Button.setTele2ButtonStyle(style: String) {
        setTextSize(2, BTN_FONT_SIZE)
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        background = AppCompatResources.getDrawable(context, when(style) {
            "primary" -> R.drawable.bg_tele2_primary_button
            "secondary" -> R.drawable.bg_tele2_secondary_button
            "solid" -> R.drawable.bg_tele2_solid_button
            else -> { R.drawable.bg_tele2_default_button }
        })
        setTextColor(ContextCompat.getColor(context,
            when (style) {
                "primary" -> R.color.push_notifications_color_white
                "solid" -> R.color.push_notifications_color_white
                else -> R.color.push_notifications_black_pearl
            }
        ))
    }

    /**
     * Uses the same style mapping as the Tele2 variant, but with Altel drawables and the medium
     * font.
     */
    protected fun Button.setAltelButtonStyle(style: String) {
        setTextSize(2, BTN_FONT_SIZE)
        typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        background = AppCompatResources.getDrawable(context, when(style) {
            "primary" -> R.drawable.bg_altel_primary_button
            "secondary" -> R.drawable.bg_altel_secondary_button
            "solid" -> R.drawable.bg_altel_solid_button
            else -> { R.drawable.bg_altel_default_button }
        })

        setTextColor(ContextCompat.getColor(context,
            when (style) {
                "primary" -> R.color.push_notifications_color_white
                "solid" -> R.color.push_notifications_color_white
                else -> R.color.push_notifications_black_pearl
            }))
    }
}
