/*
 * Runs the screen for giving minutes, the "MINS" resource, to another phone number. When the view
 * is created, it loads the donor's data and the hints in the background with no loading indicator.
 * A transfer takes two calls: setShareResourcesData checks the input and fetches the confirmation
 * dialog text, then shareGift sends the gift and publishes the number together with its cancel
 * code for cancelGiveGift. Every request goes through the inherited launch, and each publishes its
 * outcome through a one-shot SingleLiveEvent exposed as read-only LiveData.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.minutes

import android.content.Context
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftResourceHintDTO
import kz.evtedor.tele2.ui.authorized.main.domain.CancelGiveGiftUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiftDonorInfoDataUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveGiftInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveMinuteHintUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GiveGiftUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIGiveResourceBox
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIShareResourcesData
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.resourcesexchange.api.analytics.ResourceShareAnalytics

class GiveMinutesViewModel(private val getGiftDonorInfoUseCase: GetGiftDonorInfoDataUseCase,
                           private val getGiveGiftInfoUseCase: GetGiveGiftInfoUseCase,
                           private val giveGiftUseCase: GiveGiftUseCase,
                           private val cancelGiveGiftUseCase: CancelGiveGiftUseCase,
                           private val getGiveMinuteHintUseCase: GetGiveMinuteHintUseCase,
                           private val resourceShareAnalytics: ResourceShareAnalytics) : CoreLaunchViewModel() {
    /**
     * The Boolean half of the pair is set to true by the only code here that writes this event.
     */
    private val _resourceData = SingleLiveEvent<Pair<GiftDonorInfoResultDTO, Boolean>>()
    val resourceData: LiveData<Pair<GiftDonorInfoResultDTO, Boolean>>
        get() = _resourceData

    /**
     * The hint list is forwarded unchanged, so observers can receive null.
     */
    private val _resourceHintData = SingleLiveEvent<List<GiftResourceHintDTO>?>()
    val resourceHintData: LiveData<List<GiftResourceHintDTO>?>
        get() = _resourceHintData

    private val _showPhoneNumberErrorHint = SingleLiveEvent<Boolean>()
    val showPhoneNumberErrorHint: LiveData<Boolean>
        get() = _showPhoneNumberErrorHint

    private val _showResourcesErrorHint = SingleLiveEvent<Boolean>()
    val showResourcesErrorHint: LiveData<Boolean>
        get() = _showResourcesErrorHint

    private val _shareResourcesData = SingleLiveEvent<UIShareResourcesData>()
    val shareResourcesData: LiveData<UIShareResourcesData>
        get() = _shareResourcesData

    private val _cancelShareResourcesData = SingleLiveEvent<UIGiveResourceBox>()
    val cancelShareResourcesData: LiveData<UIGiveResourceBox>
        get() = _cancelShareResourcesData

    /**
     * Both loads start one after the other, and the code does not fix which result arrives first.
     */
    fun onViewCreated() {
        getGiftResourceData()
        getGiftHintData()
    }

    /**
     * The click is logged before validation, so taps rejected by the checks below are still
     * counted.
     */
    fun setShareResourcesData(context: Context, number: String?, resourcesAmount: String) {
        resourceShareAnalytics.onTransferClicked()
        // On a failed check, showError gets the localized message and returns before any request
        // is made.
        if (!isPhoneNumberCorrect(number = number)) {
            showError(context.getString(R.string.auth_not_tele2_phone_number))
            return
        }

        // Only emptiness is checked here, so any non-empty amount text is passed to the request
        // unchanged.
        if (resourcesAmount.isEmpty()) {
            showError(context.getString(R.string.give_resources_empty_resource_error))
            return
        }
        // The request sends the resource code "MINS", the amount and the number, with a null
        // number turned into "". A missing title or text becomes an empty string, so the dialog
        // still opens with blank fields.
        launch(
                block = { getGiveGiftInfoUseCase.execute(Triple("MINS", resourcesAmount, number.orEmpty())) },
                result = {
                    _shareResourcesData.value = UIShareResourcesData(
                            dialogTitle = it?.title.orEmpty(),
                            dialogMessage = it?.text.orEmpty()
                    )
                }
        )
    }

    /**
     * Repeats none of the number or amount checks from setShareResourcesData and sends its
     * arguments as given.
     */
    fun shareGift(number: String?, resourcesAmount: String) {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "perevodResursov",
            eventName = "podelitsyaClicked",
            eventLabel = "minutes",
            eventValue = resourcesAmount
        )
        // On success it logs the transfer in both analytics paths, shows the server message and
        // emits the number with its cancel code. A null response leaves both as empty strings. The
        // two error paths, with or without a code, run the same failure logging.
        launch(
                block = {
                    giveGiftUseCase.execute(
                            Triple(
                                    first = "MINS",
                                    second = resourcesAmount,
                                    third = number.orEmpty()
                            )
                    )
                },
                result = {
                    LogViaYandexMetricaAndFirebaseAnalytics(
                        eventCategory = "perevodResursov",
                        eventName = "perevodSuccess"
                    )
                    resourceShareAnalytics.onShareClicked(resourceId = "MINS", responseCode = "success")
                    showSuccessMessage(it?.message.orEmpty())
                    _cancelShareResourcesData.value = UIGiveResourceBox(
                            phoneNumber = number.orEmpty(),
                            cancelCode = it?.cancelCode.orEmpty()
                    )
                },
                errorBlock = {
                    sendShareGiftResponseFailedAnalytics()
                },
                errorWithCodeBlock = { _: Int, _: String? ->
                    sendShareGiftResponseFailedAnalytics()
                }
        )
    }

    /**
     * Sends cancelNumber unchanged and shows the returned message. A null response shows an empty
     * message.
     */
    fun cancelGiveGift(cancelNumber: String) {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "perevodResursov",
            eventName = "cancelClicked",
            eventLabel = "minutes"
        )
        launch(
                block = {
                    cancelGiveGiftUseCase.execute(cancelNumber)
                },
                result = {
                    showSuccessMessage(it?.message.orEmpty())
                }
        )
    }

    /**
     * A null donor result emits nothing, so observers keep whatever they last received.
     */
    private fun getGiftResourceData() {
        launch(
                block = { getGiftDonorInfoUseCase.execute("MINS") },
                result = {
                    if (it != null) {
                        _resourceData.value = Pair(it, true)
                    }
                },
                loadingType = LoadingType.NONE
        )
    }

    /**
     * Passes Unit because this hint request takes no input.
     */
    private fun getGiftHintData() {
        launch(
                block = { getGiveMinuteHintUseCase.execute(Unit) },
                result = {
                    _resourceHintData.value = it
                },
                loadingType = LoadingType.NONE
        )
    }

    /**
     * Shared by both error callbacks of shareGift, so a failure is logged the same way whether or
     * not it carries a code.
     */
    private fun sendShareGiftResponseFailedAnalytics() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventCategory = "perevodResursov",
            eventName = "perevodFailed"
        )
        resourceShareAnalytics.onShareClicked(resourceId = "MINS", responseCode = "error")
    }
}
