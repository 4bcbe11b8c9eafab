/*
 * Builds the page in code inside the given container, as a search field, a hints column and a rows
 * column that show() clears and refills from one Resource at a time. Two values decide what rows
 * holds. backToMainPage.isEnabled says something stands over the main page, and category says
 * whether that is a category rather than search results. Each observer checks these before it
 * draws, so an answer for a screen no longer shown is dropped. The view models come from the
 * activity, so loaded data outlives this object.
 */
package com.dev.pimmer.ui.store

import android.graphics.Typeface
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.common.core.viewmodel.search.SearchViewModel
import app.common.network.Resource
import app.viewmodel.categories.CategoriesViewModel
import app.viewmodel.store.StoreViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.MainPagePromosSection
import com.dev.pimmer.models.MainPageSection
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.ui.products.ProductDetailsFragment
import com.dev.pimmer.ui.products.ProductsFragment
import com.dev.pimmer.utils.navigation.NavigationUtil
import com.dev.pimmer.utils.network.Status

/**
 * A store opened in the shop's window ([page]'s view): a search field with its hints over the store's
 * main page (its blocks' titles, categories, products and promotions, more blocks on "Show more"); a
 * category opens its subcategories (a category without them, its products), a product its details, a
 * promotion its page, a search its results, and back returns to the main page.
 */
class StorePage(private val page: Fragment, container: LinearLayout, private val storeId: String) {

    private val activity = page.requireActivity()
    /**
     * This is the fragment's view lifecycle, so the page must be built after the view exists.
     * Observers and the back callback end with that view.
     */
    private val owner = page.viewLifecycleOwner

    private val viewModels = ViewModelProvider(activity, ViewModelFactory())
    private val store = viewModels[StoreViewModel::class.java]
    private val categories = viewModels[CategoriesViewModel::class.java]
    private val search = viewModels[SearchViewModel::class.java]

    private val searchField = EditText(activity).apply {
        hint = activity.getString(R.string.pim_common_search)
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
    private val hints = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    /** The category shown over the main page, if one is. */
    private var category: CatalogModel? = null

    /** On while a category or search results stand over the main page. */
    private val backToMainPage = object : OnBackPressedCallback(false) {
        // Disabling comes first, so the next Back press goes past this callback. category is
        // cleared before the main page is drawn.
        override fun handleOnBackPressed() {
            isEnabled = false
            category = null
            showMainPage()
        }
    }

    init {
        container.addView(searchField)
        container.addView(hints)
        container.addView(rows)
        // Only typing while the field has focus asks for hints. find() clears focus before
        // setText, so its own text does not start a hint request.
        searchField.doAfterTextChanged { if (searchField.hasFocus()) search.type(storeId, it?.toString().orEmpty()) }
        // The search action is consumed by returning true; any other action returns false and is
        // left to the field.
        searchField.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) find(view.text.toString()) }
        }
        activity.onBackPressedDispatcher.addCallback(owner, backToMainPage)

        search.hints.observe(owner) { list ->
            hints.removeAllViews()
            list.forEach { hint -> hints.addView(row(hint) { find(hint) }) }
        }
        // While a category or results are shown, a new main page is only kept; back draws it.
        store.mainPage.observe(owner) { if (!backToMainPage.isEnabled) showMainPage() }
        categories.categories.observe(owner) { result ->
            val opened = category ?: return@observe
            // An answer that arrives after back has disabled the callback, or when no category is
            // open, is ignored.
            if (!backToMainPage.isEnabled) return@observe
            // A category without subcategories is a leaf: its products are what it holds.
            if (result.status == Status.SUCCESS && result.data?.items.isNullOrEmpty()) {
                // The main page is restored and the state reset before leaving, so returning from
                // the products shows the main page rather than an empty category.
                showMainPage()
                backToMainPage.isEnabled = false
                category = null
                openProducts(opened)
                return@observe
            }
            // The first row opens the products of the whole category. Each subcategory row opens
            // in turn through openCategory, so the chain can go any depth.
            show(result) { outer ->
                rows.addView(row(activity.getString(R.string.pim_shop_all_products)) { openProducts(opened) })
                outer.items.forEach { rows.addView(category(it)) }
            }
        }
        search.results.observe(owner) { result ->
            if (backToMainPage.isEnabled && category == null) show(result) { found ->
                found.categories.forEach { rows.addView(category(it)) }
                found.products.items.forEach { rows.addView(product(it)) }
                if (found.categories.isEmpty() && found.products.items.isEmpty()) rows.addView(row(activity.getString(R.string.pim_search_nothing_found)))
            }
        }
        // The view model outlives the page, so a rebuilt page reuses a loaded main page, which the
        // observer above draws, instead of loading again.
        if (store.mainPage.value == null) store.load(storeId)
    }

    private fun showMainPage() = show(store.mainPage.value) { mainPage ->
        mainPage.listToAdapter.forEach { item ->
            when (item) {
                is MainPageSection -> rows.addView(row(item.name).apply { setTypeface(typeface, Typeface.BOLD) })
                is CatalogModel -> rows.addView(category(item))
                is RecommendedProduct -> rows.addView(product(item))
                is MainPagePromosSection -> item.promo.forEach { promo ->
                    rows.addView(row(promo.name) { NavigationUtil.getInstance().navigate(PromoFragment(), Bundle().apply { putString(PromoFragment.PROMO_ID, promo.promoId) }) })
                }
            }
        }
        // hasMore is read when drawing. loadMore's answer comes back through the mainPage
        // observer, which redraws the whole list.
        if (store.hasMore) rows.addView(row(activity.getString(R.string.pim_shop_show_more)) { store.loadMore() })
    }

    private fun openCategory(category: CatalogModel) {
        this.category = category
        // State is set before the request, so an answer delivered at once still passes the
        // categories observer's checks.
        backToMainPage.isEnabled = true
        categories.open(storeId, category.categoryId)
    }

    private fun openProducts(category: CatalogModel) = NavigationUtil.getInstance().navigate(
        ProductsFragment(),
        Bundle().apply {
            putString("bundle_categoryId", category.categoryId)
            putString(ProductsFragment.TITLE, category.name)
        },
    )

    /** Searches [query] in the store, as typed in the field or chosen on the search page. */
    fun find(query: String) {
        // A blank query such as "  " does nothing; a search otherwise replaces any open category.
        if (query.isBlank()) return
        searchField.clearFocus()
        searchField.setText(query)
        category = null
        backToMainPage.isEnabled = true
        search.search(storeId, query)
    }

    /** The page shows [result]'s data as [fill] lays it out, a loading or an error line otherwise. */
    private fun <T> show(result: Resource<T>?, fill: (T) -> Unit) {
        // A SUCCESS with null data falls through to the loading line, as do LOADING and a null
        // result.
        rows.removeAllViews()
        val data = result?.data
        when {
            result?.status == Status.SUCCESS && data != null -> fill(data)
            result?.status == Status.ERROR -> rows.addView(row(activity.getString(R.string.pim_common_error)))
            else -> rows.addView(row(activity.getString(R.string.pim_common_loading)))
        }
    }

    private fun category(category: CatalogModel) = row(category.name) { openCategory(category) }

    private fun product(product: RecommendedProduct) = row(activity.getString(R.string.pim_shop_product_row, product.name, product.priceFormated)) {
        NavigationUtil.getInstance().navigate(ProductDetailsFragment(), Bundle().apply { putString("bundle_productId", product.productId) })
    }

    private fun row(text: String, onClick: (() -> Unit)? = null) = TextView(activity).apply {
        this.text = text
        // Without onClick the row gets no click listener.
        onClick?.let { click -> setOnClickListener { click() } }
    }
}
