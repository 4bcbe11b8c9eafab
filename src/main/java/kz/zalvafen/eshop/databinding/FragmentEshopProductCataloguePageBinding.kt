/*
 * Inflates the product catalogue page and resolves its two city-state layouts, search text,
 * category list, result and sort texts, a pull-to-load view, an empty layout and a progress bar,
 * all in one constructor pass. The binding holds references only; choosing which of the city,
 * empty and loading views is visible is left to the code that uses it.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.zalvafen.core.ui.pagination.PullToLoadView
import kz.zalvafen.eshop.R

/** The views of R.layout.fragment_eshop_product_catalogue_page. */
class FragmentEshopProductCataloguePageBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Both city layouts are resolved together at construction, so the binding holds each one
     * whether it is currently shown or not.
     */
    val fragmentEshopProductCataloguePageCityNotSelectedLayout: LinearLayout = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_city_not_selected_layout)
    val fragmentEshopProductCataloguePageSelectCityButton: AppCompatButton = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_select_city_button)
    val fragmentEshopProductCataloguePageCitySelectedLayout: LinearLayout = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_city_selected_layout)
    val fragmentEshopProductCataloguePageSearch: TextView = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_search)
    val fragmentEshopProductCataloguePageCategoryList: RecyclerView = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_category_list)
    val fragmentEshopProductCataloguePageResultText: TextView = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_result_text)
    val fragmentEshopProductCataloguePageSelectedSortText: TextView = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_selected_sort_text)
    /**
     * PullToLoadView comes from the shared core UI package and is cast straight from the lookup;
     * this id must sit on that type in the layout or the cast fails when the binding is built.
     */
    val fragmentEshopProductCataloguePagePullToLoad: PullToLoadView = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_pull_to_load)
    val fragmentProductCataloguePageEmptyLayout: LinearLayout = rootView.findViewById(R.id.fragment_product_catalogue_page_empty_layout)
    val fragmentEshopProductCataloguePageLoadingProgressBar: ProgressBar = rootView.findViewById(R.id.fragment_eshop_product_catalogue_page_loading_progress_bar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentEshopProductCataloguePageBinding(inflater.inflate(R.layout.fragment_eshop_product_catalogue_page, parent, attachToParent))
    }
}
