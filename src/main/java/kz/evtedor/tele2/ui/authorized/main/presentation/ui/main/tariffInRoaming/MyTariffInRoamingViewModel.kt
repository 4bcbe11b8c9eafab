/*
 * Drives a screen showing the user's tariff while roaming. loadData fetches the user profile,
 * passes its tariff id to the roaming-info use case, and publishes the returned list, primary
 * button and load flag through event fields, keeping the returned actions. doAction turns action
 * strings from the UI into events that open dialogs, screens or a web view. Some of these are
 * handled directly, others only when a matching entry exists in the stored actions.
 * reactivateTariff runs its own use case and reports the server message.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffInRoaming

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kz.evtedor.tele2.ui.authorized.main.data.models.ActionData
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.ButtonApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffConditionsData
import kz.evtedor.tele2.ui.authorized.main.domain.GetTariffInRoamingInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ReactivateTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIConfirmDialogData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UITariffInRoamingData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.ParcelizeUtils
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.extensions.setSafeValue
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.zalvafen.core.ui.extension.launchSafe

class MyTariffInRoamingViewModel(
    private val reactivateTariffUseCase: ReactivateTariffUseCase,
    private val userProfileRepository: UserProfileRepository,
    private val getTariffInRoamingInfoUseCase: GetTariffInRoamingInfoUseCase
) :
    CoreLaunchViewModel(getTariffInRoamingInfoUseCase) {

    /**
     * Items are typed as Any, so the screen must handle every item type the use case may put in
     * the list.
     */
    private val _tariffData = SingleLiveEvent<List<Any>>()
    private val _showActivity = SingleLiveEvent<ActionData<Parcelable>>()
    private val _showConfirmDialog = SingleLiveEvent<UIConfirmDialogData>()
    private val _showAdjustTariffDialog = SingleLiveEvent<Unit>()
    private val _showExchangeTariffDialog = SingleLiveEvent<Unit>()
    private val _primaryButton = SingleLiveEvent<ButtonApiModel>()
    /**
     * Set to false when a profile load starts and to true only after tariff info arrives, so it
     * stays false after either failure path.
     */
    private val _infoLoaded = SingleLiveEvent<Boolean>()
    private val _showTryAgainLayout = SingleLiveEvent<Unit>()
    private val _showChangeTariff = SingleLiveEvent<Unit>()
    private val _showRoaming = SingleLiveEvent<Unit>()
    private val _openTariffConditionWebView = SingleLiveEvent<TariffConditionWebViewLauncher>()

    val tariffData: LiveData<List<Any>>
        get() = _tariffData

    val showActivity: LiveData<ActionData<Parcelable>>
        get() = _showActivity

    val showConfirmDialog: LiveData<UIConfirmDialogData>
        get() = _showConfirmDialog

    val showAdjustTariffDialog: LiveData<Unit>
        get() = _showAdjustTariffDialog

    val showExchangeTariffDialog: LiveData<Unit>
        get() = _showExchangeTariffDialog

    val primaryButton: LiveData<ButtonApiModel>
        get() = _primaryButton

    val infoLoaded: LiveData<Boolean>
        get() = _infoLoaded

    val showTryAgainLayout: LiveData<Unit>
        get() = _showTryAgainLayout

    val showChangeTariff: LiveData<Unit>
        get() = _showChangeTariff

    val showRoaming: LiveData<Unit>
        get() = _showRoaming

    val openTariffConditionWebView: LiveData<TariffConditionWebViewLauncher>
        get() = _openTariffConditionWebView

    /**
     * Holds the actions from the last successful load. It starts empty, so the fallback branch of
     * doAction matches nothing until tariff info has loaded.
     */
    var actions: List<ActionsApiModel> = ArrayList()

    fun loadData(loadingType: LoadingType = LoadingType.NONE) {
        getProfile(loadingType)
    }

    private fun getProfile(loadingType: LoadingType) {
        viewModelScope.launchSafe {
            _infoLoaded.value = false
            // A null profile ends the flow here with the try-again event, and tariff info is never
            // requested.
            val data = userProfileRepository.getProfile()
            if (data != null) {
                // A profile without a tariff passes null, which toString in getTariffInfo turns
                // into the text "null" for the use case.
                getTariffInfo(data.tariff?.id, loadingType)
            } else {
                _showTryAgainLayout.value = Unit
            }
        }
    }

    private fun getTariffInfo(tariffId: Long?, loadingType: LoadingType) {
        // A null result shows the try-again layout and leaves the previous list, button and
        // actions as they were.
        getTariffInRoamingInfoUseCase.execute(Pair(tariffId.toString(), loadingType)) { it: UITariffInRoamingData? ->
            if (it != null) {
                _tariffData.value = it.list
                _primaryButton.value = it.button
                _infoLoaded.value = true
                this.actions = it.actions
            } else {
                _showTryAgainLayout.value = Unit
            }
        }
    }

    fun reactivateTariff() {
        // A null result or a null message both reach showSuccessMessage as an empty string.
        launch({ reactivateTariffUseCase.execute() }) { result ->
            showSuccessMessage(result?.message.orEmpty())
        }
    }

    fun doAction(action: String) {
        // These four actions fire their events whether or not a matching entry exists in actions.
        when (action) {
            "adjustTariff" -> {_showAdjustTariffDialog.value = Unit}
            "exchangeResources" -> {_showExchangeTariffDialog.value = Unit}
            "switchTariff" -> {
                _showChangeTariff.setSafeValue(Unit)
            }
            "showPackets" -> {
                _showRoaming.setSafeValue(Unit)
            }
            else -> {
                // Other actions are resolved through the actions received with the tariff info
                actions.forEach {
                    // Every entry whose type matches is handled, so two entries of the same type
                    // fire the event twice. Matching types other than the two below are ignored.
                    if (action == it.type) {
                        when(action) {
                            "reactivateTariff" -> {
                                // The entry's data is converted into the confirm dialog model.
                                _showConfirmDialog.value =
                                    ParcelizeUtils.makeParcelizeToObject<UIConfirmDialogData>(it.data)
                            }
                            "showTariffConditions" -> {
                                val data: TariffConditionsData =
                                    ParcelizeUtils.makeParcelizeToObject<TariffConditionsData>(it.data)
                                // A missing url is passed on as an empty string, not null.
                                _openTariffConditionWebView.setSafeValue(
                                    TariffConditionWebViewLauncher(data.url.orEmpty())
                                )
                            }
                        }
                    }
                }
            }
        }
    }


}
