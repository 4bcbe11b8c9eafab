package kz.lanvifen.roaming.impl.domain.model

/** The scrolled info block of a roaming service. */
data class RoamingServiceScrollInfoData(
    val title: String?,
    val subtitle: String?
)
