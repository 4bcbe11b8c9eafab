/*
 * Drives a tariff-change screen: on view creation it emits placeholder shimmer items, loads the
 * available tariffs and logs an event that depends on whether the user is the main user. The
 * screen stores the tariff the user picked through setSelectedTariff, and doAction,
 * changeTariffConfirmed and the analytics calls all read it, so it must be set before they run.
 * Confirming runs one of two change requests, chosen by the tariff's isChangeAll flag. Both
 * requests reload the lists on success, request a feedback form on either outcome, and turn error
 * code MA101 into a bottom sheet instead of an error message.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.StubDataHolder
import kz.evtedor.tele2.common.analytics.ServiceAnalytics
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.common.firebase.analytics.sendConnectTariffEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.UIChangeTariff
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffChangeAllUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffWithErrorUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetAvailableTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentTariffIdUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetTariffsShimmerDataUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.BaseViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIConfirmDialogData
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.ParcelizeUtils
import kz.lanvifen.csi.api.domain.repository.CsiRepository
import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher
import kz.lanvifen.user.api.domain.repository.UserRepository
import kz.lanvifen.user.api.domain.usecase.UpdateToMainPhoneUseCase
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * The use cases are called in callback or coroutine style, and results are pushed to the screen
 * through LiveData fields and one-shot events.
 */
class ChangeTariffViewModel(
    private val getCurrentTariffIdUseCase: GetCurrentTariffIdUseCase,
    private val getAvailableTariffsUseCase: GetAvailableTariffUseCase,
    private val changeTariffUseCase: ChangeTariffWithErrorUseCase,
    private val changeTariffChangeAllUseCase: ChangeTariffChangeAllUseCase,
    private val getTariffsShimmerDataUseCase: GetTariffsShimmerDataUseCase,
    stubDataHolder: StubDataHolder,
    private val serviceAnalytics: ServiceAnalytics,
    private val userRepository: UserRepository,
    private val csiRepository: CsiRepository,
    private val updateToMainPhoneUseCase: UpdateToMainPhoneUseCase,
) : BaseViewModel(stubDataHolder) {

    /**
     * Feedback form types passed to csiRepository.getFeedback, picked by whether the tariff change
     * succeeded.
     */
    companion object {
        private const val CHANGE_TARIFF_SUCCESS_CSI = "change_tariff_success"
        private const val CHANGE_TARIFF_FAILURE_CSI = "change_tariff_failure"
    }

    /**
     * Holds untyped items, exactly as the available-tariffs use case delivers them.
     */
    private val _availableTariffsList = MutableLiveData<List<Any>>()
    val availableTariffsList: LiveData<List<Any>> get() = _availableTariffsList

    /**
     * Stays null until setSelectedTariff runs; every read falls back to an empty id or null.
     */
    private var selectedTariff: UIChangeTariff? = null

    private val _shimmerDataTariffsList = MutableLiveData<List<Any>>()
    val shimmerDataTariffsList: LiveData<List<Any>> get() = _shimmerDataTariffsList

    /**
     * Single-shot events, so an observer that re-subscribes does not replay the bottom sheet, form
     * or navigation.
     */
    private val _showMainUserAccessBottomSheet = SingleLiveEvent<Unit>()
    val showMainUserAccessBottomSheet: LiveData<Unit> get() = _showMainUserAccessBottomSheet

    private val _openCsiForm = SingleLiveEvent<CsiLauncher>()
    val openCsiForm: LiveData<CsiLauncher> get() = _openCsiForm

    private val _navigateBackToMain = SingleLiveEvent<Unit>()
    val navigateBackToMain: LiveData<Unit> get() = _navigateBackToMain

    /**
     * Shimmer data is posted first, so placeholders show while the real tariff list loads.
     */
    fun onViewCreated() {
        getShimmerMockData()
        getChangeTariffData()
        sendAnalytics()
    }

    /**
     * The == true check sends a null selection down the plain change path, with an empty tariff
     * id.
     */
    fun changeTariffConfirmed() {
        if (selectedTariff?.isChangeAll == true) {
            changeTariffToChangeAll()
        } else {
            changeTariff()
        }
    }

    fun doAction(action: ActionsApiModel) {
        when (action.type) {
            "connectTariff" -> {
                // Logs the move from the current tariff id to the chosen one, with an empty string
                // when nothing is chosen, before the confirm dialog opens.
                val currentTariffId = getCurrentTariffIdUseCase.execute()
                sendConnectTariffEvent(currentTariffId, selectedTariff?.tariffId ?: "")
                // The dialog content comes from the action's own payload, converted to
                // UIConfirmDialogData.
                _showConfirmDialog.value = ParcelizeUtils.fromAny<UIConfirmDialogData>(action.data)
            }

            "showMyTariff" -> {
                serviceAnalytics.onShowTariffDetailsClick("${selectedTariff?.tariffId}")
                // The whole selected tariff, possibly null, is passed to the info screen under the
                // key "ARG_TARIFF_ITEM".
                redirectToFragment(
                    R.id.action_tariffChangeFragment_to_tariffInfoFragment,
                    bundleOf("ARG_TARIFF_ITEM" to selectedTariff)
                )
            }
        }
    }

    fun onConnectClick() {
        serviceAnalytics.onTariffConnectClick()
    }

    /**
     * Navigation back to main is posted right after the use case call, without waiting for any
     * result.
     */
    fun updateToMainPhone() {
        updateToMainPhoneUseCase()
        _navigateBackToMain.value = Unit
    }

    private fun getChangeTariffData() {
        getAvailableTariffsUseCase.execute {
            _availableTariffsList.value = it
        }
    }

    private fun changeTariff() {
        changeTariffUseCase.execute(
            selectedTariff?.tariffId.orEmpty(),
            {
                // A success message is shown even when the response has none, as an empty string.
                showSuccessMessage(it.message.orEmpty())
                serviceAnalytics.onTariffOkClick(true, selectedTariff?.tariffId.orEmpty())
                // Both lists are reloaded so the screen reflects the newly active tariff.
                getShimmerMockData()
                getChangeTariffData()
                checkCsiFormAndOpen(true)
            }, {
                // The failure feedback form is requested before the error is shown, so it runs on
                // every failure branch.
                checkCsiFormAndOpen(false)
                // Code MA101 shows the main-user access bottom sheet instead of the error text.
                if (it?.code == "MA101") {
                    showMainUserAccessBottomSheet()
                } else {
                    showError(it?.message.orEmpty())
                }
                serviceAnalytics.onTariffOkClick(false, selectedTariff?.tariffId.orEmpty())
            })
    }

    private fun changeTariffToChangeAll() {
        // The Triple carries the tariff id, its deltas (empty when null) and a fixed false.
        launchWithError(
            { changeTariffChangeAllUseCase.execute(
                Triple(
                    selectedTariff?.tariffId.orEmpty(),
                    selectedTariff?.deltas.orEmpty(),
                    false
                )
            ) },
            {
                serviceAnalytics.onTariffOkClick(true, selectedTariff?.tariffId.orEmpty())
                // Unlike the plain path, a success message is shown only when the response carries
                // one.
                it?.message?.let {
                    showSuccessMessage(it)
                }
                getShimmerMockData()
                getChangeTariffData()
                checkCsiFormAndOpen(true)
            },
            {
                checkCsiFormAndOpen(false)
                if (it?.code == "MA101") {
                    showMainUserAccessBottomSheet()
                } else {
                    showError(it?.message.orEmpty())
                }
                serviceAnalytics.onTariffOkClick(false, selectedTariff?.tariffId.orEmpty())
            }
        )
    }

    private fun checkCsiFormAndOpen(isSuccess: Boolean) {
        // For example, isSuccess = false requests the "change_tariff_failure" form.
        val type = if (isSuccess) CHANGE_TARIFF_SUCCESS_CSI else CHANGE_TARIFF_FAILURE_CSI

        // The form data is mapped into a CsiLauncher; null text fields become empty strings, and
        // placeHolder becomes scoreTitle.
        viewModelScope.launchSafe {
            val response = csiRepository.getFeedback(type)
            _openCsiForm.value = with(response.data) {
                CsiLauncher(
                    title = title.orEmpty(),
                    formId = id,
                    maxScore = maxScore,
                    subtitle = subtitle.orEmpty(),
                    buttonText = buttonText.orEmpty(),
                    scoreTitle = placeHolder.orEmpty()
                )
            }
        }
    }



    private fun showMainUserAccessBottomSheet() {
        _showMainUserAccessBottomSheet.value = Unit
    }

    private fun getShimmerMockData() {
        // Re-posting placeholders before a reload clears the old list on screen while new data
        // loads.
        getTariffsShimmerDataUseCase.execute(Unit) { it ->
            _shimmerDataTariffsList.value = it
        }
    }

    fun setSelectedTariff(selectedTariff: UIChangeTariff) {
        this.selectedTariff = selectedTariff
    }

    private fun sendAnalytics() {
        // Main users and other users are logged under different event names, each with this
        // class's simple name.
        if (userRepository.isMain()) {
            sendAnalyticalSimpleEvent("seeAllPlansMainUser", javaClass.simpleName)
        } else {
            sendAnalyticalSimpleEvent("seeAllPlansChangePlan", javaClass.simpleName)
        }
    }
}
