/*
 * Index-based lazy-list item content that looks up the item at the given index and renders it as
 * an offer, passing along the action callback.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kz.lanvifen.foryou.impl.domain.model.OfferItem

internal class ForYouOfferItemContent(
    private val items: List<Any?>,
    private val onAction: (ForYouAction) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the item at this index is not an OfferItem.
        val item = items[index] as OfferItem
        AllOffersItem(item, onAction)
    }
}
