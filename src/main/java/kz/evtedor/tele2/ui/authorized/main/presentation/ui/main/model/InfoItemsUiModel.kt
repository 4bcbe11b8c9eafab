/*
 * Carries a title with price and measure text, all as plain strings.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class InfoItemsUiModel(
    val title: String,
    val textPrice: String,
    val textMeasure: String
)
