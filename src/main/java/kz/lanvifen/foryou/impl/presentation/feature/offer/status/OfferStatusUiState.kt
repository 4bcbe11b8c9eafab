/*
 * Holds the values OfferStatusScreen renders: an icon URL, a status title, a description and a
 * button label, each defaulting to String.empty. It also holds a list of OfferStatusButtonData,
 * which defaults to an empty immutable list.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusButtonData
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf

internal data class OfferStatusUiState(
    val iconUrl: String = String.empty,
    val status: String = String.empty,
    val description: String = String.empty,
    val buttonText: String = String.empty,
    val buttons: ImmutableList<OfferStatusButtonData> = immutableListOf(),
)
