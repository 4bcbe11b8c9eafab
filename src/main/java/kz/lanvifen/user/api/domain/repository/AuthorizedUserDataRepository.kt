/*
 * Reads the access token and phone number; userModule backs it with UserDataRepository.
 */
package kz.lanvifen.user.api.domain.repository

interface AuthorizedUserDataRepository {
    fun getAccessToken(): String
    fun getPhoneNumber(): String
}
