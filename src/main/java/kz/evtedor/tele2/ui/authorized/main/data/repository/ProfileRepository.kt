/*
 * Declares the twelve suspend operations behind the profile screens, and each one returns its
 * payload inside a ResultApi. They fall into four groups: reading the profile, managing devices by
 * IMEI, the additional contact number and the notification e-mail. Changing the e-mail takes two
 * calls: a change call that returns a ChangeEmailDTO, then a confirm call that takes a
 * ConfirmChangeEmailRequestDTO.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.ui.authorized.main.data.models.AdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ProfileDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RemoveAdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.DeviceMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDevicesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIInfoDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RegisterDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RemoveDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RenameDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.ReregisterDeviceRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangeEmailDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangeEmailRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ConfirmChangeEmailRequestDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi

/**
 * The profile of a number: owner, tariff, balance and the numbers bound to the account; the
 * devices (IMEI) registered to the number; its additional contact number and notification e-mail.
 */
interface ProfileRepository {
    /**
     * DefaultProfileRepository never sends phone, so passing another number does not change whose
     * profile comes back there.
     */
    suspend fun makeGetProfile(phone: String): ResultApi<ProfileDTO>
    /**
     * Takes no argument and has a nullable payload, so even a success may carry no IMEI info.
     */
    suspend fun getIMEIInfo(): ResultApi<IMEIInfoDTO?>
    /**
     * Like getIMEIInfo, a success here can hold null.
     */
    suspend fun getIMEIAttachedDevices(msisdn: String): ResultApi<IMEIAttachedDevicesDTO?>
    /**
     * The four device changes each answer with a DeviceMessageDTO.
     */
    suspend fun registerDevice(request: RegisterDeviceRequestDTO): ResultApi<DeviceMessageDTO>
    suspend fun renameAttachedDevices(request: RenameDeviceRequestDTO): ResultApi<DeviceMessageDTO>
    suspend fun removeAttachedDevices(request: RemoveDeviceRequestDTO): ResultApi<DeviceMessageDTO>
    suspend fun reRegisterAttachedDevices(request: ReregisterDeviceRequestDTO): ResultApi<DeviceMessageDTO>
    suspend fun makeAddAdditionalPhoneNumber(request: AdditionalPhoneNumberRequestDTO): ResultApi<MessageDTO>
    suspend fun makeRemoveAdditionalPhoneNumber(request: RemoveAdditionalPhoneNumberRequestDTO): ResultApi<MessageDTO>
    /**
     * Returns a ChangeEmailDTO; makeConfirmChangeNotificationEmail then settles the change.
     */
    suspend fun makeChangeNotificationEmail(request: ChangeEmailRequestDTO): ResultApi<ChangeEmailDTO>
    suspend fun makeConfirmChangeNotificationEmail(request: ConfirmChangeEmailRequestDTO): ResultApi<MessageDTO>
    /**
     * Takes the same request type as makeRemoveAdditionalPhoneNumber.
     */
    suspend fun makeRemoveNotificationEmail(request: RemoveAdditionalPhoneNumberRequestDTO): ResultApi<MessageDTO>
}
