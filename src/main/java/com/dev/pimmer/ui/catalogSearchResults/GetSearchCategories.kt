/*
 * Reads the current filter state and the store cached as JSON in shared preferences, then
 * publishes search parameters for that store to the view model's category params. Nothing is
 * published when no store is cached, because Gson returns null for a null string.
 */
package com.dev.pimmer.ui.catalogSearchResults

import android.content.Context
import app.context.AppModule
import app.common.core.viewmodel.search.SearchViewModel
import com.dev.pimmer.models.SearchResultParams
import com.dev.pimmer.models.StoreModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

suspend fun getSearchCategories(viewModel: SearchViewModel, query: String, isSale: Int) {
    // Suspends until the filter flow emits, then uses only that first value.
    val filterStateData = viewModel.preferencesDataSource.filterFlow.first()
    val prefs = AppModule.application?.getSharedPreferences("pims_store_temp_sp",
        Context.MODE_PRIVATE)
    val json = prefs?.getString("storeTemp", null)
    val storeModel = Gson().fromJson(json, StoreModel::class.java)
    // the category id is left at its default value
    if (storeModel != null) viewModel.categoryParams.setValue(SearchResultParams(storeModel.generalInfo.storeId,
        query,
        isSale = isSale,
        filterStateData = filterStateData))
}
