package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/**
 * A link under a tariff card: its caption (HTML), icon address and the action a tap sends.
 */
data class NavigationItemsDataUiModel(
    val caption: String?,
    val iconUrl: String?,
    val action: String?
)
