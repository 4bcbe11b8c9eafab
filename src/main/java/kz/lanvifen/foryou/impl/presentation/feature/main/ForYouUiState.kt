/*
 * Describes everything the main offers screen shows in one data class, with defaults that stand
 * for a screen still loading and holding no content.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import kz.lanvifen.foryou.impl.domain.model.DefaultOffer
import kz.lanvifen.foryou.impl.domain.model.OfferItem
import kz.lanvifen.foryou.impl.domain.model.Match3Game
import kz.lanvifen.foryou.impl.domain.model.gameBanner.GameBannerData
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState

/**
 * Every property has a default, so a no-argument ForYouUiState() is the starting state: empty
 * strings and lists, null offer and banners, and lceState set to Loading. The nullable counters
 * timerPrize, gameAttemptsTotal and gameAttemptsFill start at 0, not null, so null is a value
 * distinct from the default. Being a data class, it can be changed with copy, which keeps every
 * field that is not named.
 */
internal data class ForYouUiState(
    val allOffersTitle: String = String.empty,
    val allOffers: ImmutableList<OfferItem> = immutableListOf(),
    val personalOffersTitle: String = String.empty,
    val personalOffers: ImmutableList<OfferItem> = immutableListOf(),
    val historyTitle: String = String.empty,
    val historyIcon: String = String.empty,
    val defaultOffer: DefaultOffer? = null,
    val gameBanner: GameBannerData? = null,
    val scrollToPersonalOffers: Boolean = false,
    val faqRedirectTitle: String = String.empty,
    val faqRedirectName: String = String.empty,
    val timerPrize: Int? = 0,
    val bannerSubtitle: String = String.empty,
    val formattedBannerTimer: String = String.empty,
    val gameAttemptsTotal: Int? = 0,
    val gameAttemptsFill: Int? = 0,
    val shimmerList: ImmutableList<androidx.compose.ui.unit.Dp> = immutableListOf(),
    val match3GameBanner: Match3Game? = null,
    val lceState: LCEState = LCEState.Loading,
)
