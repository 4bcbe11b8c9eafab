package app.viewmodel.notifications

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNotificationBinding
import app.binding.ItemNotificationTitleBinding
import app.binding.MainPageLoadingBinding

/** A notification's row. */
class ItemViewHolder(val adapter: NotificationsAdapter, val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

/** A day's heading. */
class SeparatorViewHolder(val adapter: NotificationsAdapter, val binding: ItemNotificationTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: UiModel.SeparatorModel) {
        binding.pimTextViewNotificationTitle.text = title.title
    }
}

/** The row shown at the list's end while more pages remain. */
class LoadingViewHolder(val adapter: NotificationsAdapter, val binding: MainPageLoadingBinding) : RecyclerView.ViewHolder(binding.root)

/** Tells rows apart by what they show: a notification by its id, a heading by its day, the loading row by its own id. */
class ManDiffCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return when {
            old is UiModel.Notification && new is UiModel.Notification -> old.id == new.id
            old is UiModel.SeparatorModel && new is UiModel.SeparatorModel -> old.id == new.id
            else -> old == new
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
}
