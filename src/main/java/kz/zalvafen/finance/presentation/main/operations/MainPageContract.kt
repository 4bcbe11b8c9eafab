/*
 * Defines the contract between the main operations page and its view model. The fragment turns
 * taps, pulls and launch into MainPageAction values passed to the view model's action method, and
 * draws one MainPageUiState it collects. It also reacts to MainPageEffect values, which are kept
 * apart from the drawn state and cover refreshing user data and navigating.
 */
package kz.zalvafen.finance.presentation.main.operations

import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.finance.domain.model.main.operations.AdBanner
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.presentation.model.main.operations.MfsMainPageItem
import kz.zalvafen.finance.presentation.navigation.main.operations.MainPageNavigation
import kz.zalvafen.mfs.common.util.ErrorInfo

sealed class MainPageAction {
    object OnLaunch : MainPageAction()
    object OnRefreshPage : MainPageAction()
    object OnRetry : MainPageAction()
    object OnFavoriteAllBtnClick : MainPageAction()
    data class OnBannerClick(val banner: AdBanner) : MainPageAction()
    data class OnAllBtnClick(val mainPageItem: MfsMainPageItem) : MainPageAction()
    /**
     * Sent from the rows of the trimmed sections, while OnFavoriteClick comes from the favorites
     * rows; both carry the operation that was tapped.
     */
    data class OnFinanceOperationClick(val financeOperation: FinanceOperation) : MainPageAction()
    data class OnFavoriteClick(val financeOperation: FinanceOperation) : MainPageAction()
    /** The list position the screen had when it went away. */
    data class OnDispose(val positionState: Int) : MainPageAction()
}

/**
 * [mainPageItemsUi] is the favorites section; [mainPageItemsUiTrimmed] holds the other sections,
 * each cut to its first operations.
 */
data class MainPageUiState(
    val lceState: LCEState = LCEState.Loading,
    val isRefreshing: Boolean = false,
    val errorInfo: ErrorInfo? = null,
    val mainPageItemsUi: MfsMainPageItem? = null,
    val mainPageItemsUiTrimmed: ImmutableList<List<MfsMainPageItem>> = ImmutableList(),
    val banners: ImmutableList<List<AdBanner>> = ImmutableList(),
    val positionState: Int = 0,
)

/**
 * The fragment collects effects only while its view is at least started and handles each one in
 * onEffect, outside the drawn state.
 */
sealed class MainPageEffect {
    object RefreshUserData : MainPageEffect()
    data class NavigateToNextDestination(val destination: MainPageNavigation) : MainPageEffect()
}
