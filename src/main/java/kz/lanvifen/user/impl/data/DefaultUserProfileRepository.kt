/*
 * Builds the domain profile from the API's profile answer. isMain comes from UserRepository, not
 * from the answer.
 */
package kz.lanvifen.user.impl.data

import kz.evtedor.tele2.network.ApiService
import kz.lanvifen.user.api.domain.model.UserProfile
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.lanvifen.user.api.domain.repository.UserRepository

/** Reads the profile endpoint; a failed request is thrown to the caller. */
class DefaultUserProfileRepository(
    private val apiService: ApiService,
    private val userRepository: UserRepository,
) : UserProfileRepository {

    override suspend fun getProfile(): UserProfile? {
        val profile = apiService.getProfile()
        // Missing email and contact phone become empty strings. A profile is returned or an
        // exception is thrown, so null never comes from here despite the nullable type.
        return UserProfile(
            msisdn = profile.msisdn,
            notificationEmail = profile.notificationEmail.orEmpty(),
            contactPhone = profile.contactPhone.orEmpty(),
            isMain = userRepository.isMain(),
            tariff = UserProfile.Tariff(profile.tariff.id, profile.tariff.title),
        )
    }
}
