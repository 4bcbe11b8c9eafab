package kz.lanvifen.deprecated.core_application.data.repository

/**
 * The stored access token; empty when the user has none.
 */
interface CoreAuthUserDateRepository {
    fun getAccessToken(): String
}
