package kz.lanvifen.roaming.impl.domain.model

/** One resource a roaming service gives, with its icon. */
data class RoamingServiceResourcesData(
    val icon: String?,
    val text: String
)
