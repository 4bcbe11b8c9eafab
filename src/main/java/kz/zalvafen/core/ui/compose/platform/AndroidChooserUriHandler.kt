package kz.zalvafen.core.ui.compose.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler

@Composable
actual fun rememberChooserUriHandler(): UriHandler {
    val context = LocalContext.current

    // Without keys, the handler keeps the first context even if LocalContext later changes.
    return remember { AndroidChooserUriHandler(context) }
}
