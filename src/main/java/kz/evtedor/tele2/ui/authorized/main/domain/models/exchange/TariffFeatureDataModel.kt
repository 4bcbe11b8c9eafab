/*
 * Holds a required title and an icon that defaults to null when omitted.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.exchange

data class TariffFeatureDataModel(
    val title: String,
    val icon: String? = null
)
