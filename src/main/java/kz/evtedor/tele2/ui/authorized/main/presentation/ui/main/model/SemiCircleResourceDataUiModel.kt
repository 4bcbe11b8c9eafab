/*
 * A tariff card: name, status, its resource circles and links, both lists nullable.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class SemiCircleResourceDataUiModel(
    val tariffName: String,
    val tariffStatus: String,
    val list: List<ResourceCircleDataUiModel>?,
    val navigationItemsDataUiModels: List<NavigationItemsDataUiModel>?
)
