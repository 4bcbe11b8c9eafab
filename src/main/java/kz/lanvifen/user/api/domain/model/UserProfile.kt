package kz.lanvifen.user.api.domain.model

/**
 * The profile of the number in use, as the settings and tariff screens read it.
 */
data class UserProfile(
    val msisdn: String,
    val notificationEmail: String,
    val contactPhone: String,
    val isMain: Boolean,
    val tariff: Tariff?
) {
    data class Tariff(val id: Long?, val name: String?)
}
