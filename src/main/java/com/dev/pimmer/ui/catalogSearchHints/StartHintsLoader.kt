/*
 * Builds the hint list shown before a query is typed. It resets the saved filter, then adds the
 * favorite title if the saved store's catalog has a nonzero favorite flag, followed by the cached
 * search queries. The result is assigned to the view model's hints.
 */
package com.dev.pimmer.ui.catalogSearchHints

import android.content.Context
import android.content.SharedPreferences
import app.context.AppModule
import app.viewmodel.searchhints.CatalogSearchHintViewModel
import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.models.StoreModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

internal class StartHintsLoader(
        private val viewModel: CatalogSearchHintViewModel,
        private val favoriteTitle: String) {
    suspend operator fun invoke() {
        viewModel.preferences.saveFilter(FilterStateData())
        val sp: SharedPreferences? = AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
        val storeTemp: String? = sp?.getString("storeTemp", null)
        val store: StoreModel? = Gson().fromJson(storeTemp, StoreModel::class.java)
        var isFavorite = false
        if (store != null) {
            // A missing catalog or favorite counts as 0, so favorite 1 gives true and 0 or null
            // gives false.
            isFavorite = (store.catalog?.favorite ?: 0) != 0
        }
        // Only the first value of the query flow is read, and a null entry or list leaves no
        // cached queries.
        val list: List<String>? = viewModel.preferences.searchQueryFlow.first()?.queryList
        val hints: MutableList<String> = mutableListOf()
        val cached = if (list != null) list else ArrayList()
        if (isFavorite) {
            hints.add(favoriteTitle)
        }
        for (i in cached) {
            hints.add(i)
        }
        // With no favorite and no cached queries, an empty list is assigned.
        viewModel.hints.value = hints
    }
}
