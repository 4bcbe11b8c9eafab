/*
 * Starts a fresh search by resetting the view model's paging state and item list and flagging
 * whether a non-default filter is set. It then stores new search parameters for the cached store
 * and fires the search trigger. The reset happens even when no store is cached, and in that case
 * the trigger does not fire.
 */
package com.dev.pimmer.ui.catalogSearchResults

import android.content.Context
import app.context.AppModule
import app.common.core.viewmodel.search.SearchViewModel
import com.dev.pimmer.models.SearchResultParams
import com.dev.pimmer.models.StoreModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

suspend fun search(
    viewModel: SearchViewModel,
    query: String,
    categoryId: String?,
    isSale: Int,
) {
    viewModel.offset = 0
    viewModel.maxCount = 1000
    viewModel.setItems(ArrayList())
    viewModel.isEndReached = false
    val filterStateData = viewModel.preferencesDataSource.filterFlow.first()
    // true when the filter differs from the default state
    viewModel.isFilterActive.setValue(!((filterStateData.radioButtonKey == "popular" ||
            filterStateData.radioButtonKey == null) && filterStateData.priceTo == 0 && filterStateData.priceFrom == 0))
    val prefs = AppModule.application?.getSharedPreferences("pims_store_temp_sp",
        Context.MODE_PRIVATE)
    val json = prefs?.getString("storeTemp", null)
    val storeModel = Gson().fromJson(json, StoreModel::class.java)
    storeModel?.apply {
        viewModel.searchParams = SearchResultParams(generalInfo.storeId,
            query,
            categoryId,
            isSale,
            filterStateData)
        // Fired only after searchParams is assigned, so anything that reacts to the trigger reads
        // the new parameters.
        viewModel.searchTrigger.setValue(null)
    }
}
