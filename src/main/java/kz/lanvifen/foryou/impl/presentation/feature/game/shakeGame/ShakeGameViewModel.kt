/*
 * Runs the shake game screen. A shake or a start action begins a five-second shaking phase and, at
 * the same time, joins a game through the repository. After the delay it requests the result for
 * the joined game and marks the game ended. The game-ended action then emits a navigation effect
 * carrying the stored prize. gameId, prizeId and shakingJob are shared between these coroutines,
 * and a failed join cancels the shaking and returns to the agreement screen.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shakeGame

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

/**
 * Length of the shaking phase in milliseconds, so the result is requested five seconds after the
 * game starts.
 */
private const val SHAKING_ANIMATION_DURATION = 5_000L

class ShakeGameViewModel(
    private val iin: String,
    private val forYouRepository: ForYouRepository,
) : ViewModel(),
    ScreenController<ShakeGameAction, ShakeGameUiState, ShakeGameEffect> by DefaultScreenController(
        ShakeGameUiState(),
    ) {

    /**
     * Set only when the result request succeeds; while it is null, the game-ended action emits
     * nothing.
     */
    private var prizeId: Int? = null

    /**
     * Filled by the join request and read later by the result request.
     */
    private var gameId = String.empty()

    /**
     * Kept so that a failed join can cancel the shaking phase before it reaches the result
     * request.
     */
    private var shakingJob: Job? = null

    init {
        // The screen opens on the agreement view with the terms and the start button.
        setupAgreementScreen()
    }

    override fun action(action: ShakeGameAction) {
        when (action) {
            ShakeGameAction.OnStartGame -> startGame()
            ShakeGameAction.OnGameEnded -> openDetailsScreen()
            ShakeGameAction.OnCloseClicked -> setEffectSafely(ShakeGameEffect.CloseScreen)
            else -> TODO("Handle actions")
        }
    }

    fun shakeHappened() {
        // Shakes count only before the game starts and are ignored after that. A failed join
        // resets the state to NOT_STARTED, so a later shake starts the game again.
        if (uiState.value.state == ShakeGameState.NOT_STARTED) {
            startGame()
        }
    }

    private fun startGame() {
        // Both coroutines run at the same time. The job is stored before the join starts so that
        // the join's error handler can cancel it.
        shakingJob = animateCaseShaking()
        joinGame()
    }

    private fun animateCaseShaking() = viewModelScope.launchSafe {
        // A fresh state rather than a copy, so the title, button text and terms are cleared and
        // any error snackbar is dropped.
        setState(ShakeGameUiState(state = ShakeGameState.IN_PROGRESS))
        delay(SHAKING_ANIMATION_DURATION)
        // getGameResult launches its own coroutine, so ENDED is set as soon as the request starts,
        // not after it returns.
        getGameResult()
        setState(ShakeGameUiState(state = ShakeGameState.ENDED))
    }

    private fun setupAgreementScreen() {
        setState(
            ShakeGameUiState(
                state = ShakeGameState.NOT_STARTED,
                title = ResourceText.Res(R.string.agree_with_starting_game),
                isLightButton = true,
                buttonText = ResourceText.Res(R.string.agree_start),
                isTermsVisible = true,
            )
        )
    }

    /**
     * On failure the order matters: setupAgreementScreen replaces the whole state, so the snackbar
     * has to be set after it or it would be wiped.
     */
    private fun joinGame() = viewModelScope.launchSafe(
        onError = {
            shakingJob?.cancel()
            setupAgreementScreen()
            showGameError()
        }
    ) {
        gameId = forYouRepository.startGame(iin).gameId
    }

    /**
     * Copies the current state so that only lceState changes and the rest of the screen stays as
     * it is.
     */
    private fun showGameError() = setState(
        uiState.value.copy(
            lceState = LCEState.ErrorSnackbar(
                snackbarType = SnackbarType.Warning,
                content = ResourceText.Res(R.string.foryou_shake_game_error),
                action = LCEState.ErrorSnackbar.Action.Icon(
                    icon = ResourceImage.Vector(Icons.Default.Close)
                ),
            ),
        )
    )

    private fun getGameResult() = viewModelScope.launchSafe(
        onError = { showGameError() }
    ) {
        // On failure, prizeId keeps its previous value and the warning snackbar is shown over the
        // current state.
        prizeId = forYouRepository.getGameResult(gameId).prizeId
    }

    /**
     * Returns null and emits nothing when no prize id has been received.
     */
    private fun openDetailsScreen() = prizeId?.let {
        setEffectSafely(ShakeGameEffect.OpenOfferDetailsScreen(it))
    }
}
