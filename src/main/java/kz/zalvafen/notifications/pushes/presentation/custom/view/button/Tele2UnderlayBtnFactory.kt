/*
 * Builds the Tele2 variant of the mute and delete underlay buttons. Its mute colours, labels and
 * drawables match the Altel factory, including the altel-named icons. The only difference is the
 * red background of the delete button. Each button's listener turns a tap into a MUTE or DELETE
 * call on onItemClick, and every resource is looked up from context when a button is requested.
 */
package kz.zalvafen.notifications.pushes.presentation.custom.view.button

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import kz.zalvafen.notifications.pushes.presentation.custom.swipeable.helper.SwipeHelper
import kz.zalvafen.notifications.pushes.presentation.custom.view.BtnClickAction
import kz.zalvafen.push.notification.R

internal class Tele2UnderlayBtnFactory(
    private val context: Context
) : UnderlayBtnFactory() {
    override fun getMuteButton(
        isMuted: Boolean,
        onItemClick: (BtnClickAction) -> Unit
    ): SwipeHelper.UnderlayButton {
        // Muted gives the green background and unmuted the dark one; the label and icon follow the
        // same flag.
        val backgroundColor = if (isMuted) {
            ContextCompat.getColor(context, R.color.push_notifications_color_green_isolation)
        } else {
            ContextCompat.getColor(context, R.color.push_notifications_color_shimmer_dark)
        }
        // Positional arguments: label, icon, background, white colour, listener.
        return SwipeHelper.UnderlayButton(
            getMuteBtnText(isMuted),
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
            ContextCompat.getColor(context, R.color.push_notifications_color_red_isolation),
            ContextCompat.getColor(context, R.color.push_notifications_color_white),
            getDeleteClickAction(onItemClick)
        )
    }

    private fun getMuteBtnText(isMuted: Boolean): String {
        return if (isMuted) {
            context.getString(R.string.push_notifications_push_notification_turn_on)
        } else {
            context.getString(R.string.push_notifications_push_notification_turn_off)
        }
    }

    /**
     * The icon is nullable because AppCompatResources.getDrawable can return null.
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
        // Only MUTE is forwarded; which item it concerns must come from the onItemClick closure.
        return SwipeHelper.UnderlayButtonClickListener { onItemClick(BtnClickAction.MUTE) }
    }

    private fun getDeleteClickAction(
        onItemClick: (BtnClickAction) -> Unit
    ): SwipeHelper.UnderlayButtonClickListener {
        // Same shape as the mute listener, reporting DELETE.
        return SwipeHelper.UnderlayButtonClickListener { onItemClick(BtnClickAction.DELETE) }
    }
}
