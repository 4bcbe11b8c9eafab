/*
 * Holds the number typed on the porting screen and, on save, checks its length before asking the
 * authorization repository whether the number belongs to an abonent. An abonent's number gets
 * UserIsAbonent and nothing else. Any other number is stored, sent to analytics and reported as
 * PhoneNumberValid. Every result goes out through one LiveData of ViewState, so observers see
 * Loading, then Data or Error. onPhoneNumberChanged has to run before onSavePortingPhoneNumber to
 * supply the number that gets checked.
 */
package kz.zalvafen.eshop.presentation.mnp.porting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.analytics.MnpAnalytics
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.repository.EshopAuthorizationRepository
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.presentation.authorization.validation.PhoneValidationConstants

class PhoneNumberPortingViewModel(
    private val mnpLocalStorageRepository: MnpLocalStorageRepository,
    private val authorizationRepository: EshopAuthorizationRepository,
    private val mnpAnalytics: MnpAnalytics
): ViewModel() {

    private val _viewState = MutableLiveData<ViewState<PhoneNumberPortingViewState>>()
    val viewState: LiveData<ViewState<PhoneNumberPortingViewState>> = _viewState


    /**
     * Starts empty, so saving before any onPhoneNumberChanged call fails the length check and
     * posts PhoneNumberNotValid.
     */
    private var portingPhoneNumber: String = ""

    fun onSavePortingPhoneNumber(){

        // Only the length is compared, so any string of exactly PHONE_NUMBER_LENGTH characters
        // goes on to the repository check.
        if(portingPhoneNumber.length == PhoneValidationConstants.PHONE_NUMBER_LENGTH){
            onPhoneNumberValid()
        }else{
            onPhoneNumberNotValid()
        }

    }

    private fun onPhoneNumberValid(){
        // Loading is posted before the coroutine starts, so progress shows during the repository
        // call; the onError lambda turns a Throwable into ViewState.Error.
        onLoading()
            viewModelScope.launchSafe(
                onError = { onError(it) }
            ) {

                val isAbonent = authorizationRepository.isUserAbonent(phoneNumber = portingPhoneNumber)

                if (isAbonent) {
                    _viewState.postValue(ViewState.Data(PhoneNumberPortingViewState.UserIsAbonent))
                } else{
                    // The number is stored first, then logged, and only then posted as
                    // PhoneNumberValid with the same number.
                    mnpLocalStorageRepository.savePortingPhoneNumber(portingPhoneNumber)
                    mnpAnalytics.onPortingPhoneNumberEntered(portingPhoneNumber = portingPhoneNumber)
                    _viewState.postValue(
                        ViewState.Data(
                            PhoneNumberPortingViewState.PhoneNumberValid(
                                phoneNumber = portingPhoneNumber
                            )
                        )
                    )
                }
            }

    }

    private fun onPhoneNumberNotValid(){
        _viewState.postValue(
            ViewState.Data(
                PhoneNumberPortingViewState.PhoneNumberNotValid
            )
        )
    }

    private fun onError(throwable: Throwable) {
        _viewState.postValue(ViewState.Error(error = throwable))
    }

    private fun onLoading() {
        _viewState.postValue(ViewState.Loading(type = LoadingType.Progress))
    }

    fun onPhoneNumberChanged(filledProductNumber: String) {
        // Only stores the value; nothing is validated or posted until onSavePortingPhoneNumber.
        portingPhoneNumber = filledProductNumber
    }

}
