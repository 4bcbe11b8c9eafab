/*
 * Pairs a tab's code with its display title; both are required.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

data class ServiceTabsUiModel(
    val code: String,
    val title: String
)
