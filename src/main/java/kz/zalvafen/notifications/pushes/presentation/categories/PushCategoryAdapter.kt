/*
 * Binds push categories to list rows. Each bind writes the category's name, latest push title and
 * date, mute icon, unread badge and round icon into a recycled row. A row click hands the row's
 * current item to onItemClick. The badge background follows the operator given at construction,
 * and list updates go through ListAdapter with the diff callback passed to it.
 */
package kz.zalvafen.notifications.pushes.presentation.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.Disposable
import coil.transform.CircleCropTransformation
import kz.zalvafen.notifications.pushes.domain.ext.getDateTime
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem
import kz.zalvafen.push.notification.R
import kz.zalvafen.push.notification.databinding.ItemPushCategoryBinding

internal class PushCategoryAdapter(
        private val mobileOperator: MobileOperators,
        private val onItemClick: (PushCategoryItem) -> Unit
) : ListAdapter<PushCategoryItem, PushCategoryAdapter.TransferViewHolder>(PushCategoriesAdapterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        val binding = ItemPushCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TransferViewHolder(private val binding: ItemPushCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns the Coil request's Disposable, because the load call is the last expression of
         * the with block.
         */
        fun bind(data: PushCategoryItem): Disposable {
            return with(binding) {
                // The listener is set again on every bind, so it captures the item now shown
                // rather than one left from an earlier use of this recycled holder.
                root
                    .setOnClickListener {
                        onItemClick(data)
                    }
                pushCategoryNameTextView.text = data.name
                pushCategoryBodyTextView.text = data.latestPush?.title ?: ""
                // onMute must be non-null here; the !! throws when it is null.
                pushCategorySoundOffImageView.isVisible = data.onMute!!
                // With no latest push, an empty string is passed to getDateTime.
                pushCategoryDateTextView.text = (data.latestPush?.createdAt ?: "").getDateTime(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd.MM.yyyy",
                        true
                )
                if (data.unreadCount != 0) {
                    // The when must cover every MobileOperators case, so a new operator needs a
                    // drawable branch here.
                    pushCategoryBadgeTextView.background = ContextCompat.getDrawable(
                            binding.root.context,
                            when (mobileOperator) {
                                MobileOperators.ALTEL -> R.drawable.bg_badge_count_altel
                                MobileOperators.TELE_2 -> R.drawable.bg_badge_count_tele2
                            }
                    )
                    pushCategoryBadgeTextView.isVisible = true
                    pushCategoryBadgeTextView.text = data.unreadCount.toString()
                } else {
                    // The badge is hidden explicitly because a recycled holder may still show a
                    // badge from a previous item.
                    pushCategoryBadgeTextView.isVisible = false
                }
                pushCategoryImageView.load(data.iconLink) {
                    transformations(CircleCropTransformation())
                    crossfade(true)
                }
            }
        }
    }
}
