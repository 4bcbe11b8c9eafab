package kz.lanvifen.agreements.api.domain.model

/**
 * Whether the user has accepted an agreement, and the text the agreements screen shows for it.
 */
data class AgreedStatus(
    val agreedStatus: Boolean,
    val title: String,
    val text: String,
    val buttonText: String,
    val iconUrl: String
)
