package com.dev.pimmer.ui.store

import android.graphics.Typeface
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.CatalogApi
import app.common.core.viewmodel.search.SearchViewModel
import app.common.network.Resource
import app.common.network.ResponseHandler
import app.context.AppModule
import app.repository.CatalogRepository
import app.repository.StoreApi
import app.repository.StoreRepository
import app.viewmodel.categories.CategoriesViewModel
import app.viewmodel.store.StoreViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.MainPagePromosSection
import com.dev.pimmer.models.MainPageSection
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.utils.network.Status

/**
 * A store opened in the shop's window: a search field with its hints over the store's main page
 * (its blocks' titles, categories, products and promotions); a category opens its subcategories and
 * a search its results, and back returns to the main page.
 */
class StorePage(private val activity: ComponentActivity, container: LinearLayout, private val storeId: String) {

    private val retrofit = AppModule.retrofit()
    private val catalogRepository = CatalogRepository(retrofit.create(CatalogApi::class.java), ResponseHandler())
    private val dataSource = SharedPreferencesDataSource(activity.application)

    private val viewModels = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            StoreViewModel::class.java ->
                StoreViewModel(StoreRepository(StoreApi(retrofit.create(app.api.StoreApi::class.java), ResponseHandler())))
            CategoriesViewModel::class.java -> CategoriesViewModel(catalogRepository)
            SearchViewModel::class.java -> SearchViewModel(catalogRepository, dataSource)
            else -> throw IllegalArgumentException("Unknown class name")
        } as T
    })
    private val store = viewModels[StoreViewModel::class.java]
    private val categories = viewModels[CategoriesViewModel::class.java]
    private val search = viewModels[SearchViewModel::class.java]

    private val searchField = EditText(activity).apply {
        hint = activity.getString(R.string.pim_common_search)
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
    private val hints = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    /** On while a category or search results stand over the main page. */
    private val backToMainPage = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            isEnabled = false
            showMainPage()
        }
    }

    init {
        container.addView(searchField)
        container.addView(hints)
        container.addView(page)
        searchField.doAfterTextChanged { if (searchField.hasFocus()) search.type(storeId, it?.toString().orEmpty()) }
        searchField.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) find(view.text.toString()) }
        }
        activity.onBackPressedDispatcher.addCallback(activity, backToMainPage)

        search.hints.observe(activity) { list ->
            hints.removeAllViews()
            list.forEach { hint -> hints.addView(row(hint) { find(hint) }) }
        }
        store.mainPage.observe(activity) { if (!backToMainPage.isEnabled) showMainPage() }
        categories.categories.observe(activity) { result ->
            if (backToMainPage.isEnabled) show(result) { outer -> outer.items.forEach { page.addView(category(it)) } }
        }
        search.results.observe(activity) { result ->
            if (backToMainPage.isEnabled) show(result) { found ->
                found.categories.forEach { page.addView(category(it)) }
                found.products.items.forEach { page.addView(row(it.name)) }
                if (found.categories.isEmpty() && found.products.items.isEmpty()) page.addView(row(activity.getString(R.string.pim_search_nothing_found)))
            }
        }
        if (store.mainPage.value == null) store.load(storeId)
    }

    private fun showMainPage() = show(store.mainPage.value) { mainPage ->
        mainPage.listToAdapter.forEach { item ->
            when (item) {
                is MainPageSection -> page.addView(row(item.name).apply { setTypeface(typeface, Typeface.BOLD) })
                is CatalogModel -> page.addView(category(item))
                is RecommendedProduct -> page.addView(row(item.name))
                is MainPagePromosSection -> item.promo.forEach { page.addView(row(it.name)) }
            }
        }
    }

    private fun openCategory(category: CatalogModel) {
        backToMainPage.isEnabled = true
        categories.open(storeId, category.categoryId)
    }

    private fun find(query: String) {
        if (query.isBlank()) return
        searchField.clearFocus()
        searchField.setText(query)
        backToMainPage.isEnabled = true
        search.search(storeId, query)
    }

    /** The page shows [result]'s data as [fill] lays it out, a loading or an error line otherwise. */
    private fun <T> show(result: Resource<T>?, fill: (T) -> Unit) {
        page.removeAllViews()
        val data = result?.data
        when {
            result?.status == Status.SUCCESS && data != null -> fill(data)
            result?.status == Status.ERROR -> page.addView(row(activity.getString(R.string.pim_common_error)))
            else -> page.addView(row(activity.getString(R.string.pim_common_loading)))
        }
    }

    private fun category(category: CatalogModel) = row(category.name) { openCategory(category) }

    private fun row(text: String, onClick: (() -> Unit)? = null) = TextView(activity).apply {
        this.text = text
        onClick?.let { click -> setOnClickListener { click() } }
    }
}
