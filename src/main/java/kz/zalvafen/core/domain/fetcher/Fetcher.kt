package kz.zalvafen.core.domain.fetcher

/**
 * Reads feature flags by key; a flag that is not known reads as false.
 */
interface Fetcher {
    fun getBoolean(key: String): Boolean
}
