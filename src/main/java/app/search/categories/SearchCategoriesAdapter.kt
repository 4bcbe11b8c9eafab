/*
 * Shows catalog categories in a RecyclerView as one text row each, and ListAdapter diffs list
 * updates through SearchCategoriesDiffCallback. onCreateViewHolder inflates one binding per
 * holder. onBindViewHolder fills that binding from the item at the position and sets a
 * SearchCategoryItemClick as the row's click handler. When isFirstItemBlank is set, the row at
 * adapter position 0 is drawn empty and does not react to clicks.
 */
package app.search.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.setDebounceOnClickListener
import app.binding.ItemSearchCategoriesBinding
import com.dev.pimmer.R
import com.dev.pimmer.components.search_category_component.SearchCategoryItemClick
import com.dev.pimmer.models.CatalogModel

class SearchCategoriesAdapter(private val clickListener: SearchCategoryClickListener) :
    ListAdapter<CatalogModel, RecyclerView.ViewHolder>(SearchCategoriesDiffCallback()) {


    /**
     * This flag is read on every bind, so after changing it the caller must trigger a rebind of
     * row 0 for the change to show.
     */
    var isFirstItemBlank = false
    private var isHeaderEnabled = false
    var position: Int? = 0
    var lastBinding: ItemSearchCategoriesBinding? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SearchCategoriesViewHolder(
            ItemSearchCategoriesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // getItem runs even for the blank first row, so the list still needs a real item at
        // position 0; its name is simply not shown.
        val currentItem =  getItem(position)

        // The cast holds because onCreateViewHolder only ever creates SearchCategoriesViewHolder,
        // whatever the viewType.
        val viewHolder = holder as SearchCategoriesViewHolder
        val binding = viewHolder.binding

        // The first row is shown empty and without background when isFirstItemBlank is set
        if ((viewHolder.adapterPosition == 0) && isFirstItemBlank) {
                binding.pimHolder.background= null
                binding.pimTextViewName.text = ""
                binding.pimContainer.setOnClickListener(null)
        } else {

            // Holders are recycled, so a holder last bound as the blank row must get its
            // background, text and click handler back here.
            binding.pimHolder.background = viewHolder.defaultBackground
            binding.pimTextViewName.text = currentItem.name
            binding.pimContainer.setDebounceOnClickListener(
                onClick = SearchCategoryItemClick(
                    binding,
                    viewHolder,
                    currentItem
                )
            )
        }

    }

    inner class SearchCategoriesViewHolder(val binding: ItemSearchCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured from the freshly inflated layout before any bind can set it to null, so the
         * else branch of onBindViewHolder can restore it.
         */
        val defaultBackground = binding.pimHolder.background
    }


    fun setHeaderEnabled(isEnabled: Boolean) {
        isHeaderEnabled = isEnabled
    }

}
