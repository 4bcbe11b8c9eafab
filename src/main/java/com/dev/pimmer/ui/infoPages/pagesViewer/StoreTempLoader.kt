/*
 * Reads a store saved as JSON in private shared preferences. If one is found, it emits loading and
 * then the page info fetched for that store's id together with the given page id.
 */
package com.dev.pimmer.ui.infoPages.pagesViewer

import android.content.Context
import app.context.AppModule
import app.shared.core.ui.info.page.PageRepositories
import app.common.network.Resource
import androidx.lifecycle.LiveDataScope
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.utils.network.Status
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LiveDataScope<Resource<Any>>.loadStoreTemp(
    id: String,
    repository: PageRepositories
) {
    try {
        val storeString = AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
            ?.getString("storeTemp", null)

        // A missing preference gives a null string, and Gson then returns null, so the function
        // returns without emitting anything.
        val savedStore = Gson().fromJson(storeString, StoreModel::class.java) ?: return

        emit(Resource(Status.LOADING, null, null))
        val shopId = savedStore.generalInfo.storeId
        emit(repository.holder.infoRepository.getInfo(shopId, id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // failures while loading are reported as an error state
        emit(Resource(Status.ERROR, null, null))
    }
}
