/*
 * Mutable access and refresh tokens, which SecurityUserCredentialsRepository keeps in
 * SecurityDataSource.
 */
package kz.zalvafen.core.domain.repository

interface UserCredentialsRepository {
    var accessToken: String?
    var refreshToken: String?
}
