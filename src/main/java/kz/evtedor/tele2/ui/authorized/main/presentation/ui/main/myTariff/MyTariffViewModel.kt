/*
 * Drives the My Tariff screen. Loading goes onLoadData, then getProfile, then getTariffInfo, which
 * fills the tariff rows, the two buttons and the actions list, and then raises infoLoaded. Taps
 * and stored deep links enter through doAction, which turns an action string into one of the event
 * streams the screen observes, most of them logged to analytics. The actions list is state shared
 * between loading and doAction, so response-driven actions only work once a tariff response has
 * arrived.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kz.evtedor.tele2.common.analytics.Tele2Analytics
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionData
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.ButtonApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffConditionsData
import kz.evtedor.tele2.ui.authorized.main.domain.GetDeepLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetTariffInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ReactivateTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetCurrentTariffIdUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetDeepLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIConfirmDialogData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.data.UIMyTariffDataDelegate
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.data.UIMyTariffDataInterface
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.ParcelizeUtils
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.deprecated.core_application.utils.extensions.setSafeValue
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.lanvifen.user.api.domain.repository.UserRepository
import kz.lanvifen.user.api.domain.usecase.UpdateToMainPhoneUseCase
import kz.zalvafen.core.domain.util.ext.getEmpty
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * Passes getTariffInfoUseCase to CoreLaunchViewModel and gets the UIMyTariffDataInterface members
 * by delegation to a new UIMyTariffDataDelegate.
 */
internal class MyTariffViewModel(
    private val setCurrentTariffIdUseCase: SetCurrentTariffIdUseCase,
    private val reactivateTariffUseCase: ReactivateTariffUseCase,
    private val userProfileRepository: UserProfileRepository,
    private val getTariffInfoUseCase: GetTariffInfoUseCase,
    private val getDeepLinkUseCase: GetDeepLinkUseCase,
    private val setDeepLinkUseCase: SetDeepLinkUseCase,
    private val tele2Analytics: Tele2Analytics,
    private val userRepository: UserRepository,
    private val updateToMainPhoneUseCase: UpdateToMainPhoneUseCase
) : CoreLaunchViewModel(
    getTariffInfoUseCase
), UIMyTariffDataInterface by UIMyTariffDataDelegate() {
    /**
     * Rewritten from the profile on every load and read only inside getProfile.
     */
    private var currentTariffId: String? = null
    /**
     * Starts empty, so before the first successful tariff response the search stage of doAction
     * finds nothing.
     */
    var actions: List<ActionsApiModel> = mutableListOf()

    /**
     * Rows built by getMyTariffData from each successful response, typed as Any.
     */
    private val _tariffData = SingleLiveEvent<List<Any>>()
    val tariffData: LiveData<List<Any>>
        get() = _tariffData

    private val _showActivity = SingleLiveEvent<ActionData<Parcelable>>()
    val showActivity: LiveData<ActionData<Parcelable>>
        get() = _showActivity

    private val _showConfirmDialog = SingleLiveEvent<UIConfirmDialogData>()
    val showConfirmDialog: LiveData<UIConfirmDialogData>
        get() = _showConfirmDialog

    private val _showAdjustTariffDialog = SingleLiveEvent<Unit>()
    val showAdjustTariffDialog: LiveData<Unit>
        get() = _showAdjustTariffDialog

    private val _showExchangeTariffDialog = SingleLiveEvent<Unit>()
    val showExchangeTariffDialog: LiveData<Unit>
        get() = _showExchangeTariffDialog

    private val _primaryButton = SingleLiveEvent<ButtonApiModel>()
    val primaryButton: LiveData<ButtonApiModel>
        get() = _primaryButton

    private val _changeTariffButton = SingleLiveEvent<ButtonApiModel>()
    val changeTariffButton: LiveData<ButtonApiModel>
        get() = _changeTariffButton

    /**
     * Set to false when a fetch starts and to true only after a non-null response has filled the
     * other fields; on a null response it stays false and showTryAgainLayout fires instead.
     */
    private val _infoLoaded = SingleLiveEvent<Boolean>()
    val infoLoaded: LiveData<Boolean>
        get() = _infoLoaded

    private val _showTryAgainLayout = SingleLiveEvent<Unit>()
    val showTryAgainLayout: LiveData<Unit>
        get() = _showTryAgainLayout

    private val _navigateToDetalization = SingleLiveEvent<Unit>()
    val navigateToDetalization: LiveData<Unit>
        get() = _navigateToDetalization

    private val _navigateToChangeTariff = SingleLiveEvent<Unit>()
    val navigateToChangeTariff: LiveData<Unit>
        get() = _navigateToChangeTariff

    private val _openTariffConditionWebView = SingleLiveEvent<TariffConditionWebViewLauncher>()
    val openTariffConditionWebView: LiveData<TariffConditionWebViewLauncher>
        get() = _openTariffConditionWebView

    private val _openServiceList = SingleLiveEvent<ServiceListLauncher>()
    val openServiceList: LiveData<ServiceListLauncher>
        get() = _openServiceList

    private val _showMainUserAccessBottomSheet = SingleLiveEvent<Unit>()
    val showMainUserAccessBottomSheet: LiveData<Unit>
        get() = _showMainUserAccessBottomSheet

    private val _navigateBackToMain = SingleLiveEvent<Unit>()
    val navigateBackToMain: LiveData<Unit>
        get() = _navigateBackToMain

    /**
     * Only forwards to getProfile; LoadingType.NONE is used when the caller gives no type.
     */
    fun onLoadData(loadingType: LoadingType = LoadingType.NONE) {
        getProfile(loadingType)
    }

    /**
     * The stored link is cleared before it is dispatched, so a second call, for example after a
     * later infoLoaded, finds an empty link and does nothing. With "showDetailing" stored, the
     * store becomes empty and doAction gets "showDetailing" with this title.
     */
    fun onCheckDeepLink(title: String) {
        val deepLink = getDeepLinkUseCase.execute()
        if (deepLink.isNotEmpty()) {
            setDeepLinkUseCase.execute(String.getEmpty())
            doAction(action = deepLink, title = title)
        }
    }

    /**
     * Uses launch from CoreLaunchViewModel: the use case runs in block, failure logs "error" with
     * the error text and shows it, and success logs "success" and shows the returned message, or
     * an empty string when the result or its message is null.
     */
    fun reactivateTariff() {
        launch(
            block = { reactivateTariffUseCase.execute() },
            errorBlock = {
                tele2Analytics.onMyTariffReconnectOkClick("error", it.toString())
                showError(it.toString())
            },
            result = {
                tele2Analytics.onMyTariffReconnectOkClick("success")
                showSuccessMessage(it?.message ?: "")
            }
        )
    }

    /**
     * Works in two stages. First, fixed names are handled without the response; every fixed branch
     * except showDetailing returns. Then the actions list is searched for entries whose type
     * equals the action. For "showTariffConditions" the first stage matches nothing, and a
     * matching entry's data is parsed as TariffConditionsData, with a null url opening the web
     * view with "".
     */
    fun doAction(title: String, action: String) {
        when (action) {
            "exchangeResources" -> {
                tele2Analytics.onMyTariffExchangeResourcesClick()
                _showExchangeTariffDialog.value = Unit
                return
            }
            "adjustTariff" -> {
                tele2Analytics.onMyTariffSetResourcesClick()
                _showAdjustTariffDialog.value = Unit
                return
            }
            "switchTariff", "showChangeTariff" -> {
                tele2Analytics.onMyTariffChangeClick()
                _navigateToChangeTariff.setSafeValue(Unit)
                return
            }
            "showPackets" -> {
                tele2Analytics.onMyTariffInternetPackageClick()
                _openServiceList.setSafeValue(
                    ServiceListLauncher("internet", title, null)
                )
                return
            }
            "showDetailing" -> {
                tele2Analytics.onDetailingClickFromTariff()
                showDetailing()
            }
        }
        // Every action from the tariff response with the requested type is handled
        actions.forEach {
            if (action == it.type) {
                when (action) {
                    "showTariffConditions" -> {
                        tele2Analytics.onMyTariffTermsClick()
                        _openTariffConditionWebView.setSafeValue(
                            TariffConditionWebViewLauncher(
                                ParcelizeUtils.makeParcelizeToObject<TariffConditionsData>(it.data).url ?: ""
                            )
                        )
                    }
                    "showPackets" -> {
                        tele2Analytics.onMyTariffInternetPackageClick()
                        _openServiceList.setSafeValue(
                            ServiceListLauncher("internet", title, null)
                        )
                        return
                    }
                    "reactivateTariff" -> {
                        tele2Analytics.onMyTariffReconnectClick()
                        // The entry's data is parsed into UIConfirmDialogData, the type this event
                        // carries.
                        _showConfirmDialog.value = ParcelizeUtils.makeParcelizeToObject(it.data)
                    }
                    "showMagicDiscountConditions" -> {
                        _openTariffConditionWebView.setSafeValue(
                            TariffConditionWebViewLauncher(
                                ParcelizeUtils.makeParcelizeToObject<TariffConditionsData>(it.data).url ?: ""
                            )
                        )
                        // Returning stops the search at the first match, while
                        // showTariffConditions and showMobileContractConditions fire again for
                        // each further matching entry.
                        return
                    }
                    "showMobileContractConditions" -> {
                        _openTariffConditionWebView.setSafeValue(
                            TariffConditionWebViewLauncher(
                                ParcelizeUtils.makeParcelizeToObject<TariffConditionsData>(it.data).url ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only logs the cancel tap; no state changes.
     */
    fun onReconnectCancelClickEvent() {
        tele2Analytics.onMyTariffReconnectCancelClick()
    }

    /**
     * The back-to-main event fires right after the use case call returns, without waiting on any
     * result of it.
     */
    fun updateToMainPhone() {
        updateToMainPhoneUseCase.invoke()
        _navigateBackToMain.value = Unit
    }

    /**
     * Runs in viewModelScope through launchSafe. A null profile ends the load silently: no tariff
     * fetch, no try-again layout, and infoLoaded keeps its old value.
     */
    private fun getProfile(loadingType: LoadingType) {
        viewModelScope.launchSafe {
            userProfileRepository.getProfile()?.let {
                // A null tariff or id leaves currentTariffId null, so orEmpty() below passes an
                // empty string in that case.
                currentTariffId = it.tariff?.id?.toString()
                setCurrentTariffIdUseCase.execute(currentTariffId.orEmpty())
                getTariffInfo(it.tariff?.id, loadingType)
            }
        }
    }

    /**
     * The id goes to the use case as a string paired with the loading type: tariff id 42 gives
     * Pair("42", loadingType) and a null id gives Pair("", loadingType).
     */
    private fun getTariffInfo(tariffId: Long?, loadingType: LoadingType) {
        _infoLoaded.value = false
        getTariffInfoUseCase.execute(Pair(tariffId?.toString().orEmpty(), loadingType)) {
            if (it == null) {
                // Only the retry event fires; data, buttons and actions from an earlier response
                // stay as they were.
                _showTryAgainLayout.value = Unit
            } else {
                _tariffData.value = getMyTariffData(it).list
                _primaryButton.value = it.primaryButton
                _changeTariffButton.value = it.button
                // The actions from the latest response replace the old list. A null list becomes
                // empty, which turns off the response-driven branches of doAction. They are in
                // place before infoLoaded, which runs the deep link the screen was opened for.
                actions = it.actions.orEmpty()
                _infoLoaded.value = true
            }
        }
    }

    /**
     * Main users go to detalization; any other user gets the main-user access bottom sheet.
     */
    private fun showDetailing() {
        if (userRepository.isMain()) {
            _navigateToDetalization.value = Unit
        } else {
            _showMainUserAccessBottomSheet.value = Unit
        }
    }

}
