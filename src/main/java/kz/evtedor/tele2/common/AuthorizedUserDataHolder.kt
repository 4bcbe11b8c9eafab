package kz.evtedor.tele2.common

import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource

/**
 * The signed-in user's token pair, read from and written to the secure store, so a pair renewed
 * here is the one every later request sends.
 */
class AuthorizedUserDataHolder(private val securityDataSource: SecurityDataSource) {

    var accessToken: String?
        get() = securityDataSource.accessToken
        set(value) {
            securityDataSource.accessToken = value
        }

    var refreshToken: String?
        get() = securityDataSource.refreshToken
        set(value) {
            securityDataSource.refreshToken = value
        }
}
