/*
 * Builds the Altel swipe underlay buttons for a push category row. getMuteButton picks its
 * background colour, label and icon from isMuted. getDeleteBtn builds a fixed delete button with a
 * magenta background. Both buttons wrap onItemClick in a listener that reports MUTE or DELETE.
 * Strings, colours and drawables are resolved from context on each call, so the factory keeps no
 * state of its own.
 */
package kz.zalvafen.notifications.pushes.presentation.custom.view.button

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import kz.zalvafen.notifications.pushes.presentation.custom.swipeable.helper.SwipeHelper
import kz.zalvafen.notifications.pushes.presentation.custom.view.BtnClickAction
import kz.zalvafen.push.notification.R

internal class AltelUnderlayBtnFactory(
    private val context: Context,
) : UnderlayBtnFactory() {

    override fun getMuteButton(
        isMuted: Boolean,
        onItemClick: (BtnClickAction) -> Unit
    ): SwipeHelper.UnderlayButton {
        // isMuted true gives the green background and an unmuted category the dark one; the text
        // and icon helpers branch on the same flag.
        val backgroundColor = if (isMuted) {
            ContextCompat.getColor(context, R.color.push_notifications_color_green_isolation)
        } else {
            ContextCompat.getColor(context, R.color.push_notifications_color_shimmer_dark)
        }

        // Arguments go by position: text, icon, background colour, white colour, then the click
        // listener.
        return SwipeHelper.UnderlayButton(
            getMuteButtonText(isMuted),
            getMuteIcon(isMuted),
            backgroundColor,
            ContextCompat.getColor(context, R.color.push_notifications_color_white),
            getMuteClickAction(onItemClick)
        )
    }

    override fun getDeleteBtn(onItemClick: (BtnClickAction) -> Unit): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
            context.getString(R.string.push_notifications_delete),
            AppCompatResources.getDrawable(context, R.drawable.push_notifications_ic_altel_delete_notification),
            ContextCompat.getColor(context, R.color.push_notifications_altel_magenta),
            ContextCompat.getColor(context, R.color.push_notifications_color_white),
            getDeleteClickAction(onItemClick)
        )
    }

    private fun getMuteButtonText(isMuted: Boolean): String {
        return if (isMuted) {
            context.getString(R.string.push_notifications_push_notification_turn_on)
        } else {
            context.getString(R.string.push_notifications_push_notification_turn_off)
        }
    }

    /**
     * The icon is nullable because AppCompatResources.getDrawable may return null.
     */
    private fun getMuteIcon(isMuted: Boolean): Drawable? {
        return if (isMuted) {
            AppCompatResources.getDrawable(context, R.drawable.push_notifications_ic_altel_on_notification)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.push_notifications_ic_altel_off_notification)
        }
    }

    private fun getMuteClickAction(
        onItemClick: (BtnClickAction) -> Unit
    ): SwipeHelper.UnderlayButtonClickListener {
        // The lambda uses none of the listener's inputs and forwards only MUTE, so which item is
        // meant must come from the onItemClick closure.
        return SwipeHelper.UnderlayButtonClickListener { onItemClick(BtnClickAction.MUTE) }
    }

    private fun getDeleteClickAction(
        onItemClick: (BtnClickAction) -> Unit
    ): SwipeHelper.UnderlayButtonClickListener {
        return SwipeHelper.UnderlayButtonClickListener { onItemClick(BtnClickAction.DELETE) }
    }
}
