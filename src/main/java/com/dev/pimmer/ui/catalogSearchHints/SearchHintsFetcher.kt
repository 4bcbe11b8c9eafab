/*
 * Fetches search hints for a query, scoped to the store saved as JSON in shared preferences. It
 * emits a LOADING Resource and then the repository response into the LiveData scope.
 */
package com.dev.pimmer.ui.catalogSearchHints

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveDataScope
import app.context.AppModule
import app.common.network.Resource
import app.viewmodel.searchhints.SearchHintsOwner
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson

internal class SearchHintsFetcher(
        private val liveDataScope: LiveDataScope<Any?>,
        private val query: String,
        private val owner: SearchHintsOwner) {
    suspend operator fun invoke() {
        // An exception from parsing or the request ends the call, so a LOADING already emitted
        // stays the latest value.
        try {
            val sp: SharedPreferences? = AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
            val storeTemp: String? = sp?.getString("storeTemp", null)
            // Gson gives null for a null string, so without a saved store the call returns before
            // emitting anything.
            val store: StoreModel = Gson().fromJson(storeTemp, StoreModel::class.java) ?: return
            liveDataScope.emit(Resource(Status.LOADING, null, null))
            val response = owner.viewModel.repository.getSearchHints(store.generalInfo.storeId, query)
            liveDataScope.emit(response)
        } catch (e: Exception) {
            // failures are ignored; nothing further is emitted
        }
    }
}
