/*
 * Click handler for one category item, keeping a single selection on the shared adapter through
 * lastBinding (the highlighted item's binding) and position. In header mode a tap does one of
 * three things. With nothing selected, it highlights this item. On the selected item, it clears
 * the selection and reports null. On another item, it restores the old item and highlights this
 * one. In every case except the clear, the tapped catalog is then reported; without header mode,
 * only the report happens.
 */
package com.dev.pimmer.components.search_category_component

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ItemSearchCategoriesBinding
import app.search.categories.SearchCategoriesAdapter.SearchCategoriesViewHolder
import com.dev.pimmer.R
import com.dev.pimmer.models.CatalogModel

class SearchCategoryItemClick(
    private val holder: ItemSearchCategoriesBinding,
    private val viewHolder: SearchCategoriesViewHolder,
    private val catalog: CatalogModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (viewHolder.adapter.isHeaderEnabled) {
            true -> {
                // No item is highlighted yet, so this item becomes the selection.
                if (viewHolder.adapter.lastBinding == null) {
                    viewHolder.adapter.lastBinding = viewHolder.binding
                    viewHolder.adapter.lastBinding?.apply {
                        pimTextViewName.setTextColor(
                            ContextCompat.getColor(
                                pimTextViewName.context, R.color.pim_white_shade
                            )
                        )
                        pimLayout.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect_filled_pim)
                    }
                } else if (viewHolder.adapter.position != null && viewHolder.adapter.position == viewHolder.adapterPosition) {
                    holder.pimTextViewName.setTextColor(ContextCompat.getColor(holder.pimTextViewName.context, R.color.pim_black_shade))
                    holder.pimLayout.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect_pim)
                    viewHolder.adapter.lastBinding = null
                    viewHolder.adapter.position = null
                    // Tapping the selected category again clears the selection
                    viewHolder.adapter.clickListener.onCatalogClicked(null)
                    // Returning here keeps position null and stops the tapped catalog from being
                    // reported after the null.
                    return
                } else {
                    // The previous item goes back to black text on the outlined background before
                    // the new one is highlighted.
                    if (viewHolder.adapter.lastBinding != null) {
                        viewHolder.adapter.lastBinding?.apply {
                            pimTextViewName.setTextColor(
                                ContextCompat.getColor(
                                    pimTextViewName.context, R.color.pim_black_shade
                                )
                            )
                            pimLayout.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect_pim)
                        }
                    }
                    viewHolder.adapter.lastBinding = viewHolder.binding
                    viewHolder.adapter.lastBinding?.apply {
                        pimTextViewName.setTextColor(
                            ContextCompat.getColor(
                                pimTextViewName.context, R.color.pim_white_shade
                            )
                        )
                        pimLayout.setBackgroundResource(R.drawable.bg_outlined_black_rounded_rect_filled_pim)
                    }
                }
                // Records the tap for the next comparison. For example, tap item 2 and position
                // becomes 2; tap 2 again and it clears; tap 5 instead and item 2 is restored while
                // position becomes 5.
                viewHolder.adapter.position = viewHolder.adapterPosition
            }
        }
        viewHolder.adapter.clickListener.onCatalogClicked(catalog)
    }
}
