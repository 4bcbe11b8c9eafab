/*
 * Shows PaymentListItem rows in a RecyclerView, each with a title and a remotely loaded logo, and
 * reports taps through onItemClick. ListAdapter diffs each submitted list against the previous one
 * with PaymentDiffUtil and rebinds the rows it finds changed. PaymentViewHolder sets the text,
 * enqueues a Coil image request and installs the click listener.
 */
package kz.zalvafen.finance.presentation.payment.regular.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kz.zalvafen.finance.databinding.LayoutPaymentItemBinding
import kz.zalvafen.finance.domain.model.payment.regular.PaymentListItem

class PaymentListAdapter constructor(
    private val onItemClick: (PaymentListItem) -> Unit
) : ListAdapter<PaymentListItem, PaymentListAdapter.PaymentViewHolder>(PaymentDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder(LayoutPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class PaymentDiffUtil : DiffUtil.ItemCallback<PaymentListItem>() {
        /**
         * Identity rests on the title alone. An item whose code or image changes but whose title
         * stays the same is updated in place, not removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: PaymentListItem, newItem: PaymentListItem): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: PaymentListItem, newItem: PaymentListItem): Boolean {
            return oldItem.title == newItem.title
                    && oldItem.image == newItem.image
                    && oldItem.code == newItem.code
        }
    }

    inner class PaymentViewHolder(private val binding: LayoutPaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(service: PaymentListItem) {
            binding.apply {
                paymentItemTitle.text = service.title
                // The request is only enqueued, so the logo appears asynchronously after bind
                // returns.
                Coil.imageLoader(paymentItemLogoImage.context).enqueue(
                    ImageRequest.Builder(paymentItemLogoImage.context)
                        .data(service.image)
                        .target(paymentItemLogoImage)
                        .build()
                )
                // The listener is reset on every bind, so a recycled holder reports the item it
                // now shows.
                itemView.setOnClickListener {
                    onItemClick.invoke(service)
                }
            }
        }
    }
}
