/*
 * Drives the shake game screen by turning button taps and device shakes into state updates and
 * one-shot effects. The launcher decides the first layout: a terms agreement or the shake prompt.
 * A tap or shake sends the agreement while terms are shown, and otherwise starts a game, waits
 * five seconds, then fetches the result and opens the prize offer. Any repository failure returns
 * the screen to the unstarted phase with a warning snackbar.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.repository.ForYouShakeGameRepository
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

private const val SHAKING_ANIMATION_DURATION = 5000L

internal class ShakeGameViewModel(
    private val launcher: ShakeGameLauncher,
    private val shakeGameRepository: ForYouShakeGameRepository,
    private val gamificationAnalytics: GamificationAnalytics
) : ViewModel(), ScreenController<ShakeGameAction, ShakeGameUiState, ShakeGameEffect> by DefaultScreenController(
    ShakeGameUiState()
) {

    /**
     * The first state follows the launcher; when withIin is false, the terms must be accepted
     * before play.
     */
    init {
        if (launcher.withIin) {
            setupDefaultScreen()
        } else {
            setupAgreementScreen()
        }
    }

    /**
     * Set from the started game and read by getGameResult; it stays empty until startGame
     * succeeds.
     */
    private var gameId: String = String.empty

    override fun action(action: ShakeGameAction) {
        when (action) {
            ShakeGameAction.OnMainButtonClicked -> onMainButtonClicked()
            ShakeGameAction.OnCloseClicked -> setEffectSafely(ShakeGameEffect.CloseScreen)
            is ShakeGameAction.OnLinkClicked -> setEffectSafely(ShakeGameEffect.OpenLink(action.link))
        }
    }

    /**
     * Shakes count only before the game starts, so shakes during the shaking phase or after the
     * end are ignored. While terms are shown, a shake accepts them, as the button does.
     */
    fun shakeHappened() {
        if (uiState.value.state == ShakeGameState.NOT_STARTED) {
            onMainButtonClicked()
        }
    }

    /**
     * With terms visible, the button records and sends the agreement; otherwise it starts a game.
     */
    private fun onMainButtonClicked() {
        if (uiState.value.isTermsVisible) {
            gamificationAnalytics.onGameAgreeClicked()
            agreeWithTerms()
        } else {
            joinGame()
        }
    }

    /**
     * Leave case shaking animation for 5 sec
     */
    private fun animateCaseShaking() = viewModelScope.launchSafe {
        delay(5_000L)
        getGameResult()
        // getGameResult runs in its own coroutine, so this state is set at once, before the result
        // arrives; the new object also resets the title and button text to empty.
        setState(ShakeGameUiState(state = ShakeGameState.ENDED, lceState = LCEState.Loading))
    }

    private fun setupAgreementScreen() {
        setState(
            ShakeGameUiState(
                state = ShakeGameState.NOT_STARTED,
                title = ResourceText.Res(R.string.agree_with_starting_game),
                isLightButton = true,
                buttonText = ResourceText.Res(R.string.agree_start),
                isTermsVisible = true
            )
        )
    }

    private fun setupDefaultScreen() {
        setState(
            ShakeGameUiState(
                state = ShakeGameState.NOT_STARTED,
                title = ResourceText.Res(R.string.shake_phone),
                isLightButton = false,
                buttonText = ResourceText.Res(R.string.shake),
                isTermsVisible = false
            )
        )
    }

    private fun agreeWithTerms() {
        viewModelScope.launchSafe(
            onError = { setGameError() }
        ) {
            // The default screen appears only after the agreement request returns; on failure the
            // terms stay visible.
            shakeGameRepository.shakeGameAgree()
            setupDefaultScreen()
        }
    }

    private fun joinGame() = viewModelScope.launchSafe(
        onError = { setGameError() }
    ) {
        // Moving to IN_PROGRESS before the network call also blocks further shakes.
        setState(
            ShakeGameUiState(
                state = ShakeGameState.IN_PROGRESS,
                isLightButton = false,
                isTermsVisible = false
            )
        )
        gameId = shakeGameRepository.startGame().gameId
        // The animation starts only after startGame succeeds, so a failed start never requests a
        // result.
        animateCaseShaking()
    }

    private fun getGameResult() = viewModelScope.launchSafe(
        onError = { setGameError() }
    ) {
        val prizeId = shakeGameRepository.getGameResult(gameId).prizeId
        // A missing prize id opens offer 0 and logs 0L; for example, prizeId 42 opens offer 42 and
        // logs 42L.
        setEffect(ShakeGameEffect.OpenOfferDetailsScreen(offerId = prizeId ?: 0))
        gamificationAnalytics.onGameShakeClick(prizeId?.toLong() ?: 0L)
    }

    private fun setGameError() {
        // copy keeps the agreement title and button, or restores the default ones. Returning to
        // NOT_STARTED lets a shake retry.
        val isTermsVisible = uiState.value.isTermsVisible
        setState(
            uiState.value.copy(
                state = ShakeGameState.NOT_STARTED,
                title = if (isTermsVisible) uiState.value.title else ResourceText.Res(R.string.shake_phone),
                buttonText = if (isTermsVisible) uiState.value.buttonText else ResourceText.Res(R.string.shake),
                lceState = LCEState.ErrorSnackbar(
                    text = ResourceText.Res(R.string.foryou_shake_game_error),
                    action = LCEState.ErrorSnackbar.Action.Icon(
                        value = ResourceImage.Vector(Icons.Default.Close)
                    ),
                    type = SnackbarType.Warning
                )
            )
        )
    }

}
