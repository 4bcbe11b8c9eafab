/*
 * Removes an attached device by packing three strings into a removal request and returning the
 * profile repository's result as is.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Triple

import kz.evtedor.tele2.ui.authorized.main.data.models.devices.DeviceMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RemoveDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class RemoveAttachedDeviceUseCase(private val repos: ProfileRepository) : CoreUseCase<Triple<String, String, String>, ResultApi<DeviceMessageDTO>> {

    override suspend fun execute(param: Triple<String, String, String>): ResultApi<DeviceMessageDTO> {
        // The triple is read by position as email, lastName and phone, so a caller that swaps the
        // order sends the wrong fields without any error.
        val (email, lastName, phone) = param
        return repos.removeAttachedDevices(RemoveDeviceRequestDTO(email, lastName, phone))
    }
}
