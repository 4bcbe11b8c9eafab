/*
 * Fetches one category of the current store and publishes the outcome in the view model's
 * catalogResult. When no store is saved, nothing is published, not even LOADING.
 */
package com.dev.pimmer.ui.catalogLoader

import android.content.Context
import app.context.AppModule
import app.common.network.Resource
import app.viewmodel.catalogloader.CatalogLoaderViewModel
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson

class CatalogListLoader(
    private val repository: CatalogLoaderViewModel,
    private val categoryId: String?
) {
    suspend fun load() {
        // The current store is kept as JSON in shared preferences
        val sharedPreferences = AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
        val storeJson = sharedPreferences?.getString("storeTemp", null)
        // Load stops here when the stored JSON is absent or parses without general info or a store
        // id.
        val id = Gson().fromJson(storeJson, StoreModel::class.java)?.generalInfo?.storeId ?: return
        repository.catalogResult.value = Resource(Status.LOADING, null, null)
        val result = repository.catalogRepository.getCategoryById(
            storeId = id,
            categoryId = categoryId
        )
        // Any status other than SUCCESS or ERROR leaves LOADING in place.
        when (result.status) {
            Status.SUCCESS -> repository.catalogResult.value = result
            // On error no data is kept and the third Resource field is set to 0.
            Status.ERROR -> repository.catalogResult.value = Resource(Status.ERROR, null, 0)
            else -> {}
        }
    }
}
