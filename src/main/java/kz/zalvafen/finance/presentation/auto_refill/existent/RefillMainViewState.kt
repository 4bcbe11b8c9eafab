package kz.zalvafen.finance.presentation.auto_refill.existent

import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.model.refill.RefillUi

/**
 * Each state carries only the data for one screen update, while OnFormLaunched bundles the cards
 * and refills together.
 */
sealed class RefillMainViewState {
    data class AddCardLinkFetched(val link: String) : RefillMainViewState()

    data class CardsFetched(val cards: List<CardUi>) : RefillMainViewState()

    data class RefillsFetched(val refills: List<RefillUi>) : RefillMainViewState()

    /**
     * Carries no data, so one shared instance serves every emission.
     */
    object OnAddRefillAvailable : RefillMainViewState()

    /**
     * [cards] - All user's cards at the moment of starting.
     *
     * [refills] - All user's refills at the moment of starting.
     */
    data class OnFormLaunched(
        val cards: List<CardUi>,
        val refills: List<RefillUi>
    ) : RefillMainViewState()
}
