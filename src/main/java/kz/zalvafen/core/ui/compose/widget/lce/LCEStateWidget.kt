package kz.zalvafen.core.ui.compose.widget.lce

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kz.zalvafen.core.ui.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.state.empty.EmptyState
import kz.zalvafen.core.ui.compose.widget.state.result.ResultState
import kz.zalvafen.core.ui.compose.widget.state.result.ResultStateType
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Shows loadingContent while the state is Loading, errorContent on Error and an empty state on
 * Empty (its button, when it has a text, calls onEmptyClick, by default onRetry). Content and the
 * snackbar states keep the content on screen. The default error content offers a retry button that calls onRetry. With
 * onOpenErrorScreen, an Error opens the error screen instead (once per error) and shows nothing.
 */
@Composable
fun LCEStateWidget(
    state: LCEState,
    modifier: Modifier = Modifier,
    loadingContent: @Composable () -> Unit = defaultLoadingContent,
    errorContent: (@Composable () -> Unit)? = null,
    onRetry: () -> Unit = {},
    onEmptyClick: () -> Unit = onRetry,
    onOpenErrorScreen: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        when (state) {
            LCEState.Loading -> loadingContent()
            is LCEState.Error -> if (onOpenErrorScreen != null) {
                LaunchedEffect(state) { onOpenErrorScreen() }
            } else {
                errorContent?.invoke() ?: DefaultErrorContent(onRetry)
            }
            is LCEState.Empty -> Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EmptyState(title = state.title.toStringCompose(), description = state.text.toStringCompose())
                state.btnText?.let {
                    MainButton(
                        text = it.toStringCompose(),
                        onClick = onEmptyClick,
                        modifier = Modifier
                            .testTagAsId("LCEStateWidgetEmptyButton")
                            .padding(LocalAppTheme.spacing.paddingL),
                    )
                }
            }
            else -> content()
        }
    }
}

@Composable
private fun DefaultErrorContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ResultState(
            type = ResultStateType.Error,
            title = stringResource(R.string.lce_state_error_title),
            text = null,
        )
        MainButton(
            text = stringResource(R.string.lce_state_retry),
            onClick = onRetry,
            modifier = Modifier
                .testTagAsId("LCEStateWidgetRetryButton")
                .padding(LocalAppTheme.spacing.paddingL),
        )
    }
}
