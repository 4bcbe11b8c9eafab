/*
 * Loads the cached store from shared preferences and passes it to the callback only when it
 * deserializes to a non-null model; otherwise the callback is never called.
 */
package com.dev.pimmer.ui.catalogSearchResults

import android.content.Context
import app.context.AppModule
import com.dev.pimmer.models.StoreModel
import com.google.gson.Gson

fun getStore(callback: (StoreModel) -> Unit) {
    val prefs = AppModule.application?.getSharedPreferences("pims_store_temp_sp",
        Context.MODE_PRIVATE)
    val json = prefs?.getString("storeTemp", null)
    val storeModel = Gson().fromJson(json, StoreModel::class.java)
    if (storeModel != null) callback(storeModel)
}
