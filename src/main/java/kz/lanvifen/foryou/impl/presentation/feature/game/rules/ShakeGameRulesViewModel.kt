/*
 * Loads the shake game rules when it is created, maps them into UI state, and turns user actions
 * into effects. State and effects go through the delegated DefaultScreenController, and action()
 * is the single entry point. A failed load emits OpenErrorScreen, and an ErrorRefresh navigation
 * result coming back starts the load again.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kz.lanvifen.foryou.impl.domain.repository.ForYouShakeGameRepository
import kz.lanvifen.foryou.impl.presentation.mapper.ShakeGameRuleDvoListMapper
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

internal class ShakeGameRulesViewModel(
    private val shakeGameRepository: ForYouShakeGameRepository,
    private val shakeGameRuleDvoListMapper: ShakeGameRuleDvoListMapper,
    private val launcher: ShakeGameRulesLauncher,
) : ViewModel(), ScreenController<ShakeGameRulesAction, ShakeGameRulesUiState, ShakeGameRulesEffect>
by DefaultScreenController(ShakeGameRulesUiState()) {

    /**
     * Loading starts at construction, so the screen gets data without sending an action first.
     */
    init {
        getShakeGameRules()
    }

    override fun action(action: ShakeGameRulesAction) {
        when (action) {
            ShakeGameRulesAction.OnCloseClicked -> closeScreen()
            is ShakeGameRulesAction.OnNavigationResult -> {
                // Only ErrorRefresh triggers a reload; every other navigation result is ignored.
                when (action.result) {
                    is ErrorRefresh -> getShakeGameRules()
                    else -> Unit
                }
            }
        }
    }

    private fun getShakeGameRules() {
        viewModelScope.launchSafe(
            onError = { setEffect(ShakeGameRulesEffect.OpenErrorScreen(it)) },
        ) {
            // If this call throws, setState is never reached, the previous state stays, and
            // onError emits the error effect.
            val response = shakeGameRepository.getShakeGameRules()
            setState {
                // All four fields are replaced together, and the mapper turns the response's rule
                // list into display objects.
                copy(
                    title = response.title,
                    bottomText = response.bottomText,
                    backgroundImage = response.backgroundImage,
                    rules = shakeGameRuleDvoListMapper.map(response.rules)
                )
            }
        }
    }

    // On the first visit closing the rules leads into the game itself
    private fun closeScreen() {
        setEffectSafely(
            if (launcher.isFirstTime) {
                // The launcher's withIin value is passed on to the game screen unchanged.
                ShakeGameRulesEffect.OpenShakeGameScreen(launcher.withIin)
            } else {
                ShakeGameRulesEffect.CloseScreen
            }
        )
    }
}
