/*
 * Emits a loading resource into a LiveData builder scope, then emits the repository's category
 * results for the given parameters, whatever their status.
 */
package com.dev.pimmer.ui.catalogSearchResults

import androidx.lifecycle.LiveDataScope
import app.common.network.Resource
import app.common.core.viewmodel.search.CategorySearchSwitchMap
import com.dev.pimmer.models.SearchResultParams
import com.dev.pimmer.utils.network.Status

suspend fun LiveDataScope<Any?>.fetchSearchResults(params: SearchResultParams, searchContext: CategorySearchSwitchMap) {
    emit(Resource(Status.LOADING, null, null))
    // The category id is passed as an empty string, and no offset or page size is sent.
    val searchCategoriesResults = searchContext.viewModel.repository.getSearchCategoriesResults(
        params.storeId,
        "",
        params.query,
        params.isSale,
        params.filterStateData.priceFrom,
        params.filterStateData.priceTo,
        params.filterStateData.radioButtonKey
    )
    emit(searchCategoriesResults)
}
