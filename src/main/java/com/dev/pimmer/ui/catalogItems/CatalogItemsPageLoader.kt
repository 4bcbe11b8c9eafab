/*
 * Loads one page of a category's products into a LiveData builder scope. It reads the saved filter
 * once, flags whether a non-default filter is active, and emits LOADING. It then resolves the
 * current store and queries the products repository. The response is emitted unchanged after its
 * total is passed to the view model.
 */
package com.dev.pimmer.ui.catalogItems

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.context.AppModule
import app.viewmodel.catalogitems.ViewModelHolder
import app.common.network.Resource
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class CatalogItemsPageLoader(
    private val viewModelHolder: ViewModelHolder
) {
    suspend fun load(scope: LiveDataScope<Resource<OuterProductModel>>) {
        val viewModel = viewModelHolder.viewModel
        // first() takes the saved filter as it is now and stops collecting, so later filter
        // changes don't rerun this load.
        val filterState = viewModel.sharedPreferencesDataSource.filterFlow.first()
        // The filter counts as applied unless the sort key is "popular" or unset and both prices
        // are 0; key null with prices 0 and 0 gives false, while priceTo 500 gives true.
        viewModel.filterAppliedState.value =
            !((filterState.radioButtonKey == "popular" || filterState.radioButtonKey == null) && filterState.priceTo == 0 && filterState.priceFrom == 0)
        scope.emit(Resource(Status.LOADING, null, null))

        // The current store is kept as JSON in shared preferences; without one nothing is requested
        // and ERROR goes out.
        val sharedPreferences = AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
        val storeJson = sharedPreferences?.getString("storeTemp", null)
        val store = Gson().fromJson(storeJson, StoreModel::class.java)
            ?: return scope.emit(Resource(Status.ERROR, null, null))

        val response = viewModel.productsRepository.getProductsOfCategory(
            id = store.generalInfo.storeId,
            slug = viewModel.categoryId ?: "",
            pickup = viewModel.filterApplied.value,
            pageNumber = viewModel.filterState.priceFrom,
            pageSize = viewModel.filterState.priceTo,
            orderBy = viewModel.filterState.radioButtonKey ?: "popular",
            sortOrder = viewModel.page,
            sortKey = viewModel.pageSize,
        )

        // The total is null when the response carries no data.
        viewModel.setTotal(response.data?.total)
        scope.emit(response)
    }
}
