package kz.zalvafen.finance.domain.model

/**
 * An SMS code sent for an operation; a new one may be asked for after sendAgainAvailableInMillis.
 */
data class MfsOtp(
    val sendAgainAvailableInMillis: Long
)
