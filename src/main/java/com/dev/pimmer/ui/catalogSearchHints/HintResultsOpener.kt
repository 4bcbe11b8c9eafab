/*
 * Reads the saved store JSON from shared preferences and takes its store id. It then sends an
 * OpenHintEvent with the hint and that id to the view model's events.
 */
package com.dev.pimmer.ui.catalogSearchHints

import android.content.Context
import android.content.SharedPreferences
import app.context.AppModule
import app.viewmodel.searchhints.CatalogSearchHintViewModel
import app.viewmodel.searchhints.OpenHintEvent
import com.dev.pimmer.models.StoreModel
import com.google.gson.Gson

internal class HintResultsOpener(private val viewModel: CatalogSearchHintViewModel,
                                private val hint: String) {

    suspend operator fun invoke() {
        val sp: SharedPreferences? = AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
        val storeTemp: String? = sp?.getString("storeTemp", null)
        val store: StoreModel? = Gson().fromJson(storeTemp, StoreModel::class.java)
        // If there is no application, no saved JSON or no general info, the id falls back to a
        // single space.
        val id: String = store?.generalInfo?.storeId ?: " "
        viewModel.events.send(OpenHintEvent(hint, id))
    }
}
