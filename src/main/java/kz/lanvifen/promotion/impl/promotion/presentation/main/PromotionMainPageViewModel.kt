/*
 * Holds the promotion shown on the main page and publishes every screen change through one
 * LiveData of ViewState. onLaunch must be called first: it stores the promotion and its type,
 * which later refreshes and ticket creation read. Creating a ticket posts a loading state, then
 * calls the repository on contextIO. Success triggers a promotion refetch and a success state
 * carrying the new ticket id. A failure becomes either a mapped ticket-creation error or a generic
 * error state. Updates go through postValue, so they can be issued from the IO context.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.lanvifen.promotion.impl.analytics.PromotionAnalytics
import kz.lanvifen.promotion.impl.promotion.domain.exception.NewTicketNotAvailableException
import kz.lanvifen.promotion.impl.promotion.domain.model.ErrorData
import kz.lanvifen.promotion.impl.promotion.domain.model.Promotion
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketType
import kz.lanvifen.promotion.impl.promotion.domain.repository.PromotionRepository
import kz.lanvifen.promotion.impl.promotion.presentation.mapper.ErrorUiModelMapper
import kz.lanvifen.promotion.impl.promotion.presentation.mapper.PromotionTypeMapper
import kz.lanvifen.promotion.impl.promotion.presentation.mapper.PromotionUiMapper
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUi
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kotlin.coroutines.CoroutineContext

/**
 * contextIO defaults to Dispatchers.IO but can be supplied, and only ticket creation switches to
 * it.
 */
internal class PromotionMainPageViewModel(
    private val promotionRepository: PromotionRepository,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val promotionUiMapper: PromotionUiMapper,
    private val contextIO: CoroutineContext = Dispatchers.IO,
    private val promotionTypeMapper: PromotionTypeMapper,
    private val promotionAnalytics: PromotionAnalytics,
) : ViewModel() {

    private val _viewState: MutableLiveData<ViewState<PromotionMainPageViewState>> =
        MutableLiveData()
    val viewState: LiveData<ViewState<PromotionMainPageViewState>> = _viewState

    /**
     * Set by onLaunch and replaced after each successful fetch. onPromotionReady requires it to be
     * non-null.
     */
    private var promotion: PromotionUi? = null
    private var promotionType: PromotionUIType? = null

    /**
     * Entry point that must precede the other calls. A null promotionType is stored as is and
     * passed through promotionTypeMapper on later requests.
     */
    fun onLaunch(promotion: PromotionUi, promotionType: PromotionUIType?) {
        this.promotion = promotion
        this.promotionType = promotionType
        onPromotionReady()
    }

    /**
     * The analytics event and the Loading state are sent synchronously, before the coroutine
     * starts the request.
     */
    fun onCreateNewTicket() {
        promotionAnalytics.abrGetPromocodeClick()
        onLoading()
        viewModelScope.launch {
            createNewTicket(promotionType)
        }
    }

    fun onRefreshData() {
        viewModelScope.launch {
            fetchPromotion()
        }
    }

    fun onInfoClicked() {
        promotionAnalytics.abrInformationClick()
    }

    fun onMyTickersClicked() {
        promotionAnalytics.abrMyPromocodesClick()
    }

    /**
     * A Failure is ignored, so the last posted state and the stored promotion stay as they were.
     */
    private suspend fun fetchPromotion() {
        val promotionType = promotionTypeMapper.map(promotionType)
        when (val promotionResult = promotionRepository.getPromotion(promotionType)) {
            is Response.Success -> {
                onPromotionFetched(promotionResult.data)
            }
            is Response.Failure -> Unit
        }
    }

    private fun onPromotionFetched(promotion: Promotion) {
        this.promotion = promotionUiMapper.map(promotion)
        onPromotionReady()
    }

    /**
     * The !! throws if neither onLaunch nor a successful fetch has set promotion yet.
     */
    private fun onPromotionReady() {
        _viewState.postValue(ViewState.Data(PromotionMainPageViewState.PromotionReady(promotion!!)))
    }

    /**
     * Both the repository call and the result handling run inside contextIO. The handlers only
     * touch LiveData through postValue.
     */
    private suspend fun createNewTicket(promotionType: PromotionUIType?) {
        withContext(contextIO) {
            when (
                val promotionResult =
                    promotionRepository.createTicket("ABR", promotionTypeMapper.map(promotionType), null)
            ) {
                is Response.Success -> {
                    onTicketCreated(promotionResult.data.id)
                }
                is Response.Failure -> {
                    onError(promotionResult.data)
                }
            }
        }
    }

    /**
     * The refresh starts in its own viewModelScope coroutine, so its PromotionReady normally
     * follows this success state. Only the ticket id is known here, so the other TicketData fields
     * are null.
     */
    private fun onTicketCreated(ticketId: String) {
        onRefreshData()
        _viewState.postValue(
            ViewState.Data(
                PromotionMainPageViewState.NewTicketCreationSucceed(
                    TicketData(
                        ticketId,
                        TicketType.ABR,
                        null,
                        null,
                        null,
                        null
                    )
                )
            )
        )
    }

    /**
     * NewTicketNotAvailableException carries ErrorData and becomes a Data state the page can
     * render. Any other throwable is posted as ViewState.Error.
     */
    private fun onError(error: Throwable) {
        if (error is NewTicketNotAvailableException) {
            onTicketCreationFailed(error.errorData)
        } else {
            _viewState.postValue(ViewState.Error(error))
        }
    }

    private fun onTicketCreationFailed(errorData: ErrorData) {
        _viewState.postValue(
            ViewState.Data(
                PromotionMainPageViewState.TicketCreationFailed(
                    errorUiModelMapper.map(errorData)
                )
            )
        )
    }

    /**
     * The Loading state has no separate reset: the next posted Data or Error replaces it.
     */
    private fun onLoading() {
        ViewState.Loading<Nothing>(LoadingType.Progress).let {
            _viewState.postValue(it)
        }
    }

}
