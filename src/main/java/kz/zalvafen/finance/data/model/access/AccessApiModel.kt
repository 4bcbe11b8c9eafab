package kz.zalvafen.finance.data.model.access

/**
 * allowed is false when the operation is closed to the user; the texts are for the warning page.
 */
data class AccessApiModel(
    val allowed: Boolean,
    val code: String?,
    val title: String?,
    val text: String?,
    val btnText: String?
)
