/*
 * Binds each CardUi to a row showing its masked number and an icon that Coil loads asynchronously,
 * and forwards row taps to the callback the owner supplies. ListAdapter diffs item changes with
 * PickCardDiffUtil, so callers update the rows through submitList.
 */
package kz.zalvafen.finance.presentation.auto_refill.pick.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kz.zalvafen.finance.databinding.LayoutPickCardItemBinding
import kz.zalvafen.finance.presentation.model.refill.CardUi

internal class PickCardAdapter(
    private val onItemClick: (CardUi) -> Unit
) : ListAdapter<CardUi, PickCardAdapter.PickCardViewHolder>(PickCardDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickCardViewHolder =
        PickCardViewHolder(
            LayoutPickCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: PickCardViewHolder, position: Int) =
        holder.bind(item = getItem(position))

    /**
     * Inner, so each holder can reach the adapter's onItemClick callback.
     */
    inner class PickCardViewHolder(private val binding: LayoutPickCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardUi) {
            binding.pickCardItemTitle.text = item.cardMask
            binding.pickCardItemIcon.apply {
                val imageLink = item.imageLink
                // enqueue returns at once; Coil sets the image into this ImageView when the
                // request finishes.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .apply {
                            data(imageLink)
                        }
                        .target(this)
                        .build()
                )
            }
            // Set on every bind, so a recycled row reports the item it currently shows.
            binding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
