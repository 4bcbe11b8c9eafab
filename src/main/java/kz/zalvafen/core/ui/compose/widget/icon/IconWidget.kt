/*
 * Draws an icon in one of two layouts, chosen by the IconBackground given. It is either a bare
 * Image sized by NoBackgroundIconSize, or a Box of the background size with a rounded fill and the
 * icon centred in it. The size enums pair their dimensions so a coloured icon keeps its ratio to
 * its background, and IconBackgroundColor resolves to a theme colour during composition.
 */
package kz.zalvafen.core.ui.compose.widget.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

/** Icon sizes without a background. */
enum class NoBackgroundIconSize(val iconSize: Dp) {
    Small(24.dp),
    XXLarge(72.dp),
}

/** Sizes of an icon on a coloured background: the background and the icon in it. */
enum class ColoredIconSize(val backgroundSize: Dp, val iconSize: Dp) {
    /**
     * A 48 dp background around a 24 dp icon, which leaves 12 dp on each side once the icon is
     * centred.
     */
    Large(48.dp, 24.dp),
}

/**
 * Background colours as theme keys; color() resolves them in composition, so the colour follows
 * the current theme.
 */
enum class IconBackgroundColor {
    DEFAULT;

    @Composable
    fun color(): Color = when (this) {
        DEFAULT -> LocalAppTheme.colors.colorFillSecondary
    }
}

sealed interface IconBackground {
    data class NoBackground(val size: NoBackgroundIconSize) : IconBackground

    /** A rounded square of [color] with the icon in its middle. */
    data class Square(val color: IconBackgroundColor, val size: ColoredIconSize) : IconBackground
}

/**
 * An icon, bare or on a [background]; with [onClick] the whole widget is clickable.
 */
@Composable
fun IconWidget(
    icon: Painter,
    background: IconBackground,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    onClick: (() -> Unit)? = null,
) {
    // The click modifier goes after the caller's modifier but before size, so the clickable area
    // is the whole widget, background included in the square case. Without onClick nothing is made
    // clickable.
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    when (background) {
        is IconBackground.NoBackground -> Image(
            painter = icon,
            contentDescription = null,
            modifier = modifier
                .then(clickModifier)
                .size(background.size.iconSize),
            colorFilter = colorFilter,
        )

        is IconBackground.Square -> Box(
            modifier = modifier
                .then(clickModifier)
                .size(background.size.backgroundSize)
                .background(
                    color = background.color.color(),
                    shape = RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(background.size.iconSize),
                colorFilter = colorFilter,
            )
        }
    }
}
