package com.dev.pimmer.ui.catalogSearchHints

import androidx.lifecycle.LiveDataScope

internal class HintListEmitter(
        private val `$this_liveData`: LiveDataScope<Any?>,
        private val `$list`: List<String>) {
    /**
     * Emits the given list unchanged as the live data's value.
     */
    suspend operator fun invoke() {
        `$this_liveData`.emit(`$list` as Any?)
    }
}
