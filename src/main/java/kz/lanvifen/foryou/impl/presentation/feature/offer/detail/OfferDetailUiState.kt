/*
 * Immutable screen state for an offer detail view, built as a single data class whose every field
 * has a default, so a bare constructor call yields a state with blank texts, null expiry, status
 * and promo code, empty lists and LCEState.Content; changes are made through the generated copy.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.OfferDetailsBlock
import kz.lanvifen.foryou.impl.domain.model.OfferDetailsExpiryDate
import kz.lanvifen.foryou.impl.domain.model.OfferDetailsStatus
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * The nullable status and promoCode let a missing value differ from an empty one, while
 * isPromoCodeVisible is a separate flag that the class does not tie to promoCode.
 */
internal data class OfferDetailUiState(
    val toolbarTitle: String = String.empty,
    val title: String = String.empty,
    val bannerImg: String = String.empty,
    val partnerImg: String = String.empty,
    val newPrice: String = String.empty,
    val oldPrice: String = String.empty,
    val description: String = String.empty,
    val expiryDateInfo: OfferDetailsExpiryDate? = null,
    val status: ImmutableList<OfferDetailsStatus>? = null,
    val blocks: ImmutableList<OfferDetailsBlock> = immutableListOf(),
    val promoCode: String? = null,
    val isPromoCodeVisible: Boolean = false,
    val buttonText: ResourceText = ResourceText.String(String.empty),
    val isOfferConnected: Boolean = false,
    val navigationIconRes: Int = R.drawable.arrow_backward,
    val shimmerList: ImmutableList<androidx.compose.ui.unit.Dp> = immutableListOf(),
    val lceState: LCEState = LCEState.Content
)
