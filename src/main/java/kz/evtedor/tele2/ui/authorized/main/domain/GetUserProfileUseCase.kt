/*
 * Loads the user's profile by reading the stored phone number and passing it to the profile
 * repository. The result is nullable and is returned as the repository gives it.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.domein.CoreNonParamUseCase

class GetUserProfileUseCase(
        private val repos: ProfileRepository,
        private val userDataRepository: UserDataRepository
) : CoreNonParamUseCase<GetUserProfileApiResponse?> {
    override suspend fun execute() = repos.makeGetProfile(userDataRepository.getPhoneNumber())
}
