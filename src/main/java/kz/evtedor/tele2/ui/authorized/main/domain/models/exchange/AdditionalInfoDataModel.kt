/*
 * Holds an optional title and an optional list of icon strings.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.exchange

data class AdditionalInfoDataModel(
    val title: String?,
    val icons: List<String>?
)
