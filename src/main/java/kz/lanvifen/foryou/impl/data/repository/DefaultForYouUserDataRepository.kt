/*
 * Supplies the For You subscriber id from the user module's authorized user data.
 */
package kz.lanvifen.foryou.impl.data.repository

import kz.lanvifen.foryou.api.domain.repository.ForYouUserDataRepository
import kz.lanvifen.user.api.domain.repository.AuthorizedUserDataRepository

/** For You knows the subscriber by the signed-in number. */
class DefaultForYouUserDataRepository(
    private val authorizedUserDataRepository: AuthorizedUserDataRepository,
) : ForYouUserDataRepository {
    /**
     * The id is the phone number exactly as that repository returns it, with no formatting here.
     */
    override suspend fun getSubscriberId(): String = authorizedUserDataRepository.getPhoneNumber()
}
