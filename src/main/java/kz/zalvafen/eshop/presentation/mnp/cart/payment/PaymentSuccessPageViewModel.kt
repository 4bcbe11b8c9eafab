/*
 * Backs the payment success screen. On launch it reads the stored SIM type and phone number price,
 * reports the page-open analytics event with both values, and posts a Data state selecting eSIM or
 * physical SIM texts. The home button handler only sends its own analytics event.
 */
package kz.zalvafen.eshop.presentation.mnp.cart.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kz.zalvafen.eshop.domain.analytics.MobileNumberSaleAnalytics
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.SimType

class PaymentSuccessPageViewModel(
    private val mobileNumbersLocalStorageRepository: MobileNumbersLocalStorageRepository,
    private val mobileNumberSaleAnalytics: MobileNumberSaleAnalytics
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<PaymentSuccessPageViewState>>()
    val viewState: LiveData<ViewState<PaymentSuccessPageViewState>> = _viewState

    fun onPaymentSuccessPageLaunched() {
        val simType = mobileNumbersLocalStorageRepository.getSimType()
        val price = mobileNumbersLocalStorageRepository.getPhoneNumberPrice()
        mobileNumberSaleAnalytics.onPaymentSucceedPageOpened(
            simType = simType,
            price = price,
        )
        onSimTypeFetched(simType)
    }

    fun onHomeButtonClicked() {
        mobileNumberSaleAnalytics.onPaymentSucceedOkButtonClicked()
    }

    private fun onSimTypeFetched(simType: String) {
        // Compares the stored string with the enum constant's name, so "ESIM" gives EsimSelected.
        // Any other value falls back to PhysicalSimSelected.
        val state = when (simType) {
            SimType.ESIM.name -> PaymentSuccessPageViewState.EsimSelected
            else -> PaymentSuccessPageViewState.PhysicalSimSelected
        }
        // postValue lets this run off the main thread, and observers receive the value later on
        // the main thread.
        _viewState.postValue(ViewState.Data(state))
    }
}
