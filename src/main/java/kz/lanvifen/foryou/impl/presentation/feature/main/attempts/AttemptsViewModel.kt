/*
 * Drives the attempts bottom sheet: on creation it reads the game banner's attempt timer from the
 * repository, publishes it as state, then counts it down each second to zero. Button actions log
 * an analytics event and then emit an effect that closes the sheet or opens the target actions
 * screen.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

internal class AttemptsViewModel(
    private val forYouRepository: ForYouRepository,
    private val gamificationAnalytics: GamificationAnalytics
) : ViewModel(), ScreenController<AttemptsAction, AttemptsUiState, AttemptsEffect> by DefaultScreenController(
    AttemptsUiState()
) {

    /**
     * Holds the running countdown so it can be replaced or cancelled.
     */
    private var timerJob: Job? = null

    init {
        getTimer()
    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

    override fun action(action: AttemptsAction) {
        when (action) {
            is AttemptsAction.OnCloseBottomSheetDialog -> {
                gamificationAnalytics.onSoonWaitClick()
                viewModelScope.launchSafe { setEffect(AttemptsEffect.CloseAttemptsBottomSheet) }
            }

            is AttemptsAction.OnOpenTargetActionsClicked -> {
                gamificationAnalytics.onSoonWantTryClick()
                viewModelScope.launchSafe { setEffect(AttemptsEffect.OpenTargetActionsScreen(action.isInfo)) }
            }
        }
    }

    private fun getTimer() {
        viewModelScope.launchSafe {
            val game = forYouRepository.getOffers().gameBanner
            // A missing link anywhere in this chain gives 0, which shows "00:00:00" and skips the
            // countdown loop.
            val timerAttempts = game?.details?.attempts?.timerAttempts ?: 0
            setState(AttemptsUiState(timer = timerAttempts, formattedTime = formatTime(timerAttempts)))
            // Stops any earlier countdown so two loops never write state at once.
            timerJob?.cancel()
            // Counts the remaining seconds down once per DELAY
            timerJob = viewModelScope.launch {
                var remainingTime = timerAttempts
                while (remainingTime > 0) {
                    delay(DELAY)
                    remainingTime--
                    setState(AttemptsUiState(timer = remainingTime, formattedTime = formatTime(remainingTime)))
                }
            }
        }
    }

    /**
     * Hours are not wrapped, while minutes and seconds are taken modulo 60; for example, 3725
     * gives 1, then 62 % 60 = 2, then 5, so "01:02:05".
     */
    private fun formatTime(seconds: Int): String {
        return String.format(
            FORMAT,
            TimeUnit.SECONDS.toHours(seconds.toLong()),
            (TimeUnit.SECONDS.toMinutes(seconds.toLong()) % ONE_MINUTE_IN_SECONDS),
            (seconds % ONE_MINUTE_IN_SECONDS)
        )
    }
}

private const val FORMAT = "%02d:%02d:%02d"

/**
 * This also serves as the minutes-per-hour modulus in formatTime, since both values are 60.
 */
private const val ONE_MINUTE_IN_SECONDS = 60

private const val DELAY = 1000L
