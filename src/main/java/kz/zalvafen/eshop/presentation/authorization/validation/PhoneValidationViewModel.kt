/*
 * Drives a phone-number and IIN entry screen. On launch it fetches a per-category template whose
 * rules decide which fields are checked and whether server validation and an OTP are needed. The
 * continue action first checks the entered values locally. It then either saves the number
 * directly or asks the repository to validate it and send an OTP. Input values arrive through the
 * two setter callbacks and sit in mutable fields until continue is pressed, and every outcome is
 * posted as a ViewState to one LiveData with postValue, so coroutine code can report it too.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.exception.ActionIsTemporarilyBlockedException
import kz.zalvafen.eshop.domain.exception.PhoneNumberValidationFailedException
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.auth.AuthorizationData
import kz.zalvafen.eshop.domain.models.auth.PhoneValidationData
import kz.zalvafen.eshop.domain.models.content.PhoneValidationTemplate
import kz.zalvafen.eshop.domain.repository.EshopAuthorizationRepository
import kz.zalvafen.eshop.presentation.authorization.mapper.PhoneValidationRequirementsUiMapper
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModelMapper

class PhoneValidationViewModel(
    private val eshopAuthorizationRepository: EshopAuthorizationRepository,
    private val phoneValidationRequirementsUiMapper: PhoneValidationRequirementsUiMapper,
    private val otpDetailsUiModelMapper: OtpDetailsUiModelMapper,
    private val eshopAnalytics: EshopAnalytics,
) : ViewModel() {

    /**
     * Carries loading, error and every screen state below. Observers see only the latest posted
     * value.
     */
    private val _viewState = MutableLiveData<ViewState<PhoneValidationViewState>>()
    val viewState: LiveData<ViewState<PhoneValidationViewState>> = _viewState

    /**
     * Stays null until the template request succeeds. While it is null, every rule read below
     * falls back to false, so an early continue click skips the length checks and saves the number
     * without server validation.
     */
    private var phoneValidationTemplate: PhoneValidationTemplate? = null
    private var phoneNumber: String = ""
    private var userIin: String = ""

    fun onPhoneValidationPageLaunched(categoryId: Int) {
        getPhoneValidationTemplate(categoryId)
    }

    fun onContinueClicked() {
        // On failure both checks run again to build per-field flags. For example, a 5-character
        // number with a mandatory shown phone field and the IIN rule off posts
        // InputFieldsNotFilled(false, true).
        if (isPhoneNumberValid() && isIinValid()) {
            onInputFieldsFilled()
            eshopAnalytics.onProductRegistrationButtonClicked()
        } else {
            _viewState.postValue(
                ViewState.Data(
                    PhoneValidationViewState.InputFieldsNotFilled(
                        isPhoneNumberValid(),
                        isIinValid()
                    )
                )
            )
        }
    }

    fun onPhoneNumberFilled(filledProductNumber: String) {
        phoneNumber = filledProductNumber
    }

    fun onUserIinFilled(filledUserIin: String) {
        userIin = filledUserIin
    }

    private fun onInputFieldsFilled() {
        // Only an explicit true takes the server path. False or a missing template saves the phone
        // number at once and never stores the IIN.
        if (phoneValidationTemplate?.rules?.isClientValidationRequired == true) {
            onLoading()
            validatePhoneNumber(phoneNumber)
        } else {
            eshopAuthorizationRepository.saveUserPhoneNumber(phoneNumber)
            _viewState.postValue(ViewState.Data(PhoneValidationViewState.PhoneValidationNotRequired))
        }
    }

    private fun validatePhoneNumber(phoneNumber: String) {
        // Validation and the OTP step share one block, so sendOtp is reached only when
        // validatePhoneNumber returns without throwing. PhoneNumberValidationFailedException
        // carries requirements to show instead of a generic error.
        viewModelScope.launchSafe(
            onError = {
                if (it is PhoneNumberValidationFailedException) {
                    onPhoneNumberNotValid(it.phonePhoneValidation)
                } else {
                    onError(it)
                }
            },
            functionBlock = {
                eshopAuthorizationRepository.validatePhoneNumber(phoneNumber)
                sendOtp(phoneNumber)
            }
        )
    }

    private fun getPhoneValidationTemplate(categoryId: Int) {
        viewModelScope.launchSafe(
            onError = { onError(it) },
            functionBlock = {
                phoneValidationTemplate = eshopAuthorizationRepository.getPhoneValidationTemplate(categoryId)
                _viewState.postValue(
                    ViewState.Data(
                        PhoneValidationViewState.PhoneValidationTemplateFetched(
                            phoneValidationTemplate = requireNotNull(phoneValidationTemplate)
                        )
                    )
                )
            }
        )
    }

    private fun onPhoneNumberNotValid(validatedData: PhoneValidationData) {
        // Turns the server's unmet requirements into the UI model the view lists next to the
        // field.
        val phoneValidationRequirementsUiModel = phoneValidationRequirementsUiMapper.map(
            from = validatedData.requirements,
        )
        _viewState.postValue(
            ViewState.Data(
                PhoneValidationViewState.PhoneNumberNotValid(
                    validatedData = phoneValidationRequirementsUiModel,
                )
            )
        )
    }

    /**
     * Runs only after the server accepted the number. When the template does not require OTP, this
     * saves the phone number and reports that validation is not required.
     */
    private suspend fun sendOtp(phoneNumber: String) {
        val isOtpValidationRequired = phoneValidationTemplate?.rules?.isOtpValidationRequired ?: false
        if (!isOtpValidationRequired) {
            eshopAuthorizationRepository.saveUserPhoneNumber(phoneNumber)
            _viewState.postValue(ViewState.Data(PhoneValidationViewState.PhoneValidationNotRequired))
            return
        }
        // The OTP request runs as its own coroutine, so its failures reach this handler rather
        // than the one in validatePhoneNumber. A temporary block posts the server's interval
        // instead of a generic error.
        viewModelScope.launchSafe(
            onError = {
                if (it is ActionIsTemporarilyBlockedException) {
                    _viewState.postValue(
                        ViewState.Data(
                            PhoneValidationViewState.ActionIsTemporarilyBlocked(
                                blockInterval = it.blockInterval,
                            )
                        )
                    )
                } else {
                    onError(it)
                }
            },
            functionBlock = {
                val authorizationData = eshopAuthorizationRepository.sendOtp(phoneNumber)
                onOtpSent(authorizationData)
            }
        )
    }

    private fun onOtpSent(authorizationData: AuthorizationData) {
        savePhoneNumberAndUserIin()
        // Number and IIN are saved before this check, so they are stored even when a blank otpId
        // ends in a blocked state with a fixed interval of 60.
        if (authorizationData.otpId.isEmpty()) {
            _viewState.postValue(ViewState.Data(PhoneValidationViewState.ActionIsTemporarilyBlocked(60)))
        } else {
            _viewState.postValue(
                ViewState.Data(
                    PhoneValidationViewState.PhoneNumberValid(
                        otpDetailsUiModelMapper.map(authorizationData),
                    )
                )
            )
        }
    }

    /**
     * This is the only place the IIN is stored. The paths that skip OTP save the phone number
     * alone.
     */
    private fun savePhoneNumberAndUserIin() {
        eshopAuthorizationRepository.saveUserPhoneNumber(phoneNumber)
        eshopAuthorizationRepository.saveUserIin(userIin)
    }

    private fun onError(throwable: Throwable) {
        _viewState.postValue(ViewState.Error(throwable))
    }

    private fun onLoading() {
        // Posted only before server validation. Later states replace it.
        _viewState.postValue(ViewState.Loading(LoadingType.Progress))
    }

    private fun isIinValid(): Boolean {
        val showIin = phoneValidationTemplate?.rules?.showIin ?: false
        val isIinMandatory = phoneValidationTemplate?.rules?.isIinMandatory ?: false
        // Length is enforced only when the IIN field is both shown and mandatory. With showIin
        // true and isIinMandatory false, any value, even an empty one, passes.
        return if (showIin && isIinMandatory) userIin.length == PhoneValidationConstants.USER_IIN_LENGTH else true
    }

    private fun isPhoneNumberValid(): Boolean {
        val showPhoneNumber = phoneValidationTemplate?.rules?.showPhoneNumber ?: false
        val isPhoneNumberMandatory = phoneValidationTemplate?.rules?.isPhoneNumberMandatory ?: false
        // Same rule as the IIN check, except the exact length comes from PHONE_NUMBER_LENGTH. No
        // other format check is done here.
        return if (showPhoneNumber && isPhoneNumberMandatory) phoneNumber.length == PhoneValidationConstants.PHONE_NUMBER_LENGTH else true
    }

}
