package kz.lanvifen.pimmer.impl.presentation.feature.store

import androidx.activity.OnBackPressedDispatcherOwner

/**
 * Forwards a back click to the owner's back dispatcher
 */
internal class BackClick(private val owner: OnBackPressedDispatcherOwner?, ) : () -> Unit {
    override operator fun invoke() = click()

    fun click() {
        // A null owner or dispatcher makes the click do nothing instead of throwing.
        owner?.onBackPressedDispatcher?.onBackPressed()
    }
}
