package kz.zalvafen.core.ui.compose.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler

@Composable
fun rememberChooserUriHandler(): UriHandler {
    val context = LocalContext.current

    // Without keys, the handler keeps the first context even if LocalContext later changes.
    return remember { AndroidChooserUriHandler(context) }
}

/**
 * Opens a link through the system chooser, so the user picks the app that opens it.
 */
class AndroidChooserUriHandler(private val context: Context) : UriHandler {

    override fun openUri(uri: String) {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        val chooser = Intent.createChooser(view, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
