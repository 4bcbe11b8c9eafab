/*
 * Builds a LiveData of search results for the view model's category. It reads the cached store id
 * from shared preferences, asks the search repository for the current page, passes the result's
 * total to modifyProductsCount, and then emits the result. A loading state is emitted first.
 */
package com.dev.pimmer.ui.catalogSubcategories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.core.application.AppHolder
import app.common.core.ui.catalog.CatalogSubcategoriesViewModel
import app.common.network.Resource
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson

internal fun CatalogSubcategoriesViewModel.searchProductsLiveData(): LiveData<Resource<OuterModel<RecommendedProduct>>> {
    return liveData {
        emit(Resource(Status.LOADING, null, null));
        val appContext = AppHolder.application;
        val localStore = appContext?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE);
        val storeTemp = localStore?.getString("storeTemp", null);
        // A missing store, general info or id emits an error and ends the block.
        val storeModel =
            Gson().fromJson<StoreModel>(storeTemp, StoreModel::class.java);
        val storeModelGeneralInfo = storeModel?.generalInfo;
        val storeId = storeModelGeneralInfo?.storeId ?: run {
            // Unlike the products loader, this error has a null code.
            emit(Resource(Status.ERROR, null, null)); return@liveData
        };
        // The arguments are positional, so page must stay ahead of pageSize here.
        val loadResult = searchRepository.getSearchResultsTotal(
            storeId,
            categoryId,
            page,
            pageSize
        )
        // The count is updated before emitting; a null data passes null.
        modifyProductsCount((loadResult.data as OuterModel<RecommendedProduct>?)?.total)
        emit(loadResult)
    }
}
