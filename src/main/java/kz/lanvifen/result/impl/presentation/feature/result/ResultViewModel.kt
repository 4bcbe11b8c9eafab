package kz.lanvifen.result.impl.presentation.feature.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.lanvifen.result.api.presentation.feature.result.NavigateBackAction
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * The screen shows the launcher's behavior as it is; the button is the behavior's, and closing
 * posts what the screen below waits for: ErrorRefresh to load again, NavigateBackAction when the
 * caller overrides back navigation, nothing otherwise.
 */
internal class ResultViewModel(
    private val launcher: ResultLauncher
) : ViewModel(),
    ScreenController<ResultAction, ResultLauncher, ResultEffect> by DefaultScreenController(launcher) {

    override fun action(action: ResultAction) {
        viewModelScope.launchSafe {
            when (action) {
                ResultAction.OnButtonClicked -> setEffect(
                    if (launcher.makeErrorRefresh) ResultEffect.CloseScreen(ErrorRefresh) else ResultEffect.ButtonClicked
                )

                ResultAction.OnCloseClicked -> setEffect(ResultEffect.CloseScreen(closeAction()))
            }
        }
    }

    private fun closeAction(): Any? = when {
        launcher.makeErrorRefresh -> ErrorRefresh
        launcher.shouldOverrideBackNavigation -> NavigateBackAction
        else -> null
    }
}
