/*
 * Checks the number's length and asks EshopAuthorizationRepository to send an SMS code, publishing
 * each outcome as a ViewState. A number that is not ten characters gives PhoneNumberNotValid
 * without any request. A send with a nonempty otpId gives OtpSent, whose launcher carries the
 * mapped code details, the number and the WAITING_PAGE destination. An empty otpId, or
 * ActionIsTemporarilyBlockedException, gives ActionIsTemporarilyBlocked; any other failure gives
 * Error.
 */
package kz.zalvafen.eshop.presentation.mnp.esim.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.exception.ActionIsTemporarilyBlockedException
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.repository.EshopAuthorizationRepository
import kz.zalvafen.eshop.presentation.authorization.AuthorizationWithOtpLauncher
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModelMapper

sealed class EsimPhoneNumberViewState {
    object PhoneNumberNotValid : EsimPhoneNumberViewState()
    /** The SMS code went to the number: the code page opens with this launcher. */
    data class OtpSent(val launcher: AuthorizationWithOtpLauncher) : EsimPhoneNumberViewState()
    /**
     * The fragment splits blockInterval into minutes and seconds for its message.
     */
    data class ActionIsTemporarilyBlocked(val blockInterval: Int) : EsimPhoneNumberViewState()
}

/** The number whose SIM becomes an eSIM: ten digits, then an SMS code to it confirms the order. */
class EsimPhoneNumberViewModel(
    private val eshopAuthorizationRepository: EshopAuthorizationRepository,
    private val otpDetailsUiModelMapper: OtpDetailsUiModelMapper,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<EsimPhoneNumberViewState>>()
    val viewState: LiveData<ViewState<EsimPhoneNumberViewState>> = _viewState

    fun onContinueClicked(phoneNumber: String) {
        // Length is counted in characters: "7012345678" passes, while "+77012345678", at twelve,
        // is rejected.
        if (phoneNumber.length != PHONE_NUMBER_LENGTH) {
            _viewState.value = ViewState.Data(EsimPhoneNumberViewState.PhoneNumberNotValid)
            return
        }
        // Loading is published before the request starts, so the screen shows it until a Data or
        // Error state replaces it.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = ::onError) {
            val sent = eshopAuthorizationRepository.sendOtp(phoneNumber)
            // An empty otpId counts as a block with the default interval of 60, since no code can
            // be confirmed without an id.
            _viewState.value = ViewState.Data(
                if (sent.otpId.isEmpty()) EsimPhoneNumberViewState.ActionIsTemporarilyBlocked(DEFAULT_BLOCK_INTERVAL)
                else EsimPhoneNumberViewState.OtpSent(
                    AuthorizationWithOtpLauncher(otpDetailsUiModelMapper.map(sent), phoneNumber, AuthorizationWithOtpLauncher.Destination.WAITING_PAGE)
                )
            )
        }
    }

    /**
     * launchSafe's onError routes failures of the send here.
     */
    private fun onError(error: Throwable) {
        _viewState.value = if (error is ActionIsTemporarilyBlockedException) {
            // The exception's own interval is used here instead of the default.
            ViewState.Data(EsimPhoneNumberViewState.ActionIsTemporarilyBlocked(error.blockInterval))
        } else {
            ViewState.Error(error)
        }
    }

    private companion object {
        const val PHONE_NUMBER_LENGTH = 10
        const val DEFAULT_BLOCK_INTERVAL = 60
    }
}
