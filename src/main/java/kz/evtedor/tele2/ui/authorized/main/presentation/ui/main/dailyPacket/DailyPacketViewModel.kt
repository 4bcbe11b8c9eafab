/*
 * Loads either a daily package or a virtual number service for the current phone number and
 * publishes its title, texts, price, options and resource sections as LiveData events.
 * onViewCreated picks the service type from the screen's arguments. The loaded autoReconnect flag
 * and its two subtitle texts are state shared by every later step: updateStatusViews maps the flag
 * to a status text and switcher state, and both settings requests flip the flag only on success. A
 * switcher click emits a dialog event, and the confirm click then sends the change, so loading has
 * to finish before either click or any status update, because the subtitle texts are lateinit.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket

import android.os.Bundle
import androidx.lifecycle.LiveData
import java.util.LinkedHashMap
import kz.evtedor.tele2.common.StubDataHolder
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionArgsVirtualNumberDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DailyPackageSettingsRequestDTO
import kz.evtedor.tele2.ui.authorized.main.domain.DailyPackageSettingsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetDailyPackageUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetVirtualNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesPlugUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesUnPlugUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.BaseViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIBaseDailyPacket
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIOptionsItem
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.ui.widgets.CustomSwitcherButton.Status
import kz.lanvifen.deprecated.core_application.data.models.ParcelableString

class DailyPacketViewModel(
    private val getDailyPackageUseCase: GetDailyPackageUseCase,
    private val getVirtualNumberUseCase: GetVirtualNumberUseCase,
    private val dailyPackageSettingsUseCase: DailyPackageSettingsUseCase,
    private val servicesPlugUseCase: SetServicesPlugUseCase,
    private val servicesUnPlugUseCase: SetServicesUnPlugUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    override val stubDataHolder: StubDataHolder
) : BaseViewModel(stubDataHolder) {

    /**
     * Null until onViewCreated sets it. "dailyPackage" and "virtualNumber" select the branch in
     * onSwitcherButtonClicked, while onConfirmButtonClick only tests for "dailyPackage".
     */
    private var serviceType: String? = null
    /**
     * The current connected state, taken from the loaded settings, flipped after each successful
     * request, and overwritable by the screen through setAutoReconnect.
     */
    private var autoReconnect = false
    /**
     * Assigned only inside the loading callbacks, so calling updateStatusViews before a load
     * completes throws UninitializedPropertyAccessException.
     */
    private lateinit var autoReconnectOnText: String
    private lateinit var autoReconnectOffText: String

    private val _isStubDataLoaded = SingleLiveEvent<Boolean>()
    private val _resultMessage = SingleLiveEvent<String>()
    private val _errorMessage = SingleLiveEvent<String>()
    private val _title = SingleLiveEvent<String>()
    private val _description = SingleLiveEvent<String>()
    private val _virtualNumber = SingleLiveEvent<String>()
    private val _price = SingleLiveEvent<String>()
    private val _notice = SingleLiveEvent<String>()
    private val _statusText = SingleLiveEvent<String>()
    private val _optionsListData = SingleLiveEvent<List<UIOptionsItem>>()
    /**
     * A LinkedHashMap keeps its sections in the order the loaded data inserted them.
     */
    private val _packageListData =
        SingleLiveEvent<LinkedHashMap<Triple<String, String, String>, List<UIBaseDailyPacket>>>()
    private val _statusButton = SingleLiveEvent<Status>()
    /**
     * Nullable because the virtual number data's actionArgs may be absent, and that null is
     * emitted as is.
     */
    private val _showVirtualNumberDialog = SingleLiveEvent<ActionArgsVirtualNumberDTO?>()
    private val _serviceDetails = SingleLiveEvent<UIDailyPacketData>()
    private val _showDailyPackageDialog = SingleLiveEvent<Boolean>()

    val isStubDataLoaded: LiveData<Boolean>
        get() = _isStubDataLoaded
    val resultMessage: LiveData<String>
        get() = _resultMessage
    val errorMessage: LiveData<String>
        get() = _errorMessage
    val title: LiveData<String>
        get() = _title
    val description: LiveData<String>
        get() = _description
    val virtualNumber: LiveData<String>
        get() = _virtualNumber
    val price: LiveData<String>
        get() = _price
    val notice: LiveData<String>
        get() = _notice
    val statusText: LiveData<String>
        get() = _statusText
    val optionsListData: LiveData<List<UIOptionsItem>>
        get() = _optionsListData
    val packageListData: LiveData<LinkedHashMap<Triple<String, String, String>, List<UIBaseDailyPacket>>>
        get() = _packageListData
    val statusButton: LiveData<Status>
        get() = _statusButton
    val showVirtualNumberDialog: LiveData<ActionArgsVirtualNumberDTO?>
        get() = _showVirtualNumberDialog
    /**
     * Set only by the virtual number load. Confirm and switcher clicks read its id and actionArgs
     * back from here.
     */
    private val serviceDetails: LiveData<UIDailyPacketData>
        get() = _serviceDetails
    val showDailyPackageDialog: LiveData<Boolean>
        get() = _showDailyPackageDialog

    fun onViewCreated(
        bundle: Bundle?
    ) {
        // Nothing loads if the bundle is null, holds neither ARG_SERVICE_TYPE nor the navigator's
        // "launcher" (the daily package), or holds a type other than the two handled below.
        bundle?.let { _bundle ->
            if (_bundle.containsKey("ARG_SERVICE_TYPE") || _bundle.containsKey("launcher")) {
                // "launcher" wins when both keys are present. A non-ParcelableString value under
                // ARG_SERVICE_TYPE would throw ClassCastException at the cast.
                serviceType = if (_bundle.containsKey("launcher")) "dailyPackage" else
                    (_bundle.getParcelable("ARG_SERVICE_TYPE") as ParcelableString?)?.data
                when (serviceType) {
                    "dailyPackage" -> {
                        // The callback receives the loaded data. Its direct value assignments rely
                        // on LiveData's rule that setValue runs on the main thread, while the stub
                        // flag uses postValue.
                        getDailyPackageUseCase.execute(getPhoneNumberUseCase.execute()) {
                            _isStubDataLoaded.postValue(true)
                            // The flag and both subtitle texts must be set before
                            // updateStatusViews below, which reads all three.
                            autoReconnect = it.settings.autoReconnect
                            autoReconnectOnText = it.subtitleVariants.autoReconnectOn.orEmpty()
                            autoReconnectOffText = it.subtitleVariants.autoReconnectOff.orEmpty()
                            _title.value = it.title
                            _description.value = it.description
                            _virtualNumber.value = it.number.orEmpty()
                            _price.value = it.price
                            // A null or empty notice emits nothing.
                            if (!it.notice.isNullOrEmpty()) {
                                _notice.value = it.notice
                            }
                            updateStatusViews(autoReconnect)
                            _optionsListData.value = it.options.orEmpty()
                            _packageListData.value = it.resourceSections
                        }
                    }
                    "virtualNumber" -> {
                        getVirtualNumberUseCase.execute(getPhoneNumberUseCase.execute()) {
                            _isStubDataLoaded.postValue(true)
                            autoReconnect = it.settings.autoReconnect
                            autoReconnectOnText = it.subtitleVariants.autoReconnectOn.orEmpty()
                            autoReconnectOffText = it.subtitleVariants.autoReconnectOff.orEmpty()
                            _title.value = it.title
                            _description.value = it.description
                            _virtualNumber.value = it.number.orEmpty()
                            _price.value = it.price
                            // Only this branch stores the details, so a daily package screen never
                            // has an id or actionArgs to use.
                            _serviceDetails.value = it
                            if (!it.notice.isNullOrEmpty()) {
                                _notice.value = it.notice
                            }
                            updateStatusViews(autoReconnect)
                            _optionsListData.value = it.options.orEmpty()
                            _packageListData.value = it.resourceSections
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the inverted flag as the requested setting and shows IN_PROGRESS until one of the two
     * handlers below replaces it.
     */
    private fun setDailyPackageSettings() {
        _statusButton.value = Status.IN_PROGRESS
        launch({
            dailyPackageSettingsUseCase.execute(
                DailyPackageSettingsRequestDTO(
                    getPhoneNumberUseCase.execute().orEmpty(), !autoReconnect
                )
            )
        }, {
            // The flag still holds the old state here. For example, true means a disconnect was
            // requested: "otkluchitSuccess" is logged, the flag becomes false and the status turns
            // DISCONNECTED.
            if (autoReconnect) {
                LogViaYandexMetricaAndFirebaseAnalytics("dailyPackage", null, "otkluchitSuccess")
            } else {
                LogViaYandexMetricaAndFirebaseAnalytics("dailyPackage", null, "podkluchitSuccess")
            }
            autoReconnect = !autoReconnect
            _resultMessage.value = it?.message
            updateStatusViews(autoReconnect)
        }, {
            // The flag is unchanged on failure, so the status returns from IN_PROGRESS to what it
            // showed before the request.
            _errorMessage.value = it.orEmpty()
            updateStatusViews(autoReconnect)
        })
    }

    /**
     * Unplugs the service when it is currently on and plugs it when it is off, keyed by the loaded
     * service id.
     */
    private fun setVirtualNumberSettings(serviceId: String) {
        _statusButton.value = Status.IN_PROGRESS
        launch({
            if (autoReconnect) {
                servicesUnPlugUseCase.execute(serviceId)
            } else {
                servicesPlugUseCase.execute(serviceId)
            }
        }, {
            autoReconnect = !autoReconnect
            // Unlike the daily package path, results go through showSuccessMessage and showError
            // rather than resultMessage and errorMessage.
            showSuccessMessage(it?.message.orEmpty())
            updateStatusViews(autoReconnect)
        }, {
            showError(it.orEmpty())
            updateStatusViews(autoReconnect)
        })
    }

    /**
     * Every type other than "dailyPackage", including null, takes the virtual number path.
     */
    fun onConfirmButtonClick() {
        if (serviceType == "dailyPackage") {
            setDailyPackageSettings()
        } else {
            // If no virtual number details were loaded or their id is null, nothing is sent and
            // the status stays as it is.
            serviceDetails.value?.id?.let { id ->
                setVirtualNumberSettings(id)
            }
        }
    }

    fun onSwitcherButtonClicked() {
        // The same "podkluchitClicked" event is logged for both service types, whatever the
        // current state.
        LogViaYandexMetricaAndFirebaseAnalytics("dailyPackage", null, "podkluchitClicked")
        when (serviceType) {
            "dailyPackage" -> {
                // The dialog event carries the current flag. The request itself is sent later, by
                // onConfirmButtonClick.
                _showDailyPackageDialog.value = autoReconnect
            }
            "virtualNumber" -> {
                _showVirtualNumberDialog.value = serviceDetails.value?.actionArgs
            }
        }
    }

    /**
     * Lets the screen read the flag, for example before the confirm dialog reports a choice.
     */
    fun getAutoReconnect() = autoReconnect

    /**
     * Changes only the flag. The status text and button keep showing the old state until the next
     * updateStatusViews call.
     */
    fun setAutoReconnect(autoReconnect: Boolean) {
        this.autoReconnect = autoReconnect
    }

    /**
     * The parameter shadows the field. Every caller passes the field, so the views always mirror
     * the stored flag.
     */
    private fun updateStatusViews(autoReconnect: Boolean) {
        if (autoReconnect) {
            _statusText.value = autoReconnectOnText
            _statusButton.value = Status.CONNECTED
        } else {
            _statusText.value = autoReconnectOffText
            _statusButton.value = Status.DISCONNECTED
        }
    }
}
