/*
 * Shows a list of reward descriptions in a RecyclerView. The adapter receives lists through
 * ListAdapter, which diffs them on a background thread with the nested callback and then binds
 * each visible row through the ViewHolder. Each row shows the item text, an optional date, and an
 * icon and color scheme picked from the item's status string, which must match one of the three
 * constants below to be styled. Holders are reused, so bind resets padding and date visibility on
 * every call before applying the item.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.available

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.databinding.ItemRewardsListBinding
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardDescriptionItemUiModel

/**
 * Compared against item.status.toString() in setStatus; any status text other than these three
 * leaves the row's icon and colors untouched.
 */
private const val EXPIRED = "EXPIRED"
private const val PAID = "PAID"
private const val UNPAID = "UNPAID"

class RewardDescriptionsRVA :
    ListAdapter<RewardDescriptionItemUiModel, RewardDescriptionsRVA.ViewHolder>(
        RewardDescriptionDiffCallBack()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRewardsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    /**
     * Rows count as the same item only when the two models are equal as a whole; their contents
     * are then compared field by field on date, text, iconType and status. ListAdapter uses this
     * pair of answers to decide which rows to keep, move or rebind.
     */
    private class RewardDescriptionDiffCallBack : DiffUtil.ItemCallback<RewardDescriptionItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: RewardDescriptionItemUiModel,
            newItem: RewardDescriptionItemUiModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: RewardDescriptionItemUiModel,
            newItem: RewardDescriptionItemUiModel
        ): Boolean {
            return oldItem.date == newItem.date && oldItem.text == newItem.text && oldItem.iconType == newItem.iconType && oldItem.status == newItem.status
        }
    }

    /**
     * All seven colors are resolved once, when the holder is created, from the row's own context,
     * so each bind only applies cached ints.
     */
    inner class ViewHolder(val binding: ItemRewardsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val additionalLightBlack: Int =
            ContextCompat.getColor(binding.root.context, R.color.additional_light_black)

        private val commonTextSecondary: Int =
            ContextCompat.getColor(binding.root.context, R.color.common_text_secondary)

        private val commonColorAccent: Int =
            ContextCompat.getColor(binding.root.context, R.color.common_color_accent)

        private val additionalLightLyan: Int =
            ContextCompat.getColor(binding.root.context, R.color.additional_light_lyan)

        private val commonBgBlack: Int =
            ContextCompat.getColor(binding.root.context, R.color.common_bg_black)

        private val commonAdditionalRed: Int =
            ContextCompat.getColor(binding.root.context, R.color.common_additional_red)

        private val additionalLightRed: Int =
            ContextCompat.getColor(binding.root.context, R.color.additional_light_red)

        fun bind(item: RewardDescriptionItemUiModel) {
            binding.run {
                itemRewardsListInternet.text = item.text
                // Padding is in pixels. A row without a date gets 32 px above and below its
                // content, and a row with a date gets none: a null date gives (0, 32, 0, 32),
                // while any date gives (0, 0, 0, 0).
                itemRewardsListCl.setPadding(0, 32, 0, 32)
                // Hidden first because a recycled holder may still be showing the previous item's
                // date.
                itemRewardsListDate.isVisible = false
                item.date?.let {
                    itemRewardsListDate.isVisible = true
                    itemRewardsListDate.text = it
                    itemRewardsListCl.setPadding(0, 0, 0, 0)
                }
            }
            // Styling runs last and only changes the icon, the text colors and the background,
            // never visibility or padding.
            setStatus(item.status.toString())
        }

        private fun setStatus(status: String) {
            binding.run {
                // There is no else branch. For an unmatched status, a reused holder keeps the icon
                // and colors set for its previous item, and a fresh holder keeps the layout
                // defaults.
                when (status) {
                    // Expired and unpaid rows share the gray icon; they differ in red versus
                    // secondary text and background colors.
                    EXPIRED -> {
                        itemRewardsListIcon.setImageResource(R.drawable.ic_reward_gray)
                        itemRewardsListInternet.setTextColor(commonAdditionalRed)
                        itemRewardsListInternet.setBackgroundColor(additionalLightRed)
                        itemRewardsListDate.setTextColor(commonAdditionalRed)
                    }
                    PAID -> {
                        itemRewardsListIcon.setImageResource(R.drawable.ic_reward_blue)
                        itemRewardsListInternet.setTextColor(commonColorAccent)
                        itemRewardsListInternet.setBackgroundColor(additionalLightLyan)
                        itemRewardsListDate.setTextColor(commonBgBlack)
                    }
                    UNPAID -> {
                        itemRewardsListIcon.setImageResource(R.drawable.ic_reward_gray)
                        itemRewardsListInternet.setTextColor(commonTextSecondary)
                        itemRewardsListInternet.setBackgroundColor(additionalLightBlack)
                        itemRewardsListDate.setTextColor(commonTextSecondary)
                    }
                }
            }
        }
    }
}
