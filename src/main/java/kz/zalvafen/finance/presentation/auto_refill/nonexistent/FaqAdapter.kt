/*
 * Shows a list of question-and-answer rows where each row starts collapsed and opens or closes its
 * answer when tapped. Lists arrive through ListAdapter's submitList, the diff callback decides
 * which rows changed, and onBindViewHolder hands each Faq to its holder's bind, which fills the
 * texts and sets the toggle.
 */
package kz.zalvafen.finance.presentation.auto_refill.nonexistent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.ItemFaqBinding
import kz.zalvafen.finance.domain.model.auto_refill.Faq

internal class FaqAdapter : ListAdapter<Faq, FaqAdapter.ViewHolder>(FaqDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemFaqBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind resets the answer to GONE with the down chevron, so a recycled or rebound row
         * always starts collapsed and an opened answer closes again after scrolling away.
         */
        fun bind(item: Faq) {
            binding.apply {
                itemFaqAnswer.text = item.answer
                itemFaqQuestion.text = item.question
                itemFaqAnswer.visibility = View.GONE
                itemFaqCollapseIcon.setImageResource(R.drawable.ic_chevron_down)

                root.setOnClickListener {
                    // The answer's visibility is the only record of whether the row is open, and
                    // the icon is switched with it so both stay in step.
                    if (itemFaqAnswer.visibility == View.VISIBLE) {
                        itemFaqCollapseIcon.setImageResource(R.drawable.ic_chevron_down)
                        itemFaqAnswer.visibility = View.GONE
                    } else {
                        itemFaqCollapseIcon.setImageResource(R.drawable.ic_chevron_up)
                        itemFaqAnswer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private class FaqDiffCallBack : DiffUtil.ItemCallback<Faq>() {

        override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean {
            return oldItem.question == newItem.question && oldItem.answer == newItem.answer
        }
    }

}
