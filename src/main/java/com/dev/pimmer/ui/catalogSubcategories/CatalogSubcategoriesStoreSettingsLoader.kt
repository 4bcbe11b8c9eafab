/*
 * Reads the cached store from shared preferences and, when one parses, publishes its settings
 * through storeSettings.
 */
package com.dev.pimmer.ui.catalogSubcategories

import android.content.Context
import app.common.core.application.AppHolder
import app.common.core.ui.catalog.CatalogSubcategoriesViewModel
import com.dev.pimmer.models.StoreModel
import com.google.gson.Gson

internal fun CatalogSubcategoriesViewModel.loadStoreSettings() {
    val appContext = AppHolder.application;
    val localStore = appContext?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE);
    val storeTemp = localStore?.getString("storeTemp", null);
    // Gson yields null for a missing preference.
    val storeModel: StoreModel? = Gson().fromJson<StoreModel>(storeTemp, StoreModel::class.java);

    // Without a store, storeSettings keeps its current value.
    if (storeModel != null) {
        storeSettings.value = storeModel.settings;
    }
}
