/*
 * Holds the screen state for an offer details view, with defaults that describe an empty screen in
 * the loading state until real values are copied in.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details

import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.OfferDetailsExpiryDate
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState

/**
 * Every field has a default, so DetailsUiState() alone is a valid starting state. A null status
 * differs from an empty list, and promoCode is kept separate from isPromoCodeVisible.
 */
data class DetailsUiState(
    val toolbarTitle: String = String.empty,
    val title: String = String.empty,
    val bannerImg: String = String.empty,
    val partnerImg: String = String.empty,
    val newPrice: String = String.empty,
    val oldPrice: String = String.empty,
    val description: String = String.empty,
    val expiryDateInfo: OfferDetailsExpiryDate? = null,
    val status: ImmutableList<ToolbarStatusActivityState>? = null,
    val blocks: ImmutableList<OfferDetailsAdapterItem> = immutableListOf(),
    val promoCode: String? = null,
    val isPromoCodeVisible: Boolean = false,
    val buttonText: String = String.empty,
    val isOfferConnected: Boolean = false,
    val navigationIconRes: Int = R.drawable.arrow_backward,
    val lceState: LCEState = LCEState.Loading,
)
