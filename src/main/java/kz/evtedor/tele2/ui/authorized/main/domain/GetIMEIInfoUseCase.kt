/*
 * Fetches IMEI information from ProfileRepository. The Unit parameter only satisfies the
 * CoreUseCase shape.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Unit
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIInfoDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetIMEIInfoUseCase(private val repos: ProfileRepository) :
    CoreUseCase<Unit, ResultApi<IMEIInfoDTO?>> {

    /**
     * Returns the ResultApi from the repository as is, so a null IMEIInfoDTO payload reaches the
     * caller unchanged.
     */
    override suspend fun execute(param: Unit) = repos.getIMEIInfo()
}
