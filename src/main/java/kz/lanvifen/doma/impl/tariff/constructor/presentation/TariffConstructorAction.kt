/*
 * Closed set of actions: a SIM type chosen, a service switched to a given on state, the plug
 * button clicked, and back clicked; being sealed, a when over it can be exhaustive.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffAdditionService
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffSimOption

sealed interface TariffConstructorAction {
    class OnSimSelected(val type: HomeTariffSimOption.Type) : TariffConstructorAction
    class OnAdditionServiceSwitched(val type: HomeTariffAdditionService.Type, val on: Boolean) : TariffConstructorAction
    object OnPlugButtonClick : TariffConstructorAction
    object OnBackClick : TariffConstructorAction
}
