package kz.lanvifen.core.ui.compose.effect

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * While the caller is in composition, the window draws behind the status and navigation bars;
 * leaving composition gives the bars their space back.
 */
@Composable
fun EdgeToEdgeEffect() {
    val view = LocalView.current
    DisposableEffect(view) {
        val window = view.context.findActivity()?.window
        window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        onDispose { window?.let { WindowCompat.setDecorFitsSystemWindows(it, true) } }
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
