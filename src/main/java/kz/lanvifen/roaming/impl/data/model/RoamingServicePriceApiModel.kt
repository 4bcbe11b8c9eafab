/*
 * Holds icon, price and description strings, and any of them may be null.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingServicePriceApiModel(
    val icon: String?,
    val price: String?,
    val description: String?
)
