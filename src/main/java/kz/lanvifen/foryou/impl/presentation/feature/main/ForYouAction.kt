/*
 * Defines the user intents that the ForYou main screen sends to its handler, each one an object or
 * a class carrying the data the handler needs.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import kz.lanvifen.foryou.impl.domain.model.OfferItem

internal sealed interface ForYouAction {

    object OnPullToRefresh : ForYouAction

    /**
     * The result is typed as Any, so whatever receives it has to check its type before using it.
     */
    class OnNavigationResult(val result: Any) : ForYouAction

    object OnOpenGameRulesClicked : ForYouAction

    object OnOpenShakeGameClicked : ForYouAction

    object OnMatch3GameClicked : ForYouAction

    object OnHistoryClicked : ForYouAction

    class OnOpenFaqClicked(val title: String, val name: String) : ForYouAction

    class OnOfferClicked(val offer: OfferItem, val isPersonalOffer: Boolean) : ForYouAction

    class OnOpenTargetActionsClicked(val isInfo: Boolean) : ForYouAction
}
