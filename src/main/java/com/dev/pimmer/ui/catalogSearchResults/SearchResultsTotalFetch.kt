/*
 * Fetches one page of results for the view model's current search params at its offset and page
 * size. It stores the reported product total on the view model, then emits loading followed by the
 * result. Nothing is emitted when no params are set.
 */
package com.dev.pimmer.ui.catalogSearchResults

import androidx.lifecycle.LiveDataScope
import app.common.network.Resource
import app.common.core.viewmodel.search.ResultSearchSwitchMap
import com.dev.pimmer.models.SearchResponse
import com.dev.pimmer.utils.network.Status

suspend fun LiveDataScope<Any?>.fetchSearchResultsTotal(searchSource: ResultSearchSwitchMap) {
    val searchResultParams = searchSource.viewModel.searchParams ?: return
    emit(Resource(Status.LOADING, null, null))
    val searchResults = searchSource.viewModel.repository.getSearchResults(
        searchResultParams.storeId,
        searchResultParams.categoryId,
        searchResultParams.query,
        searchResultParams.isSale,
        searchResultParams.filterStateData.priceFrom,
        searchResultParams.filterStateData.priceTo,
        searchResultParams.filterStateData.radioButtonKey,
        searchSource.viewModel.offset,
        searchSource.viewModel.pageSize
    )
    // The cast is to a nullable SearchResponse, so missing data gives a null total, while data of
    // any other type throws.
    val responseObj = searchResults.data as SearchResponse?
    val responseTotal = responseObj?.products?.total
    searchSource.viewModel.setTotal(responseTotal)
    emit(searchResults)
}
