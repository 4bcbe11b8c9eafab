/*
 * Maps a key/value request onto a re-register request for an attached device and returns the
 * profile repository's result unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import java.util.HashMap

import kz.evtedor.tele2.ui.authorized.main.data.models.devices.DeviceMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.ReregisterDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class ReRegisterAttachedDeviceUseCase(private val repos: ProfileRepository) : CoreUseCase<HashMap<String, String>, ResultApi<DeviceMessageDTO>> {

    /**
     * Reads msisdn, imei, uinOld, msisdnNew, uinNew and name in that constructor order, and sends
     * any key missing from the map as an empty string instead of failing.
     */
    override suspend fun execute(param: HashMap<String, String>): ResultApi<DeviceMessageDTO> =
        repos.reRegisterAttachedDevices(
            ReregisterDeviceRequestDTO(
                param["msisdn"] ?: "", param["imei"] ?: "",
                param["uinOld"] ?: "", param["msisdnNew"] ?: "",
                param["uinNew"] ?: "", param["name"] ?: ""
            )
        )
}
