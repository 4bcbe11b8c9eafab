/*
 * Shows a paged list of notifications, separator titles and a loading row. getItemViewType maps
 * each item class to a layout id, and onCreateViewHolder uses that id to pick the holder.
 * onBindViewHolder fills notification rows and reports clicks with the order id to the listener.
 * updateList appends each page to mList and dispatches a DiffUtil result, so only the changed rows
 * are redrawn.
 */
package app.viewmodel.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.setDebounceOnClickDefault
import app.binding.ItemNotificationBinding
import app.binding.ItemNotificationTitleBinding
import app.binding.MainPageLoadingBinding
import com.bumptech.glide.Glide
import com.dev.pimmer.R
import com.dev.pimmer.models.MainPageLoading
import com.dev.pimmer.ui.views.pagination.PimPaginationView
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

class NotificationsAdapter(
  private val listener: NotificationListener,
) : PimPaginationView.PaginationAdapter() {

  /**
   * A notification id must be UUID text, or UUID.fromString throws; only its upper 64 bits become
   * the stable id, so two ids that share them collide.
   */
  override fun getItemId(position: Int) = when (val item = mList[position]) {
    is UiModel.Notification -> UUID.fromString(item.id).mostSignificantBits
    is UiModel.SeparatorModel -> item.id
    else -> RecyclerView.NO_ID
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = currentList[position]
    when (holder) {
      is ItemViewHolder -> {
        val notification = item as UiModel.Notification
        holder.binding.run {
          // Icon
          Glide.with(pimImageViewNotificationIcon)

            .load(notification.imageUrl)

            // Scale image to the imageView
            .fitCenter()

            // Set the ImageView as Target of Glide
            .into(pimImageViewNotificationIcon)

          // Name
          pimTextViewNotificationCompanysName.text = notification.companyName

          // Price
          pimTextViewNotificationSum.text = notification.sum

          // Time
          pimTextViewNotificationTime.text = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(notification.timestamp), ZoneId.systemDefault()
          ).format(DateTimeFormatter.ofPattern("HH:mm"))

          // Status
          pimTextViewNotificationStatus.text = notification.status

          // The click reports notification.orderId, not the notification id.
          pimConstraintLayoutNotificationContainer.setDebounceOnClickDefault {
            listener.onItemClick(notification.orderId)
          }

          // Badge
          pimIsNewBadge.visibility =
            if (notification.isNew) View.VISIBLE
            else View.GONE
        }
      }

      is SeparatorViewHolder -> holder.bind(
        title = item as UiModel.SeparatorModel
      )
    }
  }

  /**
   * viewType is the layout id from getItemViewType, so every id other than the two notification
   * layouts, including main_page_loading, builds a LoadingViewHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    R.layout.item_notification -> ItemViewHolder(
      this,
      ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    R.layout.item_notification_title -> SeparatorViewHolder(
      this,
      ItemNotificationTitleBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )

    else -> LoadingViewHolder(
      this,
      MainPageLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  /**
   * Any item of another class throws, so the list may hold only these three kinds.
   */
  override fun getItemViewType(position: Int) = when (currentList[position]) {
    is UiModel.Notification -> R.layout.item_notification
    is UiModel.SeparatorModel -> R.layout.item_notification_title
    is MainPageLoading -> R.layout.main_page_loading
    else -> throw IllegalStateException("Unknown view")
  }

  override fun updateList(list: List<Any>, isLoading: Boolean) {
    // Copied before prepareMListToLoadingState runs, so the diff covers both what that call does
    // to mList and the appended page.
    val oldList = mList.toList()
    val preparedList = prepareMListToLoadingState(list, isLoading)

    val result = DiffUtil.calculateDiff(
      ManDiffCallback(oldList = oldList, newList = mList + preparedList)
    )

    // Appended only after the diff is computed, so dispatchUpdatesTo describes the change from
    // oldList to the grown list. For example, 20 old items plus a prepared page of 10 give a diff
    // from 20 rows to 30.
    mList.addAll(preparedList)

    result.dispatchUpdatesTo(this)
  }
}
