package kz.zalvafen.eshop.domain.models.auth

/**
 * An SMS code sent: otpId names it when it is confirmed (empty when the server sent none).
 */
data class AuthorizationData(val otpId: String)

data class PhoneValidationData(
    val isValid: Boolean,
    val message: String,
    val requirements: PhoneValidationRequirementsData,
)

data class PhoneValidationRequirementsData(
    val isAbonent: Boolean,
    val isB2cClient: Boolean,
    val isActive: Boolean,
    val notZeroBalance: Boolean,
    val noCredits: Boolean,
)
