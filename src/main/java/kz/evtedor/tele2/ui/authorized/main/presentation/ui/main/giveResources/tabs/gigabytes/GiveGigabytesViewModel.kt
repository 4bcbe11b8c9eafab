/*
 * Drives a screen for transferring gigabytes to another number, and every request carries the
 * resource code "GBS". On start it loads donor info and hints. setShareResourcesData validates the
 * input and fetches a confirmation title and text. shareGift performs the transfer and publishes
 * the number with a cancel code, and cancelGiveGift sends a cancel code back. Results reach the
 * view through one-shot event holders exposed as read-only LiveData, and analytics are logged on
 * clicks, successes and failures; no method checks that another ran first.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.gigabytes

import android.content.Context
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftResourceHintDTO
import kz.evtedor.tele2.ui.authorized.main.domain.CancelGiveGiftUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiftDonorInfoDataUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveGiftInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveResourcesHintDataUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GiveGiftUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIGiveResourceBox
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIShareResourcesData
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.resourcesexchange.api.analytics.ResourceShareAnalytics

class GiveGigabytesViewModel(
    private val getGiftDonorInfoUseCase: GetGiftDonorInfoDataUseCase,
    private val getGiveGiftInfoUseCase: GetGiveGiftInfoUseCase,
    private val giveGiftUseCase: GiveGiftUseCase,
    private val getResourceHintUseCase: GetGiveResourcesHintDataUseCase,
    private val cancelGiveGiftUseCase: CancelGiveGiftUseCase,
    private val resourceShareAnalytics: ResourceShareAnalytics
) : CoreLaunchViewModel() {

    /**
     * Published donor info is always paired with true, and a null result from the use case is
     * never published.
     */
    private val _resourceData = SingleLiveEvent<Pair<GiftDonorInfoResultDTO, Boolean>>()
    val resourceData: LiveData<Pair<GiftDonorInfoResultDTO, Boolean>> = _resourceData
    private val _resourceHintData = SingleLiveEvent<List<GiftResourceHintDTO>>()
    val resourceHintData: LiveData<List<GiftResourceHintDTO>> = _resourceHintData
    private val _showPhoneNumberErrorHint = SingleLiveEvent<Boolean>()
    val showPhoneNumberErrorHint: LiveData<Boolean> = _showPhoneNumberErrorHint
    private val _showResourcesErrorHint = SingleLiveEvent<Boolean>()
    val showResourcesErrorHint: LiveData<Boolean> = _showResourcesErrorHint
    private val _shareResourcesData = SingleLiveEvent<UIShareResourcesData>()
    val shareResourcesData: LiveData<UIShareResourcesData> = _shareResourcesData

    private val _cancelShareResourcesData = SingleLiveEvent<UIGiveResourceBox>()
    val cancelShareResourcesData: LiveData<UIGiveResourceBox> = _cancelShareResourcesData

    /**
     * Starts two independent loads that share no state, so either may finish first.
     */
    fun onViewCreated() {
        getGiftResourceData()
        getGiftHintData()
    }

    private fun getGiftResourceData() = launch(loadingType = LoadingType.NONE, block = {
        getGiftDonorInfoUseCase.execute("GBS")
    }, result = {
        it?.let { resourceData ->
            _resourceData.value = Pair(resourceData, true)
        }
    })

    /**
     * Unlike donor info, the hint result is assigned without a null check.
     */
    private fun getGiftHintData() = launch(loadingType = LoadingType.NONE, block = {
        getResourceHintUseCase.execute(Unit)
    }, result = {
        _resourceHintData.value = it
    })

    /**
     * The click event is logged before the request starts, so it is counted whether or not the
     * transfer succeeds. A null number is sent as an empty string.
     */
    fun shareGift(number: String?, resourcesAmount: String) {
        LogViaYandexMetricaAndFirebaseAnalytics(
            events = "perevodResursov",
            action = "podelitsyaClicked",
            buttons = "internet",
            eventValue = resourcesAmount
        )
        // On success, the cancel box is built from the entered number and the returned cancel
        // code, each falling back to an empty string. That code is what a later cancelGiveGift
        // call takes. Both error callbacks share one failure logger, so the code and message
        // passed to errorWithCodeBlock are ignored.
        launch(
            block = {
                giveGiftUseCase.execute(
                    Triple(
                        "GBS",
                        resourcesAmount,
                        number.orEmpty()
                    )
                )
            },
            result = {
                LogViaYandexMetricaAndFirebaseAnalytics(
                    events = "perevodResursov",
                    action = "perevodSuccess"
                )
                resourceShareAnalytics.onShareClicked("GBS", "success")
                showSuccessMessage(it?.message.orEmpty())
                _cancelShareResourcesData.value = UIGiveResourceBox(
                    number.orEmpty(),
                    it?.cancelCode.orEmpty()
                )
            },
            errorBlock = {
                sendResponseFailedAnalytics()
            },
            errorWithCodeBlock = { _, _ ->
                sendResponseFailedAnalytics()
            }
        )
    }

    /**
     * Records a failed transfer in both analytics channels, using the same "GBS" code as the
     * request.
     */
    private fun sendResponseFailedAnalytics() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            events = "perevodResursov",
            action = "perevodFailed"
        )
        resourceShareAnalytics.onShareClicked("GBS", "error")
    }

    /**
     * The transfer click is recorded before validation, so inputs that are rejected are counted
     * too.
     */
    fun setShareResourcesData(context: Context, number: String?, resourcesAmount: String) {
        resourceShareAnalytics.onTransferClicked()
        // The phone check runs first, so when both inputs are bad only the phone error is shown.
        if (!number.isPhoneNumberCorrect()) {
            showError(context.getString(R.string.auth_not_tele2_phone_number))
            return
        }
        // Only an empty amount is rejected here; a value such as "0" or "abc" is passed to the
        // request unchanged.
        if (resourcesAmount.isEmpty()) {
            showError(context.getString(R.string.give_resources_empty_resource_error))
            return
        }
        // A missing title or text in the response becomes an empty string in the confirmation
        // data.
        launch(
            block = {
                getGiveGiftInfoUseCase.execute(
                    Triple(
                        "GBS",
                        resourcesAmount,
                        number.orEmpty()
                    )
                )
            },
            result = {
                _shareResourcesData.value =
                    UIShareResourcesData(it?.title.orEmpty(), it?.text.orEmpty())
            })
    }

    /**
     * Only a success callback is attached here, with no error callbacks or failure analytics,
     * unlike shareGift.
     */
    fun cancelGiveGift(cancelNumber: String) {
        LogViaYandexMetricaAndFirebaseAnalytics(
            events = "perevodResursov",
            action = "cancelClicked",
            buttons = "internet"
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
}
