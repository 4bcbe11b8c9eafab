package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

/**
 * Asks for a change of tariff. No code in the tree reads its fields yet; the area that does adds them.
 */
class ChangeTariffRequestDTO
