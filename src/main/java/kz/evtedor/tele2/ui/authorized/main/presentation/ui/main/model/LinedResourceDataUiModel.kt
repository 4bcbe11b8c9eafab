/*
 * Groups a tariff's name and status with a resource list and a navigation item list, either of
 * which may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class LinedResourceDataUiModel(
    val tariffName: String,
    val tariffStatus: String,
    val list: List<LimitedResourceDataUiModel>?,
    val navigationItemsDataUiModels: List<NavigationItemsDataUiModel>?
)
