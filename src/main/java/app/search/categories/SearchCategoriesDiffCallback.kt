/*
 * Lets ListAdapter match rows by CatalogModel id, and rebind a matched row only when the two
 * models are not equal.
 */
package app.search.categories

import androidx.recyclerview.widget.DiffUtil
import com.dev.pimmer.models.CatalogModel

class SearchCategoriesDiffCallback : DiffUtil.ItemCallback<CatalogModel>() {
    override fun areItemsTheSame(
        oldItem: CatalogModel,
        newItem: CatalogModel
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: CatalogModel,
        newItem: CatalogModel
    ) = oldItem == newItem
}
