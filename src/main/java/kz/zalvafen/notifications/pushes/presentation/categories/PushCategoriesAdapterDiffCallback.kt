package kz.zalvafen.notifications.pushes.presentation.categories

import androidx.recyclerview.widget.DiffUtil
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoryItem

/**
 * A row stays the same category while its id does; it is redrawn when any of its values change.
 */
internal class PushCategoriesAdapterDiffCallback : DiffUtil.ItemCallback<PushCategoryItem>() {
    override fun areItemsTheSame(oldItem: PushCategoryItem, newItem: PushCategoryItem): Boolean =
        oldItem.id() == newItem.id()

    override fun areContentsTheSame(oldItem: PushCategoryItem, newItem: PushCategoryItem): Boolean =
        oldItem == newItem
}
