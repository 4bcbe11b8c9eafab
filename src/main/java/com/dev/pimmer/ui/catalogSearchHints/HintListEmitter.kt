/*
 * Emits the hint list given at construction into the LiveData scope on each call.
 */
package com.dev.pimmer.ui.catalogSearchHints

import androidx.lifecycle.LiveDataScope

internal class HintListEmitter(
        private val liveDataScope: LiveDataScope<Any?>,
        private val hints: List<String>) {
    suspend operator fun invoke() {
        liveDataScope.emit(hints)
    }
}
