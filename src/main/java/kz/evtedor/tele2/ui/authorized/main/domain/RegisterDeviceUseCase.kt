/*
 * Registers a device by wrapping a pair of strings in a request and handing it to the profile
 * repository.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Pair

import kz.evtedor.tele2.ui.authorized.main.data.models.devices.DeviceMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RegisterDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class RegisterDeviceUseCase(private val repos: ProfileRepository) : CoreUseCase<Pair<String, String>, ResultApi<DeviceMessageDTO>> {

    override suspend fun execute(param: Pair<String, String>): ResultApi<DeviceMessageDTO> {
        // The pair is read by position: its first value is sent as email and its second as
        // lastName, so callers must keep that order.
        val (email, lastName) = param
        return repos.registerDevice(RegisterDeviceRequestDTO(email, lastName))
    }

}
