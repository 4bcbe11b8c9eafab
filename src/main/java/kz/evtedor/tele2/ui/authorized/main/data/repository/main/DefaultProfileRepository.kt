/*
 * Implements ProfileRepository by forwarding each method to one ApiService call inside
 * safeApiCall, with no state or caching. The return types are inferred, so changing an ApiService
 * return type changes what these overrides declare, and the new type must still fit the interface.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository.main

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.AdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RemoveAdditionalPhoneNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDevicesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIInfoDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RegisterDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RemoveDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.RenameDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.ReregisterDeviceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangeEmailRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ConfirmChangeEmailRequestDTO
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** The profile endpoint answers for the number the access token was issued to. */
class DefaultProfileRepository(private val apiService: ApiService) : ProfileRepository {
    /**
     * phone exists only to satisfy the interface and is never used, so callers cannot pick another
     * number here.
     */
    override suspend fun makeGetProfile(phone: String) = safeApiCall { apiService.getProfile() }

    /**
     * The explicit type argument fixes the result as ResultApi<IMEIInfoDTO?>, exactly the type the
     * interface declares; getIMEIAttachedDevices below does the same.
     */
    override suspend fun getIMEIInfo() = safeApiCall<IMEIInfoDTO?> { apiService.getIMEIInfo() }

    /**
     * msisdn goes to the service as given, with no check here.
     */
    override suspend fun getIMEIAttachedDevices(msisdn: String) =
        safeApiCall<IMEIAttachedDevicesDTO?> { apiService.getIMEIAttachedDevices(msisdn) }

    /**
     * The device service methods are named in the singular (renameAttachedDevice,
     * removeAttachedDevice, reRegisterAttachedDevice), unlike these overrides, which matters when
     * searching ApiService.
     */
    override suspend fun registerDevice(request: RegisterDeviceRequestDTO) =
        safeApiCall { apiService.registerDevice(request) }

    override suspend fun renameAttachedDevices(request: RenameDeviceRequestDTO) =
        safeApiCall { apiService.renameAttachedDevice(request) }

    override suspend fun removeAttachedDevices(request: RemoveDeviceRequestDTO) =
        safeApiCall { apiService.removeAttachedDevice(request) }

    override suspend fun reRegisterAttachedDevices(request: ReregisterDeviceRequestDTO) =
        safeApiCall { apiService.reRegisterAttachedDevice(request) }

    /**
     * Adding and removing the additional number use separate request types.
     */
    override suspend fun makeAddAdditionalPhoneNumber(request: AdditionalPhoneNumberRequestDTO) =
        safeApiCall { apiService.addAdditionalPhoneNumber(request) }

    override suspend fun makeRemoveAdditionalPhoneNumber(request: RemoveAdditionalPhoneNumberRequestDTO) =
        safeApiCall { apiService.removeAdditionalPhoneNumber(request) }

    /**
     * First step of the e-mail change; its ChangeEmailDTO result comes before the confirm call
     * below.
     */
    override suspend fun makeChangeNotificationEmail(request: ChangeEmailRequestDTO) =
        safeApiCall { apiService.changeNotificationEmail(request) }

    override suspend fun makeConfirmChangeNotificationEmail(request: ConfirmChangeEmailRequestDTO) =
        safeApiCall { apiService.confirmChangeNotificationEmail(request) }

    /**
     * Reuses RemoveAdditionalPhoneNumberRequestDTO as the body, the same type the removal of the
     * additional number sends.
     */
    override suspend fun makeRemoveNotificationEmail(request: RemoveAdditionalPhoneNumberRequestDTO) =
        safeApiCall { apiService.removeNotificationEmail(request) }
}
