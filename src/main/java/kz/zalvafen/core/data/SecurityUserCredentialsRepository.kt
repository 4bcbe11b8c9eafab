package kz.zalvafen.core.data

import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.zalvafen.core.domain.repository.UserCredentialsRepository

/**
 * The tokens of the signed-in user, kept where the rest of the app keeps them.
 */
class SecurityUserCredentialsRepository(
    private val securityDataSource: SecurityDataSource,
) : UserCredentialsRepository {

    override var accessToken: String?
        get() = securityDataSource.accessToken
        set(value) {
            securityDataSource.accessToken = value
        }

    override var refreshToken: String?
        get() = securityDataSource.refreshToken
        set(value) {
            securityDataSource.refreshToken = value
        }
}
