package kz.evtedor.tele2.ui.authorized.main.data.models.tariff

/**
 * The tariff of a number in roaming. No code in the tree reads its fields yet; the area that does adds them.
 */
class TariffInRoamingDataApiModel
