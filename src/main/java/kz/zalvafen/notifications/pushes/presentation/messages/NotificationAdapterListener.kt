/*
 * Receives long presses on notification rows with the ids involved, pressed view and row data.
 */
package kz.zalvafen.notifications.pushes.presentation.messages

import android.view.View

import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi

interface NotificationAdapterListener {
    fun onLongTap(ids: List<Int>, view: View, uiData: PushMessagesUi.ContentModel)
}
