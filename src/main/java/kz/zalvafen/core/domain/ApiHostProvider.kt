package kz.zalvafen.core.domain

/**
 * Host of the API gateway, ending with '/'; null when none is configured.
 */
interface ApiHostProvider {
    val url: String?
}
