package com.dev.pimmer.ui.catalogItems

import app.viewmodel.catalogitems.CatalogItemsViewModel
import kotlinx.coroutines.flow.first

/** Loads the saved filter state into the view model. */
class CategoryFilterLoader( private val viewModel: CatalogItemsViewModel ) {
    /**
     * Only the first emitted filter is taken; later changes are not picked up.
     */
    suspend fun load() {
        viewModel.filterState =
            viewModel.sharedPreferencesDataSource.filterFlow.first()
    }
}
