/*
 * Drives the offer status screen. It builds the UI state once from the launcher data and turns
 * user actions into one-shot navigation effects, logging analytics along the way. State and effect
 * plumbing are delegated to DefaultScreenController, which starts from a default
 * OfferStatusUiState that setupUiState replaces right away. Nothing is loaded later, so the screen
 * only ever shows what the launcher carried.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kz.lanvifen.foryou.api.domain.analytics.ForYouAnalytics
import kz.lanvifen.foryou.api.presentation.offer.status.OfferStatusButtonActionType
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusButtonData
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.setEffectSafely

internal class OfferStatusViewModel(
    private val offerStatusLauncher: OfferStatusLauncher,
    private val forYouAnalytics: ForYouAnalytics,
) : ViewModel(),
    ScreenController<OfferStatusAction, OfferStatusUiState, OfferStatusEffect> by DefaultScreenController(
        OfferStatusUiState(),
    ) {

    /**
     * Runs once per ViewModel instance, so the state build and the connection-status event are not
     * repeated when the screen is recreated while the ViewModel is kept.
     */
    init {
        setupUiState()
        forYouAnalytics.trackOnForYouConnectionStatus(offerStatusLauncher.title)
    }

    /**
     * Each action emits exactly one effect. Both back variants log the same cancel event with the
     * offer id but lead to different destinations, and retry logs nothing.
     */
    override fun action(action: OfferStatusAction) {
        when (action) {
            OfferStatusAction.OnBackClicked -> {
                forYouAnalytics.onForYouCancelClick(offerStatusLauncher.id)
                setEffectSafely(OfferStatusEffect.CloseScreen)
            }
            OfferStatusAction.OnBackToForYouClicked -> {
                forYouAnalytics.onForYouCancelClick(offerStatusLauncher.id)
                setEffectSafely(OfferStatusEffect.BackToForYou)
            }
            OfferStatusAction.OnRetryClicked -> {
                setEffectSafely(OfferStatusEffect.RetryOfferDetailScreen)
            }
            OfferStatusAction.OnTopUpClicked -> {
                forYouAnalytics.onForYouReplenishClick(offerStatusLauncher.id)
                setEffectSafely(OfferStatusEffect.ShowReplenishBalanceScreen)
            }
        }
    }

    private fun setupUiState() {
        val imageLink = offerStatusLauncher.imageLink
        val title = offerStatusLauncher.title
        val subtitle = offerStatusLauncher.subtitle
        // Launcher buttons are mapped field by field into presentation models and wrapped in
        // ImmutableList, keeping their order.
        val buttons = ImmutableList(
            offerStatusLauncher.buttons.map {
                OfferStatusButtonData(
                    title = it.title,
                    action = it.action,
                    style = it.style,
                )
            },
        )

        // The launcher title becomes the status and the subtitle the description, while buttonName
        // is kept as a separate text next to the button list.
        setState(
            OfferStatusUiState(
                iconUrl = imageLink,
                status = title,
                description = subtitle,
                buttons = buttons,
                buttonText = offerStatusLauncher.buttonName,
            ),
        )

        offerStatusLauncher.buttons
            .firstOrNull { it.action == OfferStatusButtonActionType.ShowTopUpBalance }
            ?.let {
                forYouAnalytics.onForYouReplenishClick(offerStatusLauncher.id)
            }
    }
}
