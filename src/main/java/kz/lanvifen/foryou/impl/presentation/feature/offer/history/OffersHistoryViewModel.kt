/*
 * Runs the offers history screen: it loads the unfiltered history when created, then turns user
 * actions either into one-shot effects (open details, open the filter sheet, close) or into
 * reloads through getData. getData first moves the state to Loading with a title and shimmer
 * placeholders, then queries the repository in viewModelScope and sets Content, Empty or Error.
 * Results from the filter sheet come back in through action, so a chosen filter follows the same
 * analytics-and-reload path as OnFilterSubmitted. State and effects live in the delegated
 * DefaultScreenController.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.history

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.foryou.api.domain.analytics.ForYouAnalytics
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.SuccessfulHistoryFilterResult
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

internal class OffersHistoryViewModel(
    private val forYouRepository: ForYouRepository,
    private val forMeAnalytics: ForYouAnalytics
) :
    ViewModel(),
    ScreenController<OffersHistoryAction, OffersHistoryUiState, OffersHistoryEffect> by DefaultScreenController(
        OffersHistoryUiState()
    ) {

    init {
        // The first load asks for every offer type (null) and leaves the title empty.
        getData(null)
    }

    override fun action(action: OffersHistoryAction) {
        when (action) {
            is OffersHistoryAction.OnOfferClicked -> {
                setEffectSafely(
                    OffersHistoryEffect.OpenDetailsPage(
                        action.id,
                        ResourceText.Res(R.string.foryou_offers_history_detail_title)
                    )
                )
            }
            OffersHistoryAction.OnCloseClicked -> onCloseClicked()
            is OffersHistoryAction.OnNavigationResult -> {
                // ErrorRefresh, sent back from the error screen, reloads the unfiltered list; any
                // other result type has no effect here.
                when (val result = action.result) {
                    is SuccessfulHistoryFilterResult -> handleSuccessfulFilterResult(result)
                    is ErrorRefresh -> getData(null)
                }
            }
            OffersHistoryAction.OnFilterClick -> openFilterFragment()
            is OffersHistoryAction.OnFilterSubmitted -> {
                // The sort analytics event is sent before the reload starts, using the filter
                // title the user sees.
                forMeAnalytics.onShowSortClicked(action.title)
                onOfferChosen(action.type, action.title)
            }
            OffersHistoryAction.OnRefreshOffers -> refreshOffers()
        }
    }

    private fun openFilterFragment() {
        forMeAnalytics.onHistoryOffersAllOffersClicked()
        setEffectSafely(OffersHistoryEffect.OpenFilterBottomSheet)
    }

    private fun onCloseClicked() {
        setEffectSafely(OffersHistoryEffect.CloseScreen)
    }

    private fun onOfferChosen(type: String?, title: String) {
        getData(type, title)
    }

    private fun refreshOffers() {
        getData(null)
    }

    /**
     * The Loading copy keeps the earlier histories, and the Empty branch changes only lceState, so
     * old blocks stay in the state behind an Empty screen. The Empty branch reads
     * defaultHistory.title and subtitle, so that block must be present whenever the histories are
     * empty. onError swaps in a fresh OffersHistoryUiState, which drops the title, histories and
     * shimmers. For example, OnFilterSubmitted with type "x" and title "T" gives title "T",
     * Loading, four shimmers, then getOffersHistory("x").
     */
    private fun getData(type: String?, title: String = String.empty()) {
        setState(
            uiState.value.copy(title = title, lceState = LCEState.Loading, shimmerList = getShimmerList())
        )
        viewModelScope.launchSafe(
            functionBlock = {
                val data = forYouRepository.getOffersHistory(type)
                if (data.histories.isNotEmpty())
                    setState(
                        uiState.value.copy(
                            histories = ImmutableList(data.histories),
                            defaultHistories = data.defaultHistory,
                            lceState = LCEState.Content
                        )
                    ) else setState(
                    uiState.value.copy(
                        lceState = LCEState.Empty(
                            title = ResourceText.String(data.defaultHistory.title),
                            text = ResourceText.String(data.defaultHistory.subtitle),
                            image = ResourceImage.Res(R.drawable.ic_foryou_empty_history)
                        )
                    )
                )
            },
            onError = {
                setState(OffersHistoryUiState(lceState = LCEState.Error(it)))
            }
        )
    }

    private fun handleSuccessfulFilterResult(result: SuccessfulHistoryFilterResult) {
        // An unselected result means the filter was cleared, so the list reloads without a type;
        // because title defaults to empty, the title is cleared as well.
        if (result.isSelected) action(OffersHistoryAction.OnFilterSubmitted(result.type, result.title))
        else action(OffersHistoryAction.OnRefreshOffers)
    }

    /**
     * Returns OFFERS_HISTORY_SHIMMER_COUNT placeholders, each 72.dp: with the
     * count of 4 that is 4 × 72.dp = 288.dp in total.
     */
    private fun getShimmerList(): ImmutableList<Dp> {
        val list = mutableListOf<Dp>()
        repeat(OFFERS_HISTORY_SHIMMER_COUNT) {
            list.add(72.dp)
        }
        return ImmutableList(list)
    }
}

/**
 * Sets how many rows getShimmerList builds for each Loading state.
 */
private const val OFFERS_HISTORY_SHIMMER_COUNT = 4
