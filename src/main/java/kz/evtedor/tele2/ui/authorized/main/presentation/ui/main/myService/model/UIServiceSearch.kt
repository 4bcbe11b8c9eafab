/*
 * Pairs a minimum symbol count with an error text for search.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

data class UIServiceSearch(
    val minSymbolCount: Int,
    val error: String,
)
