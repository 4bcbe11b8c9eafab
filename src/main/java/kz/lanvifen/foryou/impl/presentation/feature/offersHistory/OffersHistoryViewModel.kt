/*
 * Drives the offers history screen. User actions enter through action and either emit one-off
 * effects for navigation or call getData, which fetches history from the repository and publishes
 * new state. State and effects live in the delegated DefaultScreenController, so uiState.value
 * reads and setState calls share one holder. Loading starts in init without a filter, and refresh,
 * error retry and filter submission reload the same way.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.offersHistory.OffersHistoryBlock
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.lanvifen.foryou.impl.presentation.feature.offersHistory.filterBottomsheet.HistoryFilterItemUiState
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

class OffersHistoryViewModel(
    private val forYouRepository: ForYouRepository,
    private val resourceManager: ResourceManager
) : ViewModel(), ScreenController<OffersHistoryAction, OffersHistoryUiState, OffersHistoryEffect> by DefaultScreenController(
    OffersHistoryUiState()
) {

    init {
        getData(null)
    }

    override fun action(action: OffersHistoryAction) {
        when (action) {
            is OffersHistoryAction.OnOfferClicked -> {
                setEffectSafely(
                    OffersHistoryEffect.OpenDetailsPage(
                        action.id,
                        title = resourceManager.getString(R.string.foryou_offers_history_detail_title)
                    )
                )
            }

            OffersHistoryAction.OnCloseClicked -> onCloseClicked()
            is OffersHistoryAction.OnNavigationResult -> {
                // Only an ErrorRefresh result from a returned screen triggers a reload, and that
                // reload drops any active filter.
                if (action.result is ErrorRefresh) {
                    getData(null)
                }
            }

            OffersHistoryAction.OnFilterClick -> openFilterFragment()
            is OffersHistoryAction.OnFilterSubmitted -> onOfferChosen(action.filterItemUi)
            OffersHistoryAction.OnRefreshOffers -> refreshOffers()
        }
    }

    private fun openFilterFragment() {
        setEffectSafely(OffersHistoryEffect.OpenFilterBottomSheet)
    }

    private fun onCloseClicked() {
        setEffectSafely(OffersHistoryEffect.CloseScreen)
    }

    private fun onOfferChosen(filterItemUi: HistoryFilterItemUiState) {
        getData(filterItemUi.type)
    }

    private fun refreshOffers() {
        getData(null)
    }

    private fun getData(type: String?) {
        // Refreshing is flagged synchronously before the coroutine starts. Both the error path and
        // the success path clear it.
        setState(
            uiState.value.copy(
                isRefreshing = true
            )
        )
        // On failure only isRefreshing is reset, so previously loaded histories stay visible while
        // the error screen effect is emitted.
        viewModelScope.launchSafe(onError = {
            setState(uiState.value.copy(isRefreshing = false))
            setEffect(OffersHistoryEffect.OpenErrorScreen(it))
        }) {
            val data = forYouRepository.getOffersHistory()
            // Filtering happens locally: each call fetches the full history, then keeps only the
            // blocks whose type equals the chosen one. A null type keeps every block.
            val list: List<OffersHistoryBlock> = if (type != null) {
                data.histories.filter { it.type == type }
            } else {
                data.histories
            }
            // A fresh state replaces the old one, wrapping the filtered blocks as the single
            // element of histories.
            setState(
                OffersHistoryUiState(
                    histories = immutableListOf(list),
                    defaultHistories = data.defaultHistory,
                    isRefreshing = false
                )
            )
        }
    }
}
