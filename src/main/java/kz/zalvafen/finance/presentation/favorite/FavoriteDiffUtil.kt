package kz.zalvafen.finance.presentation.favorite

import androidx.recyclerview.widget.DiffUtil
import kz.zalvafen.finance.domain.model.favorite.Favorite

/** Favourites are the same item by their id, and show the same when all their fields match. */
class FavoriteDiffUtil : DiffUtil.ItemCallback<Favorite>() {
    override fun areItemsTheSame(oldItem: Favorite, newItem: Favorite): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Favorite, newItem: Favorite): Boolean = oldItem == newItem
}
