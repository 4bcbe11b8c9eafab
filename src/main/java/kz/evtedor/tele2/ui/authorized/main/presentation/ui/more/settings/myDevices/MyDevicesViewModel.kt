/*
 * Loads the subscriber's attached devices for the device list screen and sends the user's choice
 * of a device option on to another screen. getMyDevicesData first reads the phone number, then
 * asks for the devices of that number. The result list holds the devices followed by one
 * register-device entry. A device click only stores the item. A later option choice passes that
 * stored item as the argument for the next screen, so the screen must report a click before an
 * option.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDeviceDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetMyDevicesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.dialogs.MyDevicesOptionsFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.models.UIRegisterDevice
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class MyDevicesViewModel(
    private val getMyDevicesUseCase: GetMyDevicesUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
):CoreLaunchViewModel() {

    private val _initMyDevicesData = SingleLiveEvent<List<Any>>()
    val initMyDevicesData: LiveData<List<Any>>
        get() = _initMyDevicesData

    private val _showTryAgainLayout = SingleLiveEvent<Unit>()
    val showTryAgainLayout : LiveData<Unit>
        get() = _showTryAgainLayout

    private val _isEmptyList = SingleLiveEvent<Boolean>()
    val isEmptyList: LiveData<Boolean>
        get() = _isEmptyList

    /**
     * Holds the last clicked device. It is null until the first click, and it is not cleared after
     * navigation.
     */
    private var selectedDeviceItem: IMEIAttachedDeviceDTO? = null

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not log the event again.
        sendAnalyticalSimpleEvent(
            "settingsMyDevices",
            javaClass.simpleName
        )
    }

    fun onDeviceItemClicked(clickedItem:IMEIAttachedDeviceDTO) {
        selectedDeviceItem = clickedItem
    }

    /**
     * Each handled option passes selectedDeviceItem under the same key. If no device was clicked,
     * null is passed. Options not listed here do nothing.
     */
    fun onDeviceOptionsClicked(options: MyDevicesOptionsFragment.DeviceOptions) {
        when(options) {
            MyDevicesOptionsFragment.DeviceOptions.RENAME -> {
                redirectToFragment(
                    R.id.action_myDevicesFragment_to_renameDeviceFragment,
                    bundleOf(
                        "ARG_EXTRA_DEVICE_ITEM" to selectedDeviceItem
                    )
                )
            }

            MyDevicesOptionsFragment.DeviceOptions.RE_REGISTER -> {
                redirectToFragment(
                    R.id.action_myDevicesFragment_to_reRegisterDeviceFragment,
                    bundleOf(
                        "ARG_EXTRA_DEVICE_ITEM" to selectedDeviceItem
                    )
                )
            }

            MyDevicesOptionsFragment.DeviceOptions.REMOVE_REGISTRATION -> {
                redirectToFragment(
                    R.id.action_myDevicesFragment_to_removeFromRegistrationFragment,
                    bundleOf(
                        "ARG_EXTRA_DEVICE_ITEM" to selectedDeviceItem
                    )
                )
            }
            else -> {}
        }
    }

    fun getMyDevicesData() {
        launch (
            block = {
                val msisdn = getPhoneNumberUseCase.execute()
                getMyDevicesUseCase.execute(msisdn.orEmpty())
            },

            result = { response ->
                val dataList = ArrayList<Any>()
                dataList.apply {
                    // If the response or its device list is null, isEmptyList is not updated at
                    // all. The list then holds only the register entry.
                    response?.devices?.let {
                        addAll(it)
                        _isEmptyList.value = it.isEmpty()
                    }
                    // Always appended last, so the emitted list is never empty. For example, two
                    // devices give a list of three items with isEmptyList false, and zero devices
                    // give one item with isEmptyList true.
                    add(UIRegisterDevice())
                }
                _initMyDevicesData.value = dataList
            },
            errorBlock = {
                _showTryAgainLayout.postValue(Unit)
            }
        )
    }

}
