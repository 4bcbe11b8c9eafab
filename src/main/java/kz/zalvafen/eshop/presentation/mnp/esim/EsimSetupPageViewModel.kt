/*
 * Sends two eSIM setup button clicks to analytics and picks the tracker by order type. MNP orders
 * report the porting phone number from MNP local storage, and SALE orders report the price of the
 * number being sold. Both values are read from the repositories at the moment of each click, so
 * they reflect whatever is stored then.
 */
package kz.zalvafen.eshop.presentation.mnp.esim

import androidx.lifecycle.ViewModel
import kz.zalvafen.eshop.domain.analytics.MnpAnalytics
import kz.zalvafen.eshop.domain.analytics.MobileNumberSaleAnalytics
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository

class EsimSetupPageViewModel(
    private val mnpLocalStorageRepository: MnpLocalStorageRepository,
    private val mobileNumbersLocalStorageRepository: MobileNumbersLocalStorageRepository,
    private val mobileNumberSaleAnalytics: MobileNumberSaleAnalytics,
    private val mnpAnalytics: MnpAnalytics,
) : ViewModel() {

    /**
     * A new OrderType value needs a branch both here and in onOpenCameraButtonClicked before it
     * gets tracked.
     */
    fun onShareQrButtonClicked(orderType: OrderType) {
        when (orderType) {
            OrderType.MNP -> mnpAnalytics.onShareQrButtonClicked(getPortingPhoneNumber())
            OrderType.SALE -> mobileNumberSaleAnalytics.onShareQrButtonClicked(getSellingPhoneNumberPrice())
        }
    }

    fun onOpenCameraButtonClicked(orderType: OrderType) {
        when (orderType) {
            OrderType.MNP -> mnpAnalytics.onOpenCameraButtonClicked(getPortingPhoneNumber())
            OrderType.SALE -> mobileNumberSaleAnalytics.onOpenCameraButtonClicked(getSellingPhoneNumberPrice())
        }
    }

    private fun getPortingPhoneNumber(): String = mnpLocalStorageRepository.getPortingPhoneNumber()
    /**
     * This returns the price as an Int, while the MNP path reports the phone number as a String.
     */
    private fun getSellingPhoneNumberPrice(): Int = mobileNumbersLocalStorageRepository.getPhoneNumberPrice()
}
