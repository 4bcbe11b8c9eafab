/*
 * Backs the first re-registration screen by publishing the device passed in its arguments through
 * initDevice. Once the entered UIN is valid, it forwards the current IMEI, phone number and UIN to
 * the second screen. On an invalid UIN it shows an error instead and does not navigate.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.reregister

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDeviceDTO
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.UINUtils
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class ReRegisterDeviceViewModel : CoreLaunchViewModel() {

    private val _initDevice = SingleLiveEvent<IMEIAttachedDeviceDTO>()
    val initDevice: LiveData<IMEIAttachedDeviceDTO>
        get() = _initDevice

    fun onViewCreated(arguments: Bundle?) {
        val device = arguments?.getParcelable<IMEIAttachedDeviceDTO>("ARG_EXTRA_DEVICE_ITEM")
        // If the Bundle or the device is missing, null is posted to observers.
        _initDevice.value = device

        sendAnalyticalSimpleEvent("settingsReregisterCurrentData", javaClass.simpleName)
    }

    fun navigateToReRegistrationSecondFragment(
            context: Context,
            imei: String,
            phoneNumber: String,
            uin: String
    ) {
        val cleanUINNumber = UINUtils.getCleanUINNumber(uin)
        // Only the UIN is checked here, and the IMEI and phone number are forwarded as given.
        if (!UINUtils.isValidUIN(cleanUINNumber)) {
            showError(context.getString(R.string.settings_my_devices_invalid_data))
        } else {
            // ReRegisterDeviceSecondViewModel reads these same keys, and the UIN is stored already
            // cleaned.
            val bundle = bundleOf(
                    "ARG_REREGISTER_IMEI" to imei
            )
            bundle.putString("ARG_REREGISTER_MSISDN", phoneNumber)
            bundle.putString("ARG_REREGISTER_UINOLD", cleanUINNumber)
            redirectToFragment(R.id.action_reRegisterDeviceFragment_to_reRegisterDeviceSecondFragment, bundle)

        }
    }
}
