package kz.zalvafen.core.ui.compose.widget.lce

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

/** A progress indicator in the middle of [modifier]'s bounds. */
@Composable
fun LoadingStateWidget(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalAppTheme.colors.colorPrimaryBase)
    }
}

/** The loading state over the whole space it is given. */
@Composable
fun DefaultLoadingStateWidget() {
    LoadingStateWidget(modifier = Modifier.fillMaxSize())
}
