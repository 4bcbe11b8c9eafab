/*
 * Holds the string fields for one option entry plus the budgeIsVisible flag; none may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class OptionsWithSubtitleData(
    val icon: String,
    val iconUrl: String,
    val title: String,
    val button: String,
    val subtitle: String,
    val action: String,
    val budgeIsVisible: Boolean
)
