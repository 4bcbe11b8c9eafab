/*
 * Groups a section title with its service items; neither may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

data class ServicesUiModel(
    val title: String,
    val items: List<ServiceItemUiModel>
)
