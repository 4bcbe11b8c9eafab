/*
 * Copies the first filter value from the data source's flow into the view model's live value.
 * first() suspends until that value arrives.
 */
package com.dev.pimmer.ui.priseRange

import app.viewmodel.pricerange.PriceRangeViewModel
import kotlinx.coroutines.flow.first

class FilterStateLoader(
    val viewModel: PriceRangeViewModel
) {
    suspend fun loadFilterState() {
        viewModel.liveValue.setValue(viewModel.dataSource.filterFlow.first())
    }
}
