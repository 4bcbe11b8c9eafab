/*
 * Gathers one user's stored data behind the user repository interfaces. The phone number and
 * access token come from secure storage, while the selected child account name and the
 * first-launch flag come from plain preferences. Whether the user is on the main number is judged
 * from the main phone number repository.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.common.pref.Preference
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.user.api.domain.repository.AuthorizedUserDataRepository
import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.lanvifen.user.api.domain.repository.UserRepository

class UserDataRepository(
    private val secureDataSource: SecurityDataSource,
    private val preferenceImpl: Preference,
    private val mainPhoneNumberRepository: MainPhoneNumberRepository,
) : UserRepository, AuthorizedUserDataRepository {

    override fun getPhoneNumber(): String {
        // A missing stored number comes back as an empty string, so callers get a non-null value.
        return secureDataSource.getPhoneNumber().orEmpty()
    }

    override fun setPhoneNumber(phoneNumber: String) {
        secureDataSource.setPhoneNumber(phoneNumber)
    }

    /**
     * This is true only when no main phone number is held. Any stored value, even an empty string,
     * gives false.
     */
    override fun isMain(): Boolean = mainPhoneNumberRepository.mainPhoneNumber == null

    fun getSelectedChildAccountName(): String? {
        return preferenceImpl.selectedChildAccountName
    }

    fun setSelectedChildAccountName(accountName: String) {
        preferenceImpl.selectedChildAccountName = accountName
    }

    fun isFirstLaunched(): Boolean = preferenceImpl.isFirstLaunched

    fun setNotFirstLaunched() {
        preferenceImpl.setNotFistLaunched()
    }

    fun clearFirstLaunched() {
        preferenceImpl.clearFirstLaunched()
    }

    override fun getAccessToken(): String {
        // As with the phone number, an absent token is returned as an empty string.
        return secureDataSource.accessToken.orEmpty()
    }
}
