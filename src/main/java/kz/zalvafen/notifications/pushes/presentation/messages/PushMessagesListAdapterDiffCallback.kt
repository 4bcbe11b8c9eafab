/*
 * Tells ListAdapter how to compare old and new message and separator rows. Both checks use the
 * same rule, so a matched row is never reported as changed.
 */
package kz.zalvafen.notifications.pushes.presentation.messages

import androidx.recyclerview.widget.DiffUtil

import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi

internal class PushMessagesListAdapterDiffCallback : DiffUtil.ItemCallback<PushMessagesUi>() {

    /**
     * Identity covers body, custom fields and creation time as well as id, so an edited message
     * counts as a different row and is removed and re-inserted. A content row and a separator
     * never match.
     */
    override fun areItemsTheSame(oldItem: PushMessagesUi, newItem: PushMessagesUi): Boolean {
        return if (oldItem is PushMessagesUi.ContentModel && newItem is PushMessagesUi.ContentModel) {
            oldItem.run { id == newItem.id && body == newItem.body && customFields == newItem.customFields && createdAt == newItem.createdAt }
        } else if (oldItem is PushMessagesUi.SeparatorModel && newItem is PushMessagesUi.SeparatorModel) {
            oldItem.run { date == newItem.date }
        } else false
    }

    override fun areContentsTheSame(oldItem: PushMessagesUi, newItem: PushMessagesUi): Boolean {
        return if (oldItem is PushMessagesUi.ContentModel && newItem is PushMessagesUi.ContentModel) {
            oldItem.run { id == newItem.id && body == newItem.body && customFields == newItem.customFields && createdAt == newItem.createdAt }
        } else if (oldItem is PushMessagesUi.SeparatorModel && newItem is PushMessagesUi.SeparatorModel) {
            oldItem.run { date == newItem.date }
        } else false
    }
}
