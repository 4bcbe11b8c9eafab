/*
 * Holds the device being unregistered and removes it once the user's UIN passes validation.
 * onViewCreated must run first, because it stores the device whose phone number and IMEI
 * removeDevice later sends to RemoveAttachedDeviceUseCase along with the cleaned UIN.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.removeFromRegistration

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDeviceDTO
import kz.evtedor.tele2.ui.authorized.main.domain.RemoveAttachedDeviceUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.UINUtils
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class RemoveFromRegistrationViewModel(
    private val removeAttachedDeviceUseCase: RemoveAttachedDeviceUseCase
) : CoreLaunchViewModel() {

    private var device: IMEIAttachedDeviceDTO? = null

    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack: LiveData<Unit> get() = _navigateBack

    private val _initDevice = SingleLiveEvent<IMEIAttachedDeviceDTO?>()
    val initDevice: LiveData<IMEIAttachedDeviceDTO?> get() = _initDevice

    fun onViewCreated(arguments: Bundle?) {
        // The key must match the one used by the screen that opens this one; a missing key or
        // missing arguments leave device null.
        device = arguments?.getParcelable("ARG_EXTRA_DEVICE_ITEM")
        _initDevice.value = device
        sendAnalyticalSimpleEvent("settingsUnregisterDevice", javaClass.simpleName)
    }

    fun removeDevice(context: Context, uin: String) {
        val cleanUINNumber = UINUtils.getCleanUINNumber(uin)
        // An invalid UIN shows an error and returns early, so no request is made.
        if (!UINUtils.isValidUIN(cleanUINNumber)) {
            showError(context.getString(R.string.settings_my_devices_invalid_uin))
            return
        }
        launch({
            removeAttachedDeviceUseCase.execute(
                    Triple(
                            first = device?.msisdn.orEmpty(),
                            second = device?.imei.orEmpty(),
                            third = cleanUINNumber
                    )
            )
        }, {
            // A null result or null message skips the success message, but navigateBack still
            // fires.
            it?.message?.let { message -> showSuccessMessage(message) }
            _navigateBack.value = Unit
        })
    }
}
