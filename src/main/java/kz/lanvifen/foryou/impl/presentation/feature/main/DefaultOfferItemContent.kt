/*
 * Renders one default offer as a lazy-list item by passing it unchanged to DefaultOfferItem.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kz.lanvifen.foryou.impl.domain.model.DefaultOffer

@Composable
private fun LazyItemScope.Content(offer: DefaultOffer) {
    DefaultOfferItem(offer = offer)
}
