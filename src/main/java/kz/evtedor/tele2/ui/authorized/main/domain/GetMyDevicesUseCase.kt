/*
 * Fetches the devices attached to an IMEI through ProfileRepository, using a single string
 * parameter.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDevicesDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetMyDevicesUseCase(private val repos: ProfileRepository) :
    CoreUseCase<String, ResultApi<IMEIAttachedDevicesDTO?>> {

    /**
     * The string param goes unchanged to getIMEIAttachedDevices, and its ResultApi, possibly with
     * a null payload, is returned directly.
     */
    override suspend fun execute(param: String) = repos.getIMEIAttachedDevices(param)
}
