/*
 * Builds the placeholder list shown while tariffs load, at once and with no request.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.ChangeTariffShimmerItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.ChangeTariffShimmerTitleUiModel
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

/** The placeholder rows of the change-tariff list: its title and [CARDS] tariff cards. */
class GetTariffsShimmerDataUseCase : CoreLaunchUseCase<Unit, List<Any>>() {

    override fun execute(param: Unit, result: (List<Any>) -> Unit) {
        // Title first, then one card for each index from 0 to CARDS - 1; with CARDS = 3 the list
        // holds 4 items.
        result(listOf<Any>(ChangeTariffShimmerTitleUiModel) + List(CARDS) { ChangeTariffShimmerItemUiModel(it) })
    }

    private companion object {
        const val CARDS = 3
    }
}
