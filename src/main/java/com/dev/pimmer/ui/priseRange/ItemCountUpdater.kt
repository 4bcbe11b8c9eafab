package com.dev.pimmer.ui.priseRange

import android.content.Context
import app.context.AppModule
import app.viewmodel.pricerange.PriceRangeViewModel
import com.dev.pimmer.models.StoreModel
import com.google.gson.Gson
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class ItemCountUpdater(
    val viewModel: PriceRangeViewModel
) {
    // Counts search results outside category mode, otherwise the products of the current category.
    suspend fun updateItemCount() {
        if (!viewModel.isCategoryMode) {
            // No count is set when the application, the cached store entry or its parsed model is
            // null, so itemCount keeps its previous value.
            AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)?.getString("storeTemp", null)
                ?.let { Gson().fromJson(it, StoreModel::class.java) }?.let { storeModel ->
                    viewModel.itemCount.setValue(viewModel.catalogRepository.getSearchResultsTotal(storeModel.generalInfo.storeId, viewModel.query, viewModel.filterState.priceFrom, viewModel.filterState.priceTo, viewModel.filterState.radioButtonKey.orEmpty()))
                }
        } else {
            // Same cached store lookup as above; its store id scopes the category query.
            AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)?.getString("storeTemp", null)
                ?.let { Gson().fromJson(it, StoreModel::class.java) }?.let { storeModel ->
                    val response = viewModel.productsRepository.getProductsOfCategory(storeModel.generalInfo.storeId, viewModel.categoryId, false, viewModel.filterState.priceFrom, viewModel.filterState.priceTo, viewModel.filterState.radioButtonKey)
                    // The repository turns a cancel into an error: a count cancelled for a later
                    // range ends here, and the later range's count is the one shown.
                    coroutineContext.ensureActive()
                    // A response without data sets the count to null.
                    viewModel.itemCount.setValue(response.data?.total)
                }
        }
    }
}
