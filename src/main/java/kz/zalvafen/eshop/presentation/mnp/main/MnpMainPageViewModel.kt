/*
 * Builds the numbers' main page from local storage and the network: the selected city, the porting
 * FAQ and, for each stored order ID, that order's current status. onMainPageLaunched loads
 * everything in one coroutine and keeps the result in page. The banner click and
 * onNavigationHandled then switch the single LiveData between that page and one-off navigation
 * states, so the page has to be loaded before the banner can see a pending porting order.
 */
package kz.zalvafen.eshop.presentation.mnp.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.content.FaqData
import kz.zalvafen.eshop.domain.models.order.OrderStatusType
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopMainPageRepository
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository

/** An order for a number the buyer made, with its status now. */
data class NumberOrderUiModel(val orderId: Long, val type: OrderType, val statusName: String, val isPending: Boolean)

sealed class MnpMainPageViewState {
    data class MainPageFetched(
        val cityName: String?,
        val faq: List<FaqData>,
        val saleOrder: NumberOrderUiModel?,
        val mnpOrder: NumberOrderUiModel?,
    ) : MnpMainPageViewState()

    /** A porting order is in progress: another is not started. */
    object MnpOrderAlreadyExists : MnpMainPageViewState()
    object MnpInfoOpened : MnpMainPageViewState()
}

/** The numbers' main page: a new number or the buyer's own moved in, the orders made for them, and the FAQ. */
class MnpMainPageViewModel(
    private val mainPageRepository: EshopMainPageRepository,
    private val orderRepository: EshopOrderRepository,
    private val mnpLocalStorageRepository: MnpLocalStorageRepository,
    private val mobileNumbersLocalStorageRepository: MobileNumbersLocalStorageRepository,
) : ViewModel() {

    /**
     * Carries the loaded page, a loading or error state, and the one-off navigation states that
     * onNavigationHandled replaces with the page again.
     */
    private val _viewState = MutableLiveData<ViewState<MnpMainPageViewState>>()
    val viewState: LiveData<ViewState<MnpMainPageViewState>> = _viewState

    /**
     * Null until the first load succeeds; the banner click and onNavigationHandled both read it.
     */
    private var page: MnpMainPageViewState.MainPageFetched? = null

    fun onMainPageLaunched() {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            // Any response other than Success gives an empty FAQ instead of failing the whole
            // page.
            val faq = (mainPageRepository.getMnpFaq() as? Response.Success)?.data.orEmpty()
            page = MnpMainPageViewState.MainPageFetched(
                cityName = mainPageRepository.getSelectedCityName(),
                faq = faq,
                saleOrder = order(mobileNumbersLocalStorageRepository.getNumberSaleOrderId(), OrderType.SALE),
                mnpOrder = order(mnpLocalStorageRepository.getMnpOrderId(), OrderType.MNP),
            )
            // page was assigned a few lines above in this same block, with no suspension in
            // between, so the !! holds here.
            _viewState.value = ViewState.Data(page!!)
        }
    }

    fun onMnpBannerClicked() {
        // Before the page loads, or with no pending porting order, the banner opens the porting
        // info; a pending one shows the warning instead.
        val state = if (page?.mnpOrder?.isPending == true) MnpMainPageViewState.MnpOrderAlreadyExists else MnpMainPageViewState.MnpInfoOpened
        _viewState.value = ViewState.Data(state)
    }

    /** The page is the main page's again once the page or the warning it opened is shown. */
    fun onNavigationHandled() {
        page?.let { _viewState.value = ViewState.Data(it) }
    }

    private suspend fun order(orderId: Long, type: OrderType): NumberOrderUiModel? {
        // Zero is read as no stored order, so no status is requested and the page shows none for
        // that kind.
        if (orderId == 0L) return null
        val status = orderRepository.checkOrderStatus(orderId)
        // A missing status name becomes an empty string; only the PENDING type counts as pending.
        return NumberOrderUiModel(orderId, type, status.statusName.orEmpty(), status.type == OrderStatusType.PENDING)
    }
}
