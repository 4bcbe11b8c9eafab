/*
 * Holds display data for one option row: texts, icon sources, an action string and a badge
 * visibility flag.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class OptionsWithSubtitleUiModel(
    val icon: String,
    val iconUrl: String,
    val title: String,
    val button: String,
    val subtitle: String,
    val action: String,
    val budgeIsVisible: Boolean
)
