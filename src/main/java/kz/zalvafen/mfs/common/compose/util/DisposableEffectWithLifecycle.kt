/*
 * Forwards Android lifecycle events into Compose by observing the current lifecycle owner for as
 * long as the composable stays in composition.
 */
package kz.zalvafen.mfs.common.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Hands [onEvent] each lifecycle event of the screen's owner while the composable is shown. */
@Composable
fun DisposableEffectWithLifecycle(onEvent: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new onEvent lambda takes effect on recomposition without the observer being registered
    // again.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Keyed on the owner, so a different owner gets the old observer removed and a new one added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
