/*
 * Sends the ItemClickEvent object through the events of the handler's view model each time it is
 * invoked.
 */
package com.dev.pimmer.ui.catalogSearchHints

import app.viewmodel.searchhints.ItemClickEvent
import app.viewmodel.searchhints.ItemClickHandler

internal class FavoritesOpener(private val handler: ItemClickHandler) {
    suspend operator fun invoke() {
        handler.viewModel.events.send(ItemClickEvent)
    }
}
