/*
 * Groups service entries with their tabs; a plain holder, not parcelable.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

data class ServiceCategoryUiModel(
    val services: List<ServicesUiModel>,
    val serviceTabs: List<ServiceTabsUiModel>
)
