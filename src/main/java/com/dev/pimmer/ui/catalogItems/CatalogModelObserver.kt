/*
 * Passes every catalog model from the preferences flow to a CatalogModelCollector; observe
 * suspends while that flow keeps emitting.
 */
package com.dev.pimmer.ui.catalogItems

import app.viewmodel.catalogitems.CatalogItemsViewModel
import app.viewmodel.catalogitems.CatalogModelCollector

class CatalogModelObserver(
    private val viewModel: CatalogItemsViewModel
) {
    suspend fun observe() {
        viewModel.sharedPreferencesDataSource.catalogModelFlow.collect(
            CatalogModelCollector(this)
        )
    }
}
