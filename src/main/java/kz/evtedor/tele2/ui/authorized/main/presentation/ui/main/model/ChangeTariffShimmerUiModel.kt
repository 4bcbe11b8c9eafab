package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/** Placeholders the change-tariff list shows while the tariffs load: a title, then cards. */
object ChangeTariffShimmerTitleUiModel

data class ChangeTariffShimmerItemUiModel(val position: Int)
