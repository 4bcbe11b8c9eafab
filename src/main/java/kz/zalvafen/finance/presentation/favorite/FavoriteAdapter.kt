/*
 * Shows Favorite items in a RecyclerView, diffing submitted lists with FavoriteDiffUtil. The click
 * callbacks for the whole item and for its close icon go from the constructor into every holder.
 */
package kz.zalvafen.finance.presentation.favorite

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import kz.zalvafen.finance.databinding.LayoutFavoriteItemBinding
import kz.zalvafen.finance.domain.model.favorite.Favorite

class FavoriteAdapter(
    private val onItemClick: (Favorite) -> Unit,
    private val onCloseIconClick: (Favorite) -> Unit,
) : ListAdapter<Favorite, FavoriteViewHolder>(FavoriteDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        // attachToRoot is false because RecyclerView attaches each holder's view itself.
        val binding =
            LayoutFavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(binding, onItemClick, onCloseIconClick)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
