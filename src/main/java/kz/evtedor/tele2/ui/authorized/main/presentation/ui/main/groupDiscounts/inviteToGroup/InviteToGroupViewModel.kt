/*
 * Checks the typed phone number to enable the invite button, then sends an add-user request
 * pairing the stored admin number with the unmasked participant number. Each outcome reaches the
 * UI as a one-shot event: the result, an error text, or a signal to show the B2B sheet. Analytics
 * record success or failure of every request.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.inviteToGroup

import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.AddUserDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.AddUserPostParam
import kz.evtedor.tele2.ui.authorized.main.domain.AddUserToGroupUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.getPhoneNumberWithoutMask
import kz.evtedor.tele2.utils.isPhoneNumberCorrect
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.discountGroup.api.domain.analytics.DiscountGroupAnalytics

class InviteToGroupViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val addUserToGroupUseCase: AddUserToGroupUseCase,
    private val discountGroupAnalytics: DiscountGroupAnalytics,
) : CoreLaunchViewModel() {

    private val _addUserResult = SingleLiveEvent<AddUserDTO>()
    val addUserResult: LiveData<AddUserDTO>
        get() = _addUserResult

    private val _inviteButtonEnabled = SingleLiveEvent<Boolean>()
    val inviteButtonEnabled: LiveData<Boolean>
        get() = _inviteButtonEnabled

    private val _errorResult = SingleLiveEvent<String>()
    val errorResult: LiveData<String>
        get() = _errorResult

    private val _showB2bBottomSheet = SingleLiveEvent<Unit>()
    /**
     * Exposed as the mutable event type rather than LiveData, so outside code can also set it.
     */
    val showB2bBottomSheet: SingleLiveEvent<Unit>
        get() = _showB2bBottomSheet

    /**
     * Read once when the view model is built, so every request from this instance uses the same
     * admin number.
     */
    private val msisdn = getPhoneNumberUseCase.execute()

    fun onCheckPhoneNumber(phoneNumber: String) {
        // Each call emits the validity of the given text as the button state; the text itself is
        // not kept.
        _inviteButtonEnabled.value = phoneNumber.isPhoneNumberCorrect()
    }

    fun onInviteToGroup(participantNumber: String) {
        // A null result from unmasking is sent as an empty participant number.
        val param = AddUserPostParam(
            adminNumber = msisdn,
            participantNumber = participantNumber
                .getPhoneNumberWithoutMask().getPhoneNumberWithoutMask().orEmpty()
        )

        // On success, analytics are logged before the DTO is published; on failure, the error
        // analytics fire after either branch.
        launchWithError(block = { addUserToGroupUseCase.execute(param) },
            result = {
                discountGroupAnalytics.onAddMemberInviteClickSuccess()
                _addUserResult.value = it
            },
            errorBlock = { error: BaseError? ->
                // AS101 means the subscriber must bind through a legal entity
                if (error?.code == "AS101") {
                    // postValue may be called off the main thread and is dispatched later, unlike
                    // the setValue calls elsewhere.
                    _showB2bBottomSheet.postValue(Unit)
                } else {
                    // A null error or a null message becomes an empty text.
                    _errorResult.value = error?.message.orEmpty()
                }
                discountGroupAnalytics.onAddMemberInviteClickError()
            },
            loadingType = LoadingType.DEFAULT
        )
    }

}
