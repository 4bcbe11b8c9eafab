package kz.lanvifen.roaming.impl.domain.model

/** Whether a roaming service is on, and the text that says so. */
data class RoamingServiceStatusInfoData(
    val status: String,
    val text: String
)
