/*
 * Binds one CardUi into a card row. It shows the mask as the title, loads the image link into the
 * icon asynchronously through Coil's shared loader, and wires the delete button to report that
 * card.
 */
package kz.zalvafen.finance.presentation.auto_refill.existent

import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.finance.databinding.LayoutCardItemBinding
import kz.zalvafen.finance.presentation.model.refill.CardUi

internal class CardViewHolder(
    private val binding: LayoutCardItemBinding,
    private val onDeleteBtnClick: (CardUi) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CardUi) = with(binding) {
        binding.cardItemTitle.text = item.cardMask

        Coil.imageLoader(cardItemIcon.context).enqueue(
            ImageRequest.Builder(cardItemIcon.context)
                .data(item.imageLink)
                .target(cardItemIcon)
                .build()
        )
        // Set again on each bind, so a recycled row reports its current item.
        binding.cardItemDeleteBtn.setOnSafeClickListener { onDeleteBtnClick.invoke(item) }
    }
}
