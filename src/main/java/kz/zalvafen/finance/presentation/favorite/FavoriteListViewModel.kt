/*
 * Loads favorites from FavoriteRepository page by page, turns a tapped favorite into payment or
 * transfer details, and deletes a favorite after confirmation. Each outcome reaches the fragment
 * as an Event wrapping a ViewState. Values are set directly in main-thread callbacks and posted
 * from coroutine results. offset, total and favorites together track paging and change on refresh,
 * on page load and on delete. Deletion takes two steps: onCloseIconClick stores the item and its
 * index, and a later ConfirmResult.OnActionBtnClicked runs the repository delete on that stored
 * item.
 */
package kz.zalvafen.finance.presentation.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.domain.analytics.FavoriteAnalytics
import kz.zalvafen.finance.domain.model.favorite.Favorite
import kz.zalvafen.finance.domain.model.favorite.FavoriteContent
import kz.zalvafen.finance.domain.model.favorite.PaymentDetails
import kz.zalvafen.finance.domain.model.favorite.TransferDetails
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperationType
import kz.zalvafen.finance.domain.repository.FavoriteRepository
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.mapper.favorite.TransferDetailsUiMapper
import kz.zalvafen.finance.presentation.mapper.payment.regular.MfsFieldDataUiMapper
import kz.zalvafen.finance.presentation.mapper.payment.regular.PaymentServiceUiMapper
import kz.zalvafen.finance.presentation.model.favorite.FavoriteUi

class FavoriteListViewModel(
    private val favoriteRepository: FavoriteRepository,
    private val mfsFieldDataUiMapper: MfsFieldDataUiMapper,
    private val paymentServiceUiMapper: PaymentServiceUiMapper,
    private val transferDetailsUiMapper: TransferDetailsUiMapper,
    private val favoriteAnalytics: FavoriteAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : ViewModel() {

    private val _viewState = MutableLiveData<Event<ViewState<FavoriteListViewState>>>()
    val viewState: LiveData<Event<ViewState<FavoriteListViewState>>> = _viewState

    /**
     * Holds every loaded page in order; this same instance is passed to the fragment in
     * OnFavoriteFetched.
     */
    private val favorites = mutableListOf<Favorite>()

    var isLoading: Boolean = false
        private set

    /**
     * Set by onCloseIconClick and read after confirmation; they stay set after a delete until the
     * next close click overwrites them.
     */
    private var favoriteToDelete: Favorite? = null
    private var favoriteToDeletePosition: Int? = null

    /**
     * offset is the start index of the next page request; total is the server-side count from the
     * last successful page.
     */
    private var offset: Int = 0
    private var total: Int = 0

    /**
     * Types other than PAYMENT and TRANSFER start no request, so the Loading event stays the last
     * one emitted.
     */
    fun onItemClick(item: Favorite) {
        _viewState.value = Event(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launch {
            when (item.type) {
                FinanceOperationType.PAYMENT -> fetchPaymentDetails(item.id.toInt())
                FinanceOperationType.TRANSFER -> fetchTransferDetails(item.id.toInt())
                else -> Unit
            }
        }
    }

    fun onCloseIconClick(item: Favorite) {
        favoriteAnalytics.onDeleteFavoriteClick(item.code)
        favoriteToDelete = item
        // indexOf returns -1 if the item is not in the list; this index is later sent to the
        // fragment as the removed position.
        favoriteToDeletePosition = favorites.indexOf(item)

        val viewState = FavoriteListViewState.OnFavoriteToDeleteReady(
            FavoriteUi(item.title, item.subTitle, item.imageLink)
        )

        _viewState.value = Event(ViewState.Data(viewState))
    }

    fun hasLoadedAllItems(): Boolean {
        // Compares the server total with the count held here. For example, with total 20 it is
        // false after the first page of 15 and true after the second page of 5. Right after
        // onRefresh both are zero, so it returns true until the first page arrives.
        return total == favorites.size
    }

    fun onLoadMore() {
        viewModelScope.launch {
            fetchFavorites()
        }
    }

    /**
     * State is reset synchronously before the request, so the reply fills an empty list from
     * offset 0.
     */
    fun onRefresh() {
        favorites.clear()
        offset = 0
        total = 0
        viewModelScope.launch {
            fetchFavorites()
        }
    }

    fun onNavigationResult(result: Any) {
        if (result is ConfirmResult) onConfirmResult(result)
    }

    private fun onConfirmResult(result: ConfirmResult) {
        if (result is ConfirmResult.OnActionBtnClicked) {
            onDeleteFavoriteConfirmed()
        }
    }

    private fun onDeleteFavoriteConfirmed() {
        _viewState.value = Event(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launch {
            // Relies on onCloseIconClick having stored the item first; the !! throws if a confirm
            // result arrives without it.
            deleteFavorite(favoriteToDelete!!.id.toInt())
        }
    }

    private suspend fun fetchTransferDetails(id: Int) {
        when (val response = favoriteRepository.getTransferDetails(id)) {
            is Response.Success -> onTransferDetailsFetched(response.data)
            is Response.Failure -> onError(response.data)
        }
    }

    private fun onTransferDetailsFetched(data: TransferDetails) {
        val viewState = FavoriteListViewState.OnTransactionDetailsReady(transferDetailsUiMapper.map(data))
        // postValue delivers on the main thread; if two values are posted before it runs, only the
        // last one is delivered.
        _viewState.postValue(Event(ViewState.Data(viewState)))
    }


    private suspend fun fetchPaymentDetails(id: Int) {
        when (val response = favoriteRepository.getPaymentDetails(id)) {
            is Response.Success -> onPaymentDetailsFetched(response.data)
            is Response.Failure -> onError(response.data)
        }
    }

    private fun onPaymentDetailsFetched(data: PaymentDetails) {
        val fields = data.fields.map { fieldsItem -> mfsFieldDataUiMapper.map(fieldsItem) }
        val paymentService = paymentServiceUiMapper.map(data.service)

        val viewState = FavoriteListViewState.OnPaymentsDetailsReady(fields, paymentService)
        _viewState.postValue(Event(ViewState.Data(viewState)))
    }

    private suspend fun fetchFavorites() {
        isLoading = true
        // The offset is read before switching to ioContext. Only this repository call runs on
        // ioContext; the detail and delete calls stay in viewModelScope's context.
        val requestOffset = offset
        val response = withContext(ioContext) {
            favoriteRepository.getFavorites(offset = requestOffset, limit = LIMIT)
        }
        when (response) {
            is Response.Success -> {
                onFavoritesFetched(response.data)
            }
            is Response.Failure -> onError(response.data)
        }
    }

    private fun onFavoritesFetched(favoriteContent: FavoriteContent) {
        isLoading = false
        // offset advances by LIMIT, not by the number of items returned.
        offset += LIMIT
        total = favoriteContent.total
        favorites.addAll(favoriteContent.favorites)
        // The value is posted rather than set.
        _viewState.postValue(Event(ViewState.Data(FavoriteListViewState.OnFavoriteFetched(favorites))))
    }

    private suspend fun deleteFavorite(favoriteId: Int) {
        val response = favoriteRepository.deleteFavorite(favoriteId)
        when (response) {
            is Response.Success -> onFavoriteDeleted()
            is Response.Failure -> onError(response.data)
        }
    }

    /**
     * Example: with two pages loaded (offset 30, total 40), a delete gives offset 29 and total 39
     * while favorites drops to 29, so hasLoadedAllItems still compares matching counts and the
     * next page starts at 29.
     */
    private fun onFavoriteDeleted() {
        // One item fewer on the server, so the next page starts one position earlier
        total--
        offset--
        favoriteToDelete?.let { favorites.remove(it) }

        // An empty list yields OnFavoritesAreEmpty, which makes the fragment leave the screen;
        // otherwise the stored position is reported so one row is removed.
        val viewState = if (favorites.isEmpty()) {
            FavoriteListViewState.OnFavoritesAreEmpty
        } else FavoriteListViewState.OnFavoriteDeleted(favoriteToDeletePosition!!)

        _viewState.postValue(Event(ViewState.Data(viewState)))
    }

    private fun onError(error: Throwable) {
        // Clears isLoading so the pull-to-load view can ask again after a failed page; failures of
        // detail and delete requests also pass through here.
        isLoading = false
        _viewState.postValue(Event(ViewState.Error(error)))
    }

    private companion object {
        // Page size for favorites requests
        const val LIMIT = 15
    }
}
