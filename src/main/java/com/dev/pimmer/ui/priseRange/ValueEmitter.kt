/*
 * Emits one stored integer, which may be null, into a LiveData builder.
 */
package com.dev.pimmer.ui.priseRange

import androidx.lifecycle.LiveDataScope

class ValueEmitter(val value: Int?) {
    suspend fun emit(liveDataScope: LiveDataScope<Int?>) { liveDataScope.emit(value) }
}
