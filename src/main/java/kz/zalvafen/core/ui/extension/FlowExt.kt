package kz.zalvafen.core.ui.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects the flow while [lifecycleOwner] is at least started.
 */
fun <T> Flow<T>.launchWithLifecycle(lifecycleOwner: LifecycleOwner): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect() }
    }

/**
 * Hands each value to [action] while [lifecycleOwner] is at least started.
 */
fun <T> Flow<T>.collectInScope(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }
