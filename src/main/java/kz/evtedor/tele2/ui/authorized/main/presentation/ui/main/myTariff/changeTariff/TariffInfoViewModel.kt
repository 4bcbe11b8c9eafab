/*
 * Loads the details of one tariff and turns the user's taps on that screen into UI events exposed
 * as LiveData. updateItems must run first: it reads the tariff from the bundle, and that tariff's
 * id is used both to load details and to switch. getTariffInfo fills the list, the primary button
 * and the actions list. doAction matches action type strings against that list, so those actions
 * only respond after a successful load. Applying a tariff picks one of two use cases by the item's
 * isChangeAll flag, and on both paths error code "MA101" opens the main-user access sheet instead
 * of showing the message.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.LiveData

import kz.evtedor.tele2.common.firebase.analytics.sendConnectTariffEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionData
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.UIChangeTariff
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.ButtonApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffConditionsData
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffChangeAllUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentTariffIdUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetTariffInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIConfirmDialogData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.data.UIMyTariffDataDelegate
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.data.UIMyTariffDataInterface
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.ParcelizeUtils
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.extensions.setSafeValue
import kz.lanvifen.user.api.domain.usecase.UpdateToMainPhoneUseCase

/**
 * Implements UIMyTariffDataInterface by delegating to a fresh UIMyTariffDataDelegate, and hands
 * getTariffInfoUseCase to the base view model.
 */
class TariffInfoViewModel(
    private val getCurrentTariffIdUseCase: GetCurrentTariffIdUseCase,
    private val getTariffInfoUseCase: GetTariffInfoUseCase,
    private val changeTariffUseCase: ChangeTariffUseCase,
    private val changeTariffChangeAllUseCase: ChangeTariffChangeAllUseCase,
    private val updateToMainPhoneUseCase: UpdateToMainPhoneUseCase,
) : CoreLaunchViewModel(
    getTariffInfoUseCase
), UIMyTariffDataInterface by UIMyTariffDataDelegate() {

    /**
     * Null until updateItems runs, or when the bundle has no "ARG_TARIFF_ITEM" entry; later uses
     * then fall back to an empty id or a false flag.
     */
    private var tariffItem: UIChangeTariff? = null

    /**
     * Replaced on each successful load with the returned actions, or an empty list when they are
     * null; doAction searches it by type.
     */
    var actions: List<ActionsApiModel> = mutableListOf()

    private val _title = SingleLiveEvent<String>()
    private val _tariffDataLiveData = SingleLiveEvent<List<Any>>()
    private val _showActivity = SingleLiveEvent<ActionData<Parcelable>>()
    private val _showConfirmDialog = SingleLiveEvent<UIConfirmDialogData>()
    private val _showAdjustTariffDialog = SingleLiveEvent<Unit?>()
    private val _showExchangeTariffDialog = SingleLiveEvent<Unit?>()
    private val _changeTariff = SingleLiveEvent<Unit>()
    private val _primaryButton = SingleLiveEvent<ButtonApiModel>()
    /**
     * Set to false when a load starts and to true only after a non-null result, so it stays false
     * after a failed load.
     */
    private val _infoLoaded = SingleLiveEvent<Boolean>()
    private val _setTitleLiveData = SingleLiveEvent<String>()
    private val _navigateBack = SingleLiveEvent<Unit?>()
    private val _showTryAgainLayout = SingleLiveEvent<Unit>()
    private val _showResourceSettings = SingleLiveEvent<Pair<String, UIConfirmDialogData>>()
    private val _openTariffConditionWebView = SingleLiveEvent<TariffConditionWebViewLauncher>()
    private val _showMainUserAccessBottomSheet = SingleLiveEvent<Unit>()
    private val _navigateBackToMain = SingleLiveEvent<Unit?>()

    val title: LiveData<String> get() = _title
    val tariffDataLiveData: LiveData<List<Any>> get() = _tariffDataLiveData
    val showActivity: LiveData<ActionData<Parcelable>> get() = _showActivity
    val showConfirmDialog: LiveData<UIConfirmDialogData> get() = _showConfirmDialog
    val showAdjustTariffDialog: LiveData<Unit?> get() = _showAdjustTariffDialog
    val showExchangeTariffDialog: LiveData<Unit?> get() = _showExchangeTariffDialog
    val changeTariff: LiveData<Unit> get() = _changeTariff
    val primaryButton: LiveData<ButtonApiModel> get() = _primaryButton
    val infoLoaded: LiveData<Boolean> get() = _infoLoaded
    val setTitleLiveData: LiveData<String> get() = _setTitleLiveData
    val navigateBack: LiveData<Unit?> get() = _navigateBack
    val showTryAgainLayout: LiveData<Unit> get() = _showTryAgainLayout
    val showResourceSettings: LiveData<Pair<String, UIConfirmDialogData>> get() = _showResourceSettings
    val openTariffConditionWebView: LiveData<TariffConditionWebViewLauncher> get() = _openTariffConditionWebView
    val showMainUserAccessBottomSheet: LiveData<Unit> get() = _showMainUserAccessBottomSheet
    val navigateBackToMain: LiveData<Unit?> get() = _navigateBackToMain

    /**
     * Every call reloads, so passing a new bundle moves the screen to another tariff.
     */
    fun updateItems(bundle: Bundle?) {
        tariffItem = bundle?.getParcelable<UIChangeTariff>("ARG_TARIFF_ITEM")
        _title.value = tariffItem?.title
        loadData()
    }

    fun loadData(loadingType: LoadingType = LoadingType.NONE) {
        getTariffInfo(loadingType)
    }

    /**
     * Three types are handled directly without consulting actions. Any other type is matched
     * against the loaded actions, and the action's data is decoded into the model for that type.
     * Unknown types, or types with no matching action, do nothing; if several actions share the
     * type, each one emits in list order.
     */
    fun doAction(action: String) {
        when (action) {
            "exchangeResources" -> {
                _showExchangeTariffDialog.value = Unit
            }
            "adjustTariff" -> {
                _showAdjustTariffDialog.value = Unit
            }
            "switchTariff" -> {
                _changeTariff.value = Unit
            }
            else -> {
                actions.forEach {
                    if (action == it.type) {
                        when (action) {
                            "connectTariff" -> {
                                // The analytics event is sent before any dialog; tariffTo is empty
                                // when no tariff item is set.
                                sendConnectTariffEvent(
                                    tariffFrom = getCurrentTariffIdUseCase.execute(),
                                    tariffTo = tariffItem?.tariffId ?: "",
                                )

                                val tariff = ParcelizeUtils.makeParcelizeToObject<UIConfirmDialogData>(it.data)
                                // Change-all tariffs go to resource settings as a pair of the
                                // tariff id and the dialog data, for example ("id", dialog); other
                                // tariffs get the plain confirm dialog.
                                if (tariffItem?.isChangeAll == true) {
                                    _showResourceSettings.value = tariffItem?.tariffId.orEmpty() to tariff
                                } else {
                                    _showConfirmDialog.value = tariff
                                }
                            }
                            "showTariffConditions",
                            "showDetails",
                                -> {
                                // Both condition types open the same web view; a null url becomes
                                // an empty string.
                                val tariffConditionsDto =
                                    ParcelizeUtils.makeParcelizeToObject<TariffConditionsData>(it.data)
                                _openTariffConditionWebView.setSafeValue(
                                    TariffConditionWebViewLauncher(
                                        url = tariffConditionsDto.url.orEmpty()
                                    )
                                )
                            }
                            "applyChangeTariff" -> {
                                _showConfirmDialog.value =
                                    ParcelizeUtils.makeParcelizeToObject<UIConfirmDialogData>(it.data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same isChangeAll test as doAction, so the confirmation path and the request that
     * follows stay consistent.
     */
    fun applyTariffClicked() {
        if (tariffItem?.isChangeAll == true) {
            changeTariffToChangeAll()
        } else {
            changeTariff()
        }
    }

    /**
     * The navigation event is emitted right after the use case call, without waiting for or
     * checking any result.
     */
    fun updateToMainPhone() {
        updateToMainPhoneUseCase.invoke()
        _navigateBackToMain.value = Unit
    }

    private fun getTariffInfo(loadingType: LoadingType) {
        _infoLoaded.value = false
        // The request key pairs the tariff id with the loading type; with no tariff item the id
        // sent is empty.
        getTariffInfoUseCase.execute(Pair(tariffItem?.tariffId.orEmpty(), loadingType)) { dto ->
            if (dto != null) {
                _tariffDataLiveData.value = getMyTariffData(dto).list
                _primaryButton.value = dto.primaryButton
                _infoLoaded.value = true
                // Stored so that later doAction calls can find the actions by type.
                actions = dto.actions.orEmpty()
            } else {
                // A null result is the failure case; the previous list and button are left as they
                // were.
                _showTryAgainLayout.value = Unit
            }
        }
    }

    private fun changeTariff() {
        // Callback-style request: on success it shows the returned message, or an empty one, and
        // closes the screen.
        changeTariffUseCase.execute(
            tariffUid = tariffItem?.tariffId.orEmpty(),
            onComplete = {
                showSuccessMessage(it.message.orEmpty())
                _navigateBack.value = Unit
            },
            onError = {
                if (it?.code == "MA101") {
                    // "MA101" opens the access bottom sheet; any other error, including a null
                    // one, shows its message, or an empty string when there is none.
                    showMainUserAccessBottomSheet()
                } else {
                    showError(it?.message.orEmpty())
                }
            }
        )
    }

    private fun changeTariffToChangeAll() {
        // Runs through the base class's launchWithError with a Triple of id, deltas (an empty list
        // when null) and true; success and errors are handled the same way as in changeTariff.
        launchWithError(
            block = {
                changeTariffChangeAllUseCase.execute(
                    Triple(
                        tariffItem?.tariffId.orEmpty(),
                        tariffItem?.deltas.orEmpty(),
                        true,
                    )
                )
            },
            result = {
                showSuccessMessage(it?.message.orEmpty())
                _navigateBack.value = Unit
            },
            errorBlock = {
                if (it?.code == "MA101") {
                    showMainUserAccessBottomSheet()
                } else {
                    showError(it?.message.orEmpty())
                }
            }
        )
    }

    /**
     * Shared by both apply paths for the "MA101" error.
     */
    private fun showMainUserAccessBottomSheet() {
        _showMainUserAccessBottomSheet.value = Unit
    }

}
