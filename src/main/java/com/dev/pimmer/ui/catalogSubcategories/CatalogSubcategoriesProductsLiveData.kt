/*
 * Builds a LiveData that reads the cached store from shared preferences, loads one page of
 * products for the view model's category, records the returned total through modifyProductsCount,
 * and then emits the repository's result. Observers always see a loading state first, followed by
 * either an error or the loaded resource.
 */
package com.dev.pimmer.ui.catalogSubcategories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.core.application.AppHolder
import app.common.core.ui.catalog.CatalogSubcategoriesViewModel
import app.common.network.Resource
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson

internal fun CatalogSubcategoriesViewModel.productsLiveData(): LiveData<Resource<OuterProductModel>> {
    return liveData {
        emit(Resource(Status.LOADING, null, null));
        val appContext = AppHolder.application
        val localStore = appContext?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
        val storeTemp = localStore?.getString("storeTemp", null)
        // Gson returns null for a null string, so an absent preference reaches the error branch
        // below.
        val storeModel: StoreModel? = Gson().fromJson<StoreModel>(storeTemp, StoreModel::class.java)
        val storeModelGeneralInfo = storeModel?.generalInfo
        val storeId = storeModelGeneralInfo?.storeId
        // Without a stored store there is nothing to load
        if (storeId == null) {
            // This error carries code 500 and no data.
            emit(Resource(Status.ERROR, null, 500));
            return@liveData;
        }
        val loadResult = productsRepository.getProductsOfCategory(
            storeId,
            categoryId,
            hasSub = false,
            0,
            0,
            pageSize = pageSize,
            page = page
        )
        // The count is updated before the emit, so the total is set by the time observers get the
        // products; when data is null, null is passed.
        modifyProductsCount((loadResult.data as OuterProductModel?)?.total)
        emit(loadResult)
    }
}
