package kz.lanvifen.roaming.impl.domain.model

/** The price of a roaming service with its icon and what it covers. */
data class RoamingServicePriceData(
    val icon: String?,
    val price: String?,
    val description: String?
)
