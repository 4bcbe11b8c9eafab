/*
 * Holds the receiver scope for RightIconWrapper's end slot. Its Icon composable forwards the
 * painter, modifier, click handler and background straight to IconWidget.
 */
package kz.zalvafen.core.ui.compose.widget.wrapper.righticon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import kz.zalvafen.core.ui.R
import kz.zalvafen.core.ui.compose.widget.icon.IconBackground
import kz.zalvafen.core.ui.compose.widget.icon.IconWidget
import kz.zalvafen.core.ui.compose.widget.icon.NoBackgroundIconSize

object RightIconWrapperDefaults {

    /**
     * The default is the chevron_right drawable with no background, at the small no-background
     * size. A null onClick is passed to IconWidget as it is.
     */
    @Composable
    fun Icon(
        modifier: Modifier = Modifier,
        painter: Painter = painterResource(R.drawable.chevron_right),
        onClick: (() -> Unit)? = null,
        iconBackground: IconBackground = IconBackground.NoBackground(NoBackgroundIconSize.Small)
    ) {
        IconWidget(
            icon = painter,
            modifier = modifier,
            onClick = onClick,
            background = iconBackground
        )
    }
}
