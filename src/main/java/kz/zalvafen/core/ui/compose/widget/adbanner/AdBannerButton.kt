package kz.zalvafen.core.ui.compose.widget.adbanner

import androidx.compose.runtime.Stable

/** The button of an ad banner: its text and what a tap does. */
@Stable
interface AdBannerButton {
    val text: String
    val onClick: () -> Unit
}

data class DefaultAdBannerButton(
    override val text: String,
    override val onClick: () -> Unit,
) : AdBannerButton
