/*
 * Commands for the refill flow's navigation, as a closed set, so a `when` over them can cover
 * every case without an else branch. Each subclass carries only what its destination needs: a
 * destination id, a refill model to edit, a launcher, or a link or card list paired with a request
 * key.
 */
package kz.zalvafen.finance.presentation.navigation.refill

import kz.zalvafen.finance.presentation.autorefill.existent.RefillMainLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.model.refill.RefillUi
import kz.zalvafen.finance.presentation.result.ResultLauncher

sealed class RefillNavigation {

    data class ToMainPage(
        val destinationId: Int
    ) : RefillNavigation()

    data class ToNewRefillContainer(
        val destinationId: Int
    ) : RefillNavigation()

    data class ToRefillByBalanceEditPage(
        val refill: RefillUi
    ) : RefillNavigation()

    data class ToRefillByTariffEditPage(
        val refill: RefillUi
    ) : RefillNavigation()

    data class ToRefillMainPage(
        val launcher: RefillMainLauncher
    ) : RefillNavigation()

    data class ToConfirmDialog(
        val launcher: ConfirmLauncher
    ) : RefillNavigation()

    data class ToAddCardWebViewPage(
        val link: String,
        val requestKey: String
    ) : RefillNavigation()

    data class ToRefillFaqPage(
        val destinationId: Int
    ) : RefillNavigation()

    data class ToResultPage(
        val resultLauncher: ResultLauncher
    ) : RefillNavigation()

    /**
     * As a data class, two commands are equal only when both lists hold equal cards in the same
     * order.
     */
    data class ToPickCard(
        val cards: List<CardUi>,
        val requestKey: String
    ) : RefillNavigation()

    /**
     * Back carries no data, so one shared instance is enough.
     */
    data object Back : RefillNavigation()
}
