/*
 * Puts a filter state on the holder's view model, refreshes it, then emits it to a LiveData
 * builder.
 */
package com.dev.pimmer.ui.priseRange

import androidx.lifecycle.LiveDataScope
import app.viewmodel.pricerange.StateHolder
import com.dev.pimmer.models.FilterStateData

class FilterStateEmitter(
    val filterState: FilterStateData,
    val holder: StateHolder
) {
    suspend fun emit(liveDataScope: LiveDataScope<FilterStateData>) {
        holder.viewModel.filterState = filterState
        holder.viewModel.refreshFilterState()
        // Emitted last, so observers get it only after the view model already holds and has
        // refreshed it.
        liveDataScope.emit(filterState)
    }
}
