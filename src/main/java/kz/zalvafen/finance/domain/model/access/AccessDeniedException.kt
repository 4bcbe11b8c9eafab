package kz.zalvafen.finance.domain.model.access

/**
 * The user may not use an operation; accessDenied holds what the warning page shows.
 */
class AccessDeniedException(val accessDenied: AccessDenied) : Exception(accessDenied.text) {
    data class AccessDenied(
        val code: String,
        val title: String,
        val text: String,
        val btnText: String
    )
}
