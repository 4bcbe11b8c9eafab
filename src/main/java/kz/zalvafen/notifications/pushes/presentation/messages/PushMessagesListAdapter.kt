/*
 * Shows push messages and date separators in a RecyclerView through ListAdapter diffing.
 * getItemViewType picks a layout resource id for each row, and onCreateViewHolder uses that id to
 * inflate a message or separator holder. Message rows hand rendering to WithCustomFields and pass
 * deep link and web view clicks back through the constructor callbacks. Long presses anywhere on a
 * message row reach the listener with that row's id.
 */
package kz.zalvafen.notifications.pushes.presentation.messages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kz.zalvafen.notifications.pushes.domain.ext.getDateTime
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.messages.customFields.WithCustomFields
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi
import kz.zalvafen.push.notification.R
import kz.zalvafen.push.notification.databinding.ItemPushMessageBinding
import kz.zalvafen.push.notification.databinding.ItemPushMessageSeparatorBinding

internal class PushMessagesListAdapter(
    private val marginList: List<Int>,
    private val mobileOperators: MobileOperators,
    private val listener: NotificationAdapterListener,
    private val deeplinkClicked: (Pair<String, String>) -> Unit,
    private val webViewClicked: (String) -> Unit
) : ListAdapter<PushMessagesUi, RecyclerView.ViewHolder>(PushMessagesListAdapterDiffCallback()) {

    /**
     * The view type is the layout id returned by getItemViewType; any other value gets a separator
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_push_message -> MessageViewHolder(
                ItemPushMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> SeparatorViewHolder(
                ItemPushMessageSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> {
                holder.bind(getItem(position) as PushMessagesUi.ContentModel)
            }
            is SeparatorViewHolder -> holder.bind(getItem(position) as PushMessagesUi.SeparatorModel)
            else -> error("Not found view")
        }
    }

    /**
     * Rows that are neither content nor separator models stop with an error rather than getting a
     * default layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position] as PushMessagesUi) {
            is PushMessagesUi.ContentModel -> R.layout.item_push_message
            is PushMessagesUi.SeparatorModel -> R.layout.item_push_message_separator
            else -> error("Not found view")
        }
    }

    inner class MessageViewHolder(private val binding: ItemPushMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set once per holder, not per bind, so they look up the row at press
         * time instead of capturing a bound item.
         */
        init {
            binding.root.setOnLongClickListener {
                val ids = mutableListOf<Int>()
                // The list always holds exactly one id, the pressed row's, taken from the current
                // list at bindingAdapterPosition.
                ids.add((getItem(bindingAdapterPosition) as PushMessagesUi.ContentModel).id)

                listener.onLongTap(ids, it, getItem(bindingAdapterPosition) as PushMessagesUi.ContentModel)
                true
            }

            // The image, body and custom fields views consume long presses themselves, so each one
            // forwards them to the root, giving the same result wherever the row is pressed.
            binding.imageView.setOnLongClickListener {
                binding.root.performLongClick()
            }
            binding.pushMessageBody.setOnLongClickListener {
                binding.root.performLongClick()
            }
            binding.pushMessageCustomFieldsLayout.setOnLongClickListener {
                binding.root.performLongClick()
            }
        }

        /**
         * A new WithCustomFields is built on every bind. Deep link clicks are paired with the
         * item's offer parameter value, or an empty string when it is absent.
         */
        fun bind(item: PushMessagesUi.ContentModel) {
            WithCustomFields(
                marginList,
                mobileOperators,
                item,
                binding,
                deepLinkListener = { deeplinkClicked(Pair(it, item.offerParameters?.value ?: "")) },
                webViewClicked = { webViewClicked(it) }
            ).displayTemplate()
        }
    }

    inner class SeparatorViewHolder(private val itemPushNotificationSeparatorBinding: ItemPushMessageSeparatorBinding) :
        RecyclerView.ViewHolder(itemPushNotificationSeparatorBinding.root) {

        /**
         * The stored date is parsed as yyyy-MM-dd'T'HH:mm:ss and shown as dd.MM.yyyy; a null date
         * leaves the label text as it is.
         */
        fun bind(separator: PushMessagesUi.SeparatorModel) {
            separator.date?.let {
                itemPushNotificationSeparatorBinding.pushMessageSeparator.text = it.getDateTime(
                    "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"
                )
            }

        }
    }
}
