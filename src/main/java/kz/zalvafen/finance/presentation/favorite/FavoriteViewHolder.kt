/*
 * Fills one favorite row's title, subtitle and logo from a Favorite and sends row or close-icon
 * taps back through the two callbacks given at construction.
 */
package kz.zalvafen.finance.presentation.favorite

import androidx.recyclerview.widget.RecyclerView

import coil.load

import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.finance.databinding.LayoutFavoriteItemBinding
import kz.zalvafen.finance.domain.model.favorite.Favorite

class FavoriteViewHolder(
    private val binding: LayoutFavoriteItemBinding,
    private val onItemClick: (Favorite) -> Unit,
    private val onCloseIconClick: (Favorite) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both click listeners are set again on every bind, so a recycled holder reports the item it
     * currently shows, not an earlier one.
     */
    fun bind(item: Favorite) {
        binding.layoutFavoriteItemTitle.text = item.title
        binding.layoutFavoriteItemSubtitle.text = item.subTitle
        // Coil loads the image from imageLink into the view asynchronously.
        binding.layoutFavoriteItemLogoImage.load(item.imageLink)
        binding.layoutFavoriteItemCloseIcon.setOnSafeClickListener {
            onCloseIconClick.invoke(item)
        }
        binding.root.setOnSafeClickListener {
            onItemClick.invoke(item)
        }
    }
}
