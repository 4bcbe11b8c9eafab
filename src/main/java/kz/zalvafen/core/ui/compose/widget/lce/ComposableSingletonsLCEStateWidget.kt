@file:Suppress("FunctionNaming")

package kz.zalvafen.core.ui.compose.widget.lce

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Emits no UI.
 */
internal val `lambda-1`: @Composable () -> Unit = {
}
/**
 * Keep this test tag string stable; lookups by this identifier stop matching if it changes.
 */
internal val `lambda-2`: @Composable () -> Unit = {
    LoadingStateWidget(
        modifier = Modifier.testTagAsId("LCEStateWidgetLoadingStateWidget")
    )
}
internal val `lambda-3`: @Composable () -> Unit = {
    DefaultLoadingStateWidget()
}
internal val `lambda-4`: @Composable () -> Unit = {
}
