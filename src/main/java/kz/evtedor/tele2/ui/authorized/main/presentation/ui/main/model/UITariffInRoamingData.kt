package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.ButtonApiModel

/** The tariff in roaming as the screen shows it: its rows, the main button and the page's actions. */
data class UITariffInRoamingData(
    val list: List<Any>,
    val button: ButtonApiModel?,
    val actions: List<ActionsApiModel>
)
