/*
 * Keeps the old device data received from the first re-registration screen and submits it together
 * with the data entered on this screen. onViewCreated has to run before reRegisterDevice, because
 * until then the old values stay empty. After a successful request, the server message is shown if
 * there is one. The user is then sent to the first screen with a flag marking the return.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.reregister

import android.os.Bundle
import androidx.core.os.bundleOf
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.domain.ReRegisterAttachedDeviceUseCase
import kz.evtedor.tele2.utils.UINUtils
import kz.evtedor.tele2.utils.getPhoneNumberWithoutMask
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.ext.empty

class ReRegisterDeviceSecondViewModel(
        private val reRegisterAttachedDeviceUseCase: ReRegisterAttachedDeviceUseCase
) : CoreLaunchViewModel() {

    private var oldImei = String.empty
    private var oldMsisdn = String.empty
    private var oldUIN = String.empty

    fun onViewCreated(arguments: Bundle?) {
        // These keys match the ones written by ReRegisterDeviceViewModel. A missing Bundle or key
        // leaves the value empty.
        oldImei = arguments?.getString("ARG_REREGISTER_IMEI") ?: ""
        oldMsisdn = arguments?.getString("ARG_REREGISTER_MSISDN") ?: ""
        oldUIN = arguments?.getString("ARG_REREGISTER_UINOLD") ?: ""

        sendAnalyticalSimpleEvent("settingsReregisterNewData", javaClass.simpleName)
    }

    fun reRegisterDevice(name: String, phoneNumber: String, uin: String) {
        val cleanUINNumber = UINUtils.getCleanUINNumber(uin)
        // If the name or phone is empty, or the cleaned UIN fails validation, the method returns
        // without sending a request or showing a message.
        if (name.isNotEmpty() && phoneNumber.isNotEmpty() && UINUtils.isValidUIN(cleanUINNumber)) {
            val params = hashMapOf<String, String>()
            // Phone numbers are sent without their input mask, and a null result becomes an empty
            // string.
            params["msisdn"] = getPhoneNumberWithoutMask(oldMsisdn) ?: ""
            params["imei"] = oldImei
            params["uinOld"] = UINUtils.getCleanUINNumber(oldUIN)
            params["msisdnNew"] = getPhoneNumberWithoutMask(phoneNumber) ?: ""
            params["uinNew"] = cleanUINNumber
            params["name"] = name

            launch({
                reRegisterAttachedDeviceUseCase.execute(params)
            }, {
                it?.message?.let { showSuccessMessage(it) }

                val bundle = bundleOf(
                        "ARG_EXTRA_FROM_REREGISTER_SECOND" to true
                )
                redirectToFragment(R.id.action_reRegisterDeviceFragmentSecond_to_reRegisterDeviceFragment, bundle)
            })
        }
    }
}
