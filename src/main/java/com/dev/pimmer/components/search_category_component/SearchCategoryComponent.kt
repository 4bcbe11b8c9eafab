/*
 * A LinearLayout that inflates the categories layout, wires a sort button and a category list, and
 * passes taps out to two callbacks. Sort taps go to onSortClicked, and item taps go through the
 * adapter's listener to onCatalogClicked. Both callbacks are lateinit, so the host must assign
 * them before the first tap; otherwise the tap throws UninitializedPropertyAccessException. Set
 * sortIsHidden before calling submitCatalogs, since only that method reads it.
 */
package com.dev.pimmer.components.search_category_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.search.categories.SearchCategoriesAdapter
import app.search.categories.SearchCategoryClickListener
import com.dev.pimmer.R
import com.dev.pimmer.models.CatalogModel

class SearchCategoryComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var onSortClicked: () -> Unit
    lateinit var onCatalogClicked: (CatalogModel?) -> Unit
    /**
     * When false, submitCatalogs puts one placeholder entry at the front of the list.
     */
    var sortIsHidden: Boolean = false

    /**
     * Created on first access, which happens in init. The listener reads onCatalogClicked only
     * when a tap arrives, so the host may assign the callback after construction.
     */
    private val adapter by lazy {
        SearchCategoriesAdapter(object : SearchCategoryClickListener {
            override fun onCatalogClicked(catalog: CatalogModel?) {
                onCatalogClicked.invoke(catalog)
            }
        })
    }

    init {
        val viewHierarchy =
            LayoutInflater.from(context).inflate(R.layout.component_search_categories, this, true)
        // Header mode turns on the single-selection highlighting in SearchCategoryItemClick;
        // without it, item taps only report their catalog.
        adapter.setHeaderEnabled(true)
        val layoutSort: LinearLayoutCompat = viewHierarchy.findViewById(R.id.pim_layoutSort)
        val textViewSort: TextView = viewHierarchy.findViewById(R.id.pim_textViewSort)
        val recyclerView: RecyclerView = viewHierarchy.findViewById(R.id.pim_recyclerView_categories)
        recyclerView.adapter = adapter
        // The lambda reads onSortClicked only when tapped, not while the view is being built.
        layoutSort.setOnClickListener { onSortClicked.invoke() }
    }

    /**
     * Makes the pim_gap16 spacer visible and removes pim_gap0 from layout; the reverse switch is
     * not done anywhere here.
     */
    fun showSortGap() {
        val gap16: View = findViewById(R.id.pim_gap16)
        gap16.visibility = View.VISIBLE
        val gap0: View = findViewById(R.id.pim_gap0)
        gap0.visibility = View.GONE
    }

    fun submitCatalogs(list: List<CatalogModel>) {
        val theList: MutableList<CatalogModel> = mutableListOf()
        // For example, with three catalogs and sortIsHidden false, the adapter gets four items: a
        // default CatalogModel first, flagged through firstItemBlank, then the three catalogs.
        if (sortIsHidden == false) {
            adapter.firstItemBlank = true
            val catalog = CatalogModel()
            theList.add(catalog)
        }
        theList.addAll(list)
        // A new list is built on every call, so the adapter never receives the caller's list
        // itself.
        adapter.submitList(theList)
    }

    /**
     * True gives a white icon and text on the filled background; false gives black on the outlined
     * background.
     */
    fun updateSortStyle(sortIsOn: Boolean) {
        val layoutSort: LinearLayoutCompat = findViewById(R.id.pim_layoutSort)
        val iconSort: ImageView = findViewById(R.id.pim_iconSort)
        val textViewSort: TextView = findViewById(R.id.pim_textViewSort)
        var drawableBg: Int? = null
        if (sortIsOn == true) {
            iconSort.setColorFilter(
                ContextCompat.getColor(
                    layoutSort.context, R.color.pim_white_shade
                )
            )
            textViewSort.setTextColor(
                ContextCompat.getColor(
                    layoutSort.context, R.color.pim_white_shade
                )
            )
            drawableBg = R.drawable.bg_outlined_black_rounded_rect_filled_pim
        } else {
            iconSort.setColorFilter(
                ContextCompat.getColor(
                    layoutSort.context, R.color.pim_black_shade
                )
            )
            textViewSort.setTextColor(
                ContextCompat.getColor(
                    layoutSort.context, R.color.pim_black_shade
                )
            )
            drawableBg = R.drawable.bg_outlined_black_rounded_rect_pim
        }
        // Both branches assign drawableBg, so the non-null assertion cannot fail.
        layoutSort.setBackgroundResource(drawableBg!!)
    }
}
