/*
 * Holds composable lambdas for default slot contents: noContent and blankContent draw nothing, and
 * the other two show a loading widget.
 */
@file:Suppress("FunctionNaming")

package kz.zalvafen.core.ui.compose.widget.lce

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.extension.testTagAsId

internal val noContent: @Composable () -> Unit = {
}
/**
 * Unlike fullSizeLoadingContent, this one sets a test tag on its widget.
 */
internal val defaultLoadingContent: @Composable () -> Unit = {
    LoadingStateWidget(
        modifier = Modifier.testTagAsId("LCEStateWidgetLoadingStateWidget")
    )
}
internal val fullSizeLoadingContent: @Composable () -> Unit = {
    DefaultLoadingStateWidget()
}
internal val blankContent: @Composable () -> Unit = {
}
