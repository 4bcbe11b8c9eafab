package kz.lanvifen.user.api.domain.model

/**
 * One number of the account in the multi-user header; isSelected marks the number in use.
 */
data class MultiUserData(
    val msisdn: String,
    val name: String,
    val isMain: Boolean,
    var isSelected: Boolean = false
)
