/*
 * Emits a Unit signal to a LiveData builder, then refreshes the filter state of the source's view
 * model.
 */
package com.dev.pimmer.ui.priseRange

import androidx.lifecycle.LiveDataScope
import app.viewmodel.pricerange.PriceSwitchSource

class PriceSwitchEmitter(
    val priceSwitchSource: PriceSwitchSource
) {
    suspend fun emit(liveDataScope: LiveDataScope<Unit>) {
        liveDataScope.emit(Unit)
        // Runs after the emit, so observers are signalled before the refresh.
        priceSwitchSource.viewModel.refreshFilterState()
    }
}
