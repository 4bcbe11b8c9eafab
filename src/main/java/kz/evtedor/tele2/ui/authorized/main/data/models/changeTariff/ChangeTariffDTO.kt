package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

/**
 * The tariffs a number can change to. No code in the tree reads its fields yet; the area that does adds them.
 */
class ChangeTariffDTO
