/*
 * Runs an OTP sign-in screen: launch data is stored and the phone number is published, and then
 * the user can confirm a code or ask for a new one through the repository. Every outcome reaches
 * the screen as a ViewState posted to one LiveData. Confirmation outcomes are also sent to one of
 * two analytics trackers, chosen by the stored destination. onAuthorizationWithOtpPageLaunched
 * must run first, because confirmation needs the stored OTP details and phone number.
 */
package kz.zalvafen.eshop.presentation.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.eshop.data.models.authorization.AuthorizationRequestModel
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.analytics.EsimAnalytics
import kz.zalvafen.eshop.domain.exception.ActionIsTemporarilyBlockedException
import kz.zalvafen.eshop.domain.exception.WrongCodeEnteredException
import kz.zalvafen.eshop.domain.models.auth.AuthorizationData
import kz.zalvafen.eshop.domain.repository.EshopAuthorizationRepository
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModelMapper

internal class AuthorizationWithOtpViewModel(
    private val eshopAuthorizationRepository: EshopAuthorizationRepository,
    private val otpDetailsUiModelMapper: OtpDetailsUiModelMapper,
    private val eshopAnalytics: EshopAnalytics,
    private val esimAnalytics: EsimAnalytics
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<AuthorizationWithOtpViewState>>()
    val viewState: LiveData<ViewState<AuthorizationWithOtpViewState>> = _viewState

    /**
     * Null until launch, and confirmOtp does nothing while it is null. A successful resend
     * replaces it, so later confirmations use the newest otpId.
     */
    private var otpDetails: OtpDetailsUiModel? = null
    private var phoneNumber: String = String.empty
    /**
     * Only WAITING_PAGE and CART_PAGE lead to analytics events; null or any other value logs
     * nothing.
     */
    private var destination: AuthorizationWithOtpLauncher.Destination? = null

    fun onAuthorizationWithOtpPageLaunched(launcher: AuthorizationWithOtpLauncher) {
        otpDetails = launcher.otpDetailsUiModel
        phoneNumber = launcher.phoneNumber
        destination = launcher.destination
        onPhoneNumberFetched(launcher.phoneNumber)
    }

    fun onConfirmOtp(otp: String) {
        viewModelScope.launch {
            confirmOtp(otp)
        }
    }

    fun onResendOtp() {
        viewModelScope.launch {
            resendOtp()
        }
    }

    /**
     * Read into a local once, so the launched block uses this snapshot even if a resend later
     * replaces the field.
     */
    private suspend fun confirmOtp(otp: String) {
        val otpDetails = this.otpDetails

        otpDetails?.let {
            // A WrongCodeEnteredException becomes the WrongCodeEntered state and any other
            // throwable becomes ViewState.Error. In both cases the failure event is logged after
            // the state is posted.
            viewModelScope.launchSafe(
                onError = {
                    if (it is WrongCodeEnteredException) {
                        _viewState.postValue(ViewState.Data(AuthorizationWithOtpViewState.WrongCodeEntered))
                    } else {
                        onError(it)
                    }

                    logEventOtpFailed()
                }
            ) {
                // The completion state and success event follow only when confirmOtp returns
                // without throwing.
                eshopAuthorizationRepository.confirmOtp(authorizationRequestModel = createRequestModel(otp, it))
                onOtpConfirmed()
                logEventOtpSucceed()
            }
        }
    }

    private fun logEventOtpFailed() {
        when (destination) {
            AuthorizationWithOtpLauncher.Destination.WAITING_PAGE -> esimAnalytics.onOtpConfirmationFailed()
            AuthorizationWithOtpLauncher.Destination.CART_PAGE -> eshopAnalytics.onOtpConfirmationFailed()
            else -> Unit
        }
    }

    private fun logEventOtpSucceed() {
        when (destination) {
            AuthorizationWithOtpLauncher.Destination.WAITING_PAGE -> esimAnalytics.onOtpConfirmedSuccessfully()
            AuthorizationWithOtpLauncher.Destination.CART_PAGE -> eshopAnalytics.onOtpConfirmationSucceed()
            else -> Unit
        }
    }

    /**
     * A blocked resend reports the blockInterval carried by the exception; any other failure
     * becomes ViewState.Error.
     */
    private suspend fun resendOtp() {
        viewModelScope.launchSafe(
            onError = {
                if (it is ActionIsTemporarilyBlockedException) {
                    _viewState.postValue(ViewState.Data(AuthorizationWithOtpViewState.ActionIsTemporarilyBlocked(blockInterval = it.blockInterval)))
                } else {
                    onError(it)
                }
            }
        ) {
            onOptSent(eshopAuthorizationRepository.sendOtp(phoneNumber = phoneNumber))
        }
    }

    /**
     * otpId comes from the details passed in and phone from the field set at launch, so after a
     * resend the request carries the new otpId.
     */
    private fun createRequestModel(otp: String, otpDetailsUiModel: OtpDetailsUiModel): AuthorizationRequestModel {
        return AuthorizationRequestModel(
            otp = otp,
            otpId = otpDetailsUiModel.otpId,
            phone = phoneNumber,
            grantType = GRANT_TYPE
        )
    }

    private fun onPhoneNumberFetched(phoneNumber: String) {
        _viewState.postValue(ViewState.Data(AuthorizationWithOtpViewState.PhoneNumberFetched(phoneNumber)))
    }

    private fun onOtpConfirmed() {
        _viewState.postValue(ViewState.Data(AuthorizationWithOtpViewState.OtpConfirmationCompleted))
    }

    /**
     * An empty otpId is handled as a block: the state reports BLOCK_INTERVAL and the previous
     * otpDetails stay in place. Otherwise the details are replaced, and OtpResent carries the same
     * interval of 60.
     */
    private fun onOptSent(authorizationData: AuthorizationData) {
        if (authorizationData.otpId.isEmpty()) {
            _viewState.postValue(
                ViewState.Data(
                    AuthorizationWithOtpViewState.ActionIsTemporarilyBlocked(BLOCK_INTERVAL)
                )
            )
        } else {
            otpDetails = otpDetailsUiModelMapper.map(authorizationData)
            _viewState.postValue(ViewState.Data(AuthorizationWithOtpViewState.OtpResent(BLOCK_INTERVAL)))
        }
    }

    private fun onError(throwable: Throwable) {
        _viewState.postValue(ViewState.Error(throwable))
    }

    companion object {
        /**
         * Used both for successful resends and for responses with an empty otpId.
         */
        private const val BLOCK_INTERVAL = 60
        private const val GRANT_TYPE = "msisdn_otp"
    }
}
