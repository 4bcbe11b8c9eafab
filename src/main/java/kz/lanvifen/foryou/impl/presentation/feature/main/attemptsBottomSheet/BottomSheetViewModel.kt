/*
 * Reads the attempts timer from the repository at construction, publishes it, then counts it down
 * one second at a time, publishing the remaining seconds and an hours:minutes:seconds string on
 * each tick. UI actions become one-shot effects through the delegated screen controller. timerJob
 * holds the running countdown so it can be cancelled.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

class BottomSheetViewModel(
    private val forYouRepository: ForYouRepository
) : ViewModel(),
    ScreenController<BottomSheetAction, BottomSheetUiState, BottomSheetEffect> by DefaultScreenController(
        BottomSheetUiState()
    ) {
    /**
     * Only reference to the countdown coroutine; it is replaced on each load and cancelled in
     * onCleared.
     */
    private var timerJob: Job? = null

    private fun getTimer() {
        viewModelScope.launchSafe {
            // Any missing link in the offers chain yields 0, so the countdown loop below never
            // runs.
            val timer = forYouRepository.getOffers().game?.details?.attempts?.timer ?: 0
            setState(
                BottomSheetUiState(
                    timer = timer,
                    formattedTime = formatTime(timer)
                )
            )
            // Cancel the previous job if it exists
            timerJob?.cancel()

            // Start a new job that counts down once per second
            timerJob = viewModelScope.launch {
                // Each tick emits a whole new state; for example, 3 gives states 2, 1 and 0 about
                // a second apart, and the loop ends once 0 is shown.
                var remaining = timer
                while (remaining > 0) {
                    delay(DELAY)
                    remaining--
                    setState(
                        BottomSheetUiState(
                            timer = remaining,
                            formattedTime = formatTime(remaining)
                        )
                    )
                }
            }
        }
    }

    /**
     * Example: 3725 gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so "01:02:05";
     * hours are not wrapped.
     */
    private fun formatTime(seconds: Int): String =
        String.format(
            FORMAT,
            TimeUnit.SECONDS.toHours(seconds.toLong()),
            TimeUnit.SECONDS.toMinutes(seconds.toLong()) % ONE_MINUTE_IN_SECONDS,
            seconds % ONE_MINUTE_IN_SECONDS
        )

    /**
     * Both actions only emit effects and leave the state untouched.
     */
    override fun action(action: BottomSheetAction) {
        when (action) {
            is BottomSheetAction.OnCloseBottomSheetDialog -> viewModelScope.launchSafe {
                setEffect(BottomSheetEffect.CloseAttemptsBottomSheet)
            }

            is BottomSheetAction.OnOpenTargetActionsClicked -> viewModelScope.launchSafe {
                setEffect(BottomSheetEffect.OpenTargetActionsScreen(action.isInfo))
            }
        }
    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

    init {
        getTimer()
    }
}

private const val DELAY = 1000L

private const val FORMAT = "%02d:%02d:%02d"

private const val ONE_MINUTE_IN_SECONDS = 60
