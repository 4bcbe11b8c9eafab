/*
 * Builds the default ad banner button from Compose code, returning DefaultAdBannerButton as an
 * AdBannerButton built from the given label and click callback.
 */
package kz.zalvafen.core.ui.compose.widget.adbanner

import androidx.compose.runtime.Composable

object AdBannerDefaults {

    @Composable
    fun button(
        text: String,
        onClick: () -> Unit
    ): AdBannerButton {
        return DefaultAdBannerButton(
            text = text,
            onClick = onClick
        )
    }

}
