/*
 * Writes a chosen price range into the view model's filter state, saves that state, then clears
 * the pending event.
 */
package com.dev.pimmer.ui.priseRange

import app.viewmodel.pricerange.PriceRangeViewModel

class PriceRangeSaver(
    val viewModel: PriceRangeViewModel,
    val priceFrom: Int,
    val priceTo: Int
) {
    suspend fun save() {
        viewModel.filterState.priceFrom = priceFrom
        viewModel.filterState.priceTo = priceTo
        viewModel.dataSource.saveFilter(viewModel.filterState)
        // Reached only after saveFilter returns, so a throwing save leaves the event set but the
        // new range already in memory.
        viewModel.pendingEvent.setValue(null)
    }
}
