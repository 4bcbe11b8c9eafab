/*
 * Holds the device being renamed and runs the rename. onViewCreated reads the device from the
 * arguments and emits its current name once. renameDevice checks the new name and runs the rename
 * use case through launch. The second block passed to launch shows any message on the result and
 * then emits a one-shot back-navigation event. onViewCreated has to run first, because the stored
 * device supplies the number and IMEI sent with the rename.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.renameDevice

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDeviceDTO
import kz.evtedor.tele2.ui.authorized.main.domain.RenameAttachedDeviceUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class RenameDeviceViewModel(
    private val renameAttachedDeviceUseCase: RenameAttachedDeviceUseCase
) : CoreLaunchViewModel() {

    /**
     * Stays null when the argument is missing; the rename then sends empty strings for the number
     * and IMEI.
     */
    private var item: IMEIAttachedDeviceDTO? = null

    private val _initDeviceName: SingleLiveEvent<String> = SingleLiveEvent()
    val initDeviceName: LiveData<String>
        get() = _initDeviceName

    private val _navigateBack: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateBack: LiveData<Unit>
        get() = _navigateBack


    fun onViewCreated(arguments: Bundle?) {
        item = arguments?.getParcelable("ARG_EXTRA_DEVICE_ITEM")

        item?.let {
            // The name is posted only when a device was passed, so otherwise the field keeps
            // whatever it had.
            _initDeviceName.value = it.name
        }

        sendAnalyticalSimpleEvent("settingsReregisterSetName", javaClass.simpleName)
    }

    fun renameDevice(context: Context, name: String) {
        // For example, "   " from the fragment arrives as "", shows the alert and sends no
        // request.
        if (name.isEmpty()) {
            showError(context.getString(R.string.imei_empty_name_alert))
            return
        }
        // Order is number, IMEI, new name.
        val params = Triple<String, String, String>(item?.msisdn ?: "", item?.imei ?: "", name)

        launch({
            renameAttachedDeviceUseCase.execute(params)
        }, {
            it?.message?.let { message -> showSuccessMessage(message) }
            // Set even when the result has no message, so the screen closes either way.
            _navigateBack.value = Unit
        })
    }
}
