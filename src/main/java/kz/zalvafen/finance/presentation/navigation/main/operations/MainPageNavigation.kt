/*
 * Lists the destinations the operations page can ask for. The view model wraps one in
 * NavigateToNextDestination, and the fragment's navigate maps each case to a browser intent, a hub
 * action or generated directions. Objects carry no data; the data classes carry the arguments the
 * target page's launcher or bundle needs.
 */
package kz.zalvafen.finance.presentation.navigation.main.operations

import kz.zalvafen.finance.presentation.ad.banner.BannerLauncher
import kz.zalvafen.finance.presentation.model.main.operations.FinanceOperationUi
import kz.zalvafen.finance.presentation.model.payment.regular.MfsFieldDataUi
import kz.zalvafen.finance.presentation.model.payment.regular.PaymentServiceUi
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi

/**
 * Where the finance main page sends the user.
 */
sealed class MainPageNavigation {
    data class ToPaymentPage(
        val paymentServiceUi: PaymentServiceUi,
        val fields: List<MfsFieldDataUi> = emptyList(),
    ) : MainPageNavigation()

    /**
     * categoryCode may be null and is passed on unchanged to PaymentListLauncher.
     */
    data class ToPaymentListPage(
        val categoryTitle: String,
        val categoryCode: String?,
        val listOfPaymentTypeUi: List<FinanceOperationUi> = emptyList(),
    ) : MainPageNavigation()

    /** [detailsUi] fills the transfer form when a favorite transfer is repeated. */
    data class ToPhoneTransferPage(val detailsUi: TransferDetailsUi? = null) : MainPageNavigation()
    object ToSimToCardPage : MainPageNavigation()
    object ToRefillRouteResolverPage : MainPageNavigation()
    object ToScanQrPage : MainPageNavigation()
    object ToFavouriteListPage : MainPageNavigation()
    object ToRefillBalancePage : MainPageNavigation()
    /**
     * ToWebView opens the URL in the app's payment web view, while ToBrowser hands it to an
     * outside app.
     */
    data class ToWebView(val url: String) : MainPageNavigation()
    data class ToBrowser(val url: String) : MainPageNavigation()
    data class ToBannerPage(val launcher: BannerLauncher) : MainPageNavigation()
}
