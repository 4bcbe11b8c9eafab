/*
 * Drives a bottom sheet for adjusting, applying or exchanging tariff resources, choosing the load
 * request and the confirm action by the launcher's launch type. Loading starts in init, and a
 * successful response is wrapped in a DataGrounder kept in helper. Slider moves update that
 * grounder and the UI state, and confirming turns the current values into per-resource unit deltas
 * via compoundRequestBody. Read requests go through getRequest and write requests through
 * doRequest, which map errors to different UI outcomes. The only mutable values shared across
 * these methods are helper, handledErrorCode, the debounce job and the controller's UI state.
 */
package kz.lanvifen.resource.exchange.impl.presentation.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher
import kz.lanvifen.resource.exchange.api.analytics.ResourceExchangeAnalytics
import kz.lanvifen.resource.exchange.api.domain.models.LaunchType
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import kz.lanvifen.resource.exchange.impl.domain.model.AdjustOrExchangeResource
import kz.lanvifen.resource.exchange.impl.domain.model.Resource
import kz.lanvifen.resource.exchange.impl.domain.model.ResourcesExchangeInfo
import kz.lanvifen.resource.exchange.impl.domain.network.models.GetRequestApiError
import kz.lanvifen.resource.exchange.impl.domain.repository.ExchangeResourceInfoRepository
import kz.lanvifen.resource.exchange.impl.presentation.feature.models.BottomSheetError
import kz.lanvifen.resource.exchange.impl.presentation.mapper.ResourceExchangeErrorMapper
import kz.lanvifen.resource.exchange.impl.presentation.utils.DataGrounder
import kz.lanvifen.resource.exchange.impl.presentation.utils.ResourceType
import kz.lanvifen.resourcesexchange.impl.R
import kz.lanvifen.user.api.domain.usecase.UpdateToMainPhoneUseCase
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

/**
 * UI state starts as a default ResourceExchangeUiState held by the DefaultScreenController
 * delegate, and the unqualified setState, setEffect and uiState calls below resolve through that
 * delegate.
 */
class ResourceExchangeViewModel(
    private val launcher: ResourcesExchangeLauncher,
    private val exchangeResourceInfoRepository: ExchangeResourceInfoRepository,
    private val resourceExchangeAnalytics: ResourceExchangeAnalytics,
    private val resourceExchangeErrorMapper: ResourceExchangeErrorMapper,
    private val updateToMainPhoneUseCase: UpdateToMainPhoneUseCase
) : ViewModel(),
    ScreenController<ResourceExchangeAction, ResourceExchangeUiState, ResourceExchangeEffect> by DefaultScreenController(
        ResourceExchangeUiState()
    ) {

    /**
     * Stays null until the first successful load, so slider moves and request bodies before then
     * see no resources.
     */
    private val helper = AtomicReference<DataGrounder>()
    private var sliderMoveDebounceAnalyticsJob: Job? = null
    /**
     * Holds the code of the most recent GetRequestApiError from a load request; it stays null if
     * loading never failed that way.
     */
    private val handledErrorCode = AtomicReference<String>()

    /**
     * Field initializers run in textual order before this block, so helper and handledErrorCode
     * already exist when the request starts; the loading flag set here is cleared by getRequest's
     * finallyBlock.
     */
    init {
        showLoadingState(true)
        dispatchByLauncherType(launcher.launchType)
    }

    override fun action(action: ResourceExchangeAction) {
        when (action) {
            is ResourceExchangeAction.OnCancelClicked -> {
                resourceExchangeAnalytics.onCancelClicked(launcher.launchType)
                dismissBottomSheet()
            }

            is ResourceExchangeAction.OnExchangeClicked -> {
                onSetResourceClicked()
            }

            is ResourceExchangeAction.OnChangeToTariff -> {
                doChangeToTariff()
            }

            is ResourceExchangeAction.OnValueChanged -> {
                onValueChanged(action.newValueRange)
            }

            is ResourceExchangeAction.OnErrorScreenButtonClicked -> {
                // The error screen button acts only when the last load failed with code TS104,
                // which is also the only code that shows that error screen.
                if (handledErrorCode.get() == "TS104") {
                    onErrorScreenButtonClicked()
                }
            }

            is ResourceExchangeAction.OnMainUserAccessButtonClicked -> {
                updateToMainPhone()
            }
        }
    }

    private fun dispatchByLauncherType(launchType: LaunchType) {
        when (launchType) {
            // Each launch type sets its own button label and then loads data from a different
            // repository call, all funneled through handleSuccessResponse.
            LaunchType.ADJUST_TARIFF -> {

                setButtonTextId(R.string.resource_tune)
                getRequest {
                    handleSuccessResponse(exchangeResourceInfoRepository.getResourceInfoAdjust())
                }
            }

            LaunchType.APPLY_RESOURCES -> {
                setButtonTextId(R.string.resource_apply)
                getRequest {
                    handleSuccessResponse(
                        exchangeResourceInfoRepository.getExchangeResourceDefault(
                            launcher.changeTariffData?.tariffId
                        )
                    )
                }
            }

            LaunchType.EXCHANGE_RESOURCES -> {
                setButtonTextId(R.string.resource_do_exchange)
                getRequest {
                    handleSuccessResponse(exchangeResourceInfoRepository.getExchangeResourceData())
                }
            }
        }
    }

    private fun onErrorScreenButtonClicked() {
        viewModelScope.launchSafe {
            setEffect(ResourceExchangeEffect.ShowAllTariffsScreen)
        }
    }

    private fun onSetResourceClicked() {
        showLoadingState(true)
        // The loading flag set above is cleared by doRequest's finallyBlock for the two request
        // branches, but must be cleared by hand in the branch that only opens a dialog.
        when (launcher.launchType) {
            LaunchType.ADJUST_TARIFF -> {
                doRequest {
                    // The success analytics event is sent before the request itself, so a failure
                    // sends the true event first and then doRequest's false event.
                    resourceExchangeAnalytics.exchangeResourcesRequest(launcher.launchType, true)
                    showMessage(
                        exchangeResourceInfoRepository.doAdjustResource(
                            compoundRequestBody()
                        )
                    )
                }
            }

            LaunchType.APPLY_RESOURCES -> {
                showLoadingState(false)
                viewModelScope.launchSafe {
                    setEffect(ResourceExchangeEffect.ShowConfirmationDialog)
                }
            }

            // The click event is logged synchronously, before the request coroutine starts.
            LaunchType.EXCHANGE_RESOURCES -> {
                resourceExchangeAnalytics.onExchangeResourcesChangeClick()
                doRequest {
                    val body = compoundRequestBody()
                    val analyticsParams = getAnalyticsParams(body)
                    resourceExchangeAnalytics.exchangeResourcesRequest(launcher.launchType, true, analyticsParams)
                    setEffect(
                        ResourceExchangeEffect.OnResourceExchangeSuccess(
                            exchangeResourceInfoRepository.doExchangeResourceData(
                                body
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Both outcomes lead to getFormAndOpenCsi: success passes true with the repository's message,
     * and failure passes false with the error's message, an empty string if it has none.
     */
    private fun doChangeToTariff() {
        showLoadingState(true)
        viewModelScope.launchSafe(
            onError = {
                getFormAndOpenCsi(false, (it.message ?: String.empty))
            },
            finallyBlock = {
                showLoadingState(false)
            },
            errorMapper = { resourceExchangeErrorMapper }
        ) {
            getFormAndOpenCsi(
                true,
                (exchangeResourceInfoRepository.doChangeToTariff(
                    launcher.changeTariffData?.tariffId ?: String.empty,
                    compoundRequestBody()
                ) ?: String.empty)
            )
        }
    }

    /**
     * Fetches the rating form for the given outcome and opens it with the message; if fetching the
     * form fails, the message is shown in a snackbar and the screen closes instead.
     */
    private fun getFormAndOpenCsi(
        isSuccess: Boolean,
        message: String
    ) {
        viewModelScope.launchSafe(
            onError = {
                setEffectSafely(ResourceExchangeEffect.ShowSnackBarAndCloseScreen(message))
            }
        ) {
            val result = exchangeResourceInfoRepository.getCsiForm(isSuccess = isSuccess)

            setEffect(
                ResourceExchangeEffect.OpenCsiScreen(
                    message = message,
                    csiData = CsiLauncher(
                        title = result.data.title.orEmpty(),
                        formId = result.data.id,
                        maxScore = result.data.maxScore,
                        subtitle = result.data.subtitle.orEmpty(),
                        buttonText = result.data.buttonText.orEmpty(),
                        scoreTitle = result.data.placeHolder.orEmpty()
                    )
                )
            )
        }
    }

    /**
     * A null response produces no effect, so the screen stays open.
     */
    private suspend fun showMessage(response: String?) {
        response?.let {
            setEffect(ResourceExchangeEffect.ShowSnackBarAndCloseScreen(it))
        }
    }

    /**
     * Runs a load request. On GetRequestApiError the code is stored, and only TS104 turns into an
     * error state built from the error's title, subtitle and button; other codes show nothing
     * beyond clearing the loader. Any other error closes the screen with a snackbar, but only if
     * it has a message.
     */
    private fun getRequest(requestToDo: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launchSafe(
            onError = {
                when (it) {
                    is GetRequestApiError -> {
                        handledErrorCode.set(it.code)
                        if (handledErrorCode.get() == "TS104") {
                            setState(
                                uiState.value.copy(
                                    errorState = LCEState.Error(
                                        BottomSheetError(
                                            it.title ?: String.empty,
                                            it.subtitle ?: String.empty,
                                            it.button ?: String.empty
                                        )
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        it.message?.let {
                            setEffect(ResourceExchangeEffect.ShowSnackBarAndCloseScreen(it))
                        }
                    }
                }
            },
            finallyBlock = {
                showLoadingState(false)
            },
            errorMapper = { resourceExchangeErrorMapper }
        ) {
            requestToDo.invoke(this@launchSafe)
        }
    }

    /**
     * Runs a write request. Every failure first logs a false request event; code MA101 opens the
     * main-user access sheet, and any other error closes the screen with its message, an empty
     * string when the message is null.
     */
    private fun doRequest(requestToDo: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launchSafe(
            onError = {
                resourceExchangeAnalytics.exchangeResourcesRequest(launcher.launchType, false)
                when (it) {
                    is GetRequestApiError -> {
                        if (it.code == "MA101") {
                            showMainUserAccessBottomSheet()
                        } else {
                            showSnackBarError(it.message)
                        }
                    }

                    else -> {
                        showSnackBarError(it.message)
                    }
                }
            },
            finallyBlock = {
                showLoadingState(false)
            },
            errorMapper = { resourceExchangeErrorMapper }
        ) {
            requestToDo.invoke(this@launchSafe)
        }
    }

    private suspend fun showMainUserAccessBottomSheet() {
        setEffect(ResourceExchangeEffect.ShowMainUserAccessBottomSheet)
    }

    private suspend fun showSnackBarError(message: String?) {
        setEffect(
            ResourceExchangeEffect.ShowSnackBarAndCloseScreen(
                errorMessage = message.orEmpty()
            )
        )
    }

    /**
     * The use case is invoked before the navigation effect is sent; setEffectSafely is used
     * because this runs outside a coroutine.
     */
    private fun updateToMainPhone() {
        updateToMainPhoneUseCase()
        setEffectSafely(ResourceExchangeEffect.NavigateBackToMain)
    }

    /**
     * Yields one entry per resource of the last loaded response, in the same order; if nothing has
     * loaded yet or resources is null the list is empty.
     */
    private fun compoundRequestBody(): List<AdjustOrExchangeResource> {
        val oldResValue = helper.get()?.infoResponse?.resources
        return oldResValue?.let { it -> it.map { getResourceToSend(it) } } ?: emptyList()
    }

    /**
     * Converts the displayed amount into a unit delta from the current value. For example, a
     * displayed 10 GB with currentValue 4 and unitPrice 2 gives (10 - 4) / 2 = 3; a fractional GB
     * value is truncated by toInt first, so 10.5 counts as 10.
     */
    private fun getResourceToSend(oldResValue: Resource): AdjustOrExchangeResource {
        return AdjustOrExchangeResource(
            unitDelta = when (oldResValue.type) {
                // Resources whose type matches neither DATA nor VOICE fall to the last branch and
                // use the SMS value.
                ResourceType.DATA.toString() -> (uiState.value.calculatedGbValue.toInt() - oldResValue.currentValue) / oldResValue.unitPrice
                ResourceType.VOICE.toString() -> (uiState.value.minutesValue - oldResValue.currentValue) / oldResValue.unitPrice
                else -> (uiState.value.smsValue - oldResValue.currentValue) / oldResValue.unitPrice
            },
            idResource = oldResValue.idResource
        )
    }

    private fun dismissBottomSheet() {
        viewModelScope.launchSafe {
            setEffect(ResourceExchangeEffect.CloseScreen)
        }
    }

    private fun showLoadingState(isLoading: Boolean) {
        setState(uiState.value.copy(isLoadingFullScreen = isLoading))
    }

    /**
     * A null response is still wrapped and stored, leaving title and subtitle null and the
     * exchange button hidden.
     */
    private fun handleSuccessResponse(response: ResourcesExchangeInfo?) {

        // The grounder is stored before the state update so that later slider moves and request
        // bodies use this response.
        val grounder = DataGrounder(response).also { helper.set(it) }
        setState(uiState.value.copy(
            title = response?.title,
            subtitle = response?.subtitle,
            calculatedGbValue = getCalculatedGbValue(grounder),
            minutesValue = grounder.minutesToDisplay,
            smsValue = grounder.smsToDisplay,
            countedSliderRange = grounder.countedSliderRange,
            countedSliderValue = grounder.countedSliderValue,
            errorMessage = response?.youHaveReachedTheResourceLimit.orEmpty(),
            isExchangeButtonVisible = response?.resources?.isNotEmpty() == true
        ))
    }

    /**
     * Shows a whole number when reminderOfGigabytesResource is zero and keeps the unrounded value
     * otherwise; with a remainder of 0, a value of 5.0 is shown as 5.
     */
    private fun getCalculatedGbValue(groundedResources: DataGrounder): Number {
        return groundedResources.gigabytesToDisplay.let {
            if (groundedResources.reminderOfGigabytesResource != 0f) {
                it
            } else {
                it.toInt()
            }
        }
    }

    /**
     * Analytics is debounced on every move, even before data loads; the state changes only when a
     * grounder exists.
     */
    private fun onValueChanged(newSliderValue: IntRange) {
        debounceSliderMoveAnalyticsEvent()
        helper.get()?.let { groundedResources ->
            if (groundedResources.shouldUpdate(newSliderValue)) {
                groundedResources.countedSliderValue = newSliderValue
                setState(
                    uiState.value.copy(
                        calculatedGbValue = getCalculatedGbValue(groundedResources),
                        minutesValue = groundedResources.minutesToDisplay,
                        smsValue = groundedResources.smsToDisplay,
                        countedSliderValue = newSliderValue,
                        showNotifyMessage = false
                    )
                )
            }

            // This check runs whether or not the move was accepted, and it reads the latest
            // uiState so it keeps the changes made just above.
            if (groundedResources.isLimitReached(newSliderValue)) {
                setState(uiState.value.copy(showNotifyMessage = true))
            }
        }
    }

    // Reports the slider move only after the slider has been idle for a second
    private fun debounceSliderMoveAnalyticsEvent() {
        // Cancelling the previous job makes rapid moves report once: moves at 0 ms and 400 ms give
        // a single event at about 1400 ms.
        sliderMoveDebounceAnalyticsJob?.cancel()
        sliderMoveDebounceAnalyticsJob = viewModelScope.launch {
            delay(1000)
            resourceExchangeAnalytics.onSliderMove(launcher.launchType)
        }
    }

    private fun setButtonTextId(buttonText: Int) {
        setState(uiState.value.copy(buttonTextId = buttonText))
    }

    private fun getAnalyticsParams(listData : List<AdjustOrExchangeResource>?) : Map<String,String>{
        // Keys are resource ids and values are unit deltas, both as strings; if two entries share
        // an id, associate keeps the later one.
        return listData?.associate { it.idResource.toString() to it.unitDelta.toString() } ?: mapOf()
    }
}
