/*
 * Holds the two text labels for the all-services and my-services tabs.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

data class UIServiceTabs(
    val allServices: String,
    val myServices: String
)
