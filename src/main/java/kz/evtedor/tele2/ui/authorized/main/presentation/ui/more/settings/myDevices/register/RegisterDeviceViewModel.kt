/*
 * Holds the register-device screen logic: it supplies the subscriber's phone number to the view,
 * validates the entered UIN, and sends the registration request. The view model reports the
 * outcome through the base class's message helpers and signals the fragment to go back through
 * navigateBack.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.register

import android.content.Context
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.RegisterDeviceUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.UINUtils
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class RegisterDeviceViewModel(
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CoreLaunchViewModel() {

    /**
     * The mutable events are private; the fragment sees them only as read-only LiveData.
     */
    private val _navigateBack: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    private val _setPhoneNumber = SingleLiveEvent<String>()

    val navigateBack: LiveData<Unit> get() = _navigateBack
    val setPhoneNumber: LiveData<String> get() = _setPhoneNumber

    fun onViewCreated() {
        // Reads the phone number synchronously and posts it for the fragment, then logs the
        // screen-view analytics event.
        _setPhoneNumber.value = getPhoneNumberUseCase.execute()
        sendAnalyticalSimpleEvent("settingsRegisterDevice", javaClass.simpleName)
    }

    fun registerDevice(context: Context, uin: String) {
        // The UIN is cleaned before validation, so the same cleaned value is both checked and
        // sent.
        val cleanUINNumber = UINUtils.getCleanUINNumber(uin)
        // An invalid UIN stops here with an error, and no request is launched.
        if (!UINUtils.isValidUIN(cleanUINNumber)) {
            val errorMessage = context.getString(R.string.settings_my_devices_invalid_uin)
            showError(errorMessage)
            return
        }
        launch({
            // A null phone number becomes an empty string, so the pair always holds a non-null
            // phone number.
            val phoneNubler = getPhoneNumberUseCase.execute().orEmpty()
            registerDeviceUseCase.execute(Pair(phoneNubler, cleanUINNumber))
        }) { dto ->
            dto?.message?.let { (::showSuccessMessage)(it) }
            _navigateBack.value = Unit
        }
    }
}
