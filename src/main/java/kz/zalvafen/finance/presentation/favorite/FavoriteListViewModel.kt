package kz.zalvafen.finance.presentation.favorite

import kz.zalvafen.finance.R

/**
 * Page size. A page with fewer items than this marks the end of the list.
 */
private const val LIMIT = 15

class FavoriteListViewModel constructor(
    private val mapper: FavoriteUiMapper,
    private val useCase: GetFavoriteListUseCase,
    private val localPaymentDetailsUseCase: GetLocalPaymentDetailsUseCase,
    private val addToFavoriteUseCase: AddToFavoriteUseCase
) : BaseViewModel<FavoriteListViewState>() {

    /**
     * Incremented before each request, so the first request asks for page 1. onRefresh also moves
     * to the next page.
     */
    private var nextPage = 0

    private var isLoading = false
    private var hasLoadedAllItems = false

    fun hasLoadedAllItems() = hasLoadedAllItems

    fun isLoading() = isLoading

    fun onLoadMore() {
        getFavoriteList()
    }

    fun onRefresh() {
        getFavoriteList()
    }

    fun onItemClick(favorite: Favorite) {
        // A favorite with transferDetails opens a transfer. Otherwise payment details are looked
        // up by group and type.
        when (val details = favorite.transferDetails) {
            // A favorite without an id is passed on as 0.
            null -> loadPaymentsDetails(
                paymentGroupId = favorite.paymentGroupId,
                paymentTypeId = favorite.paymentTypeId,
                favoriteId = favorite.id ?: 0,
                fields = favorite.latestAddFields.orEmpty(),
            )
            else -> onTransfersDetailsReady(details)
        }
    }

    fun onCloseIconClick(favorite: Favorite) {
        setState(FavoriteListViewState.OnFavoriteToDeleteReady(mapper.map(favorite)))
    }

    fun onNavigationResult(result: NavigationResult<Favorite>?) {
        when (result) {
            null -> Unit
            is NavigationResult.Success -> sendEvent(R.string.mfs_favorite_deleted)
            is NavigationResult.Fail -> Unit
        }
    }

    private fun getFavoriteList() {
        with(useCase) {
            nextPage++
            start(GetFavoriteListUseCase.Params(limit = LIMIT, page = nextPage))
            onStart { isLoading = true }
            onFail { throwable ->
                isLoading = false
                setState(throwable)
            }
            onSuccess(favoritesObserver)
        }
    }

    private val favoritesObserver: (List<Favorite>) -> Unit = {
        if (it.isEmpty()) {
            // An empty result is reported for every page, including later ones.
            setState(FavoriteListViewState.OnFavoritesAreEmpty)
        } else {
            isLoading = false
            // With LIMIT 15, a page of 15 keeps paging open, and a page of 9 ends it.
            hasLoadedAllItems = it.size < LIMIT
            setState(FavoriteListViewState.OnFavoriteFetched(it))
        }
    }

    /**
     * This comes after favoritesObserver because initializers run in declaration order. Placed
     * earlier, the observer registered in getFavoriteList would still be null.
     */
    init {
        getFavoriteList()
    }

    private fun loadPaymentsDetails(
        paymentGroupId: Long,
        paymentTypeId: Long,
        favoriteId: Long,
        fields: List<MfsFieldData>
    ) {
        val params = GetLocalPaymentDetailsUseCase.Params(paymentGroupId, paymentTypeId)
        with(localPaymentDetailsUseCase) {
            start(params)
            onSuccess { details ->
                val result = GetRegularPaymentFields.selectedFavorites(details.paymentFields, fields)
                // The favorite's id is attached to the mapped service passed to the payment page.
                val service = mapper.map(details.service).also { it.favoriteId = favoriteId }
                setState(
                    FavoriteListViewState.OnPaymentsDetailsReady(
                        fields = result,
                        service = service
                    )
                )
            }
            onFail { setState(it) }
        }
    }

    private fun onTransfersDetailsReady(details: TransferDetails) {
        setState(
            FavoriteListViewState.OnTransactionDetailsReady(
                details = mapper.map(details)
            )
        )
    }
}
