/*
 * Builds a 56 dp top bar on an elevated Surface, optionally followed by a strip that fades from
 * the bar's fill colour to transparent. Every slot is optional and appears only when it is given.
 * The navigation icon depends on its handler, and the title, the right text and the right icon
 * depend on their own values. Each element carries a testTagAsId tag, so UI Automator tests can
 * find it by resource id.
 */
package kz.zalvafen.core.ui.compose.widget.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * A top bar: a navigation icon (shown only with onNavigationClick), the title, then an optional
 * right text and right icon, each clickable when its handler is given. Below the bar a fading
 * edge of fadingEdgeHeight shades into the content.
 */
@Suppress("LongParameterList")
@Composable
fun ToolbarWidget(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationIconPainter: Painter = painterResource(R.drawable.ic_arrow_back),
    onNavigationClick: (() -> Unit)? = null,
    rightText: String? = null,
    onRightTextClick: (() -> Unit)? = null,
    rightIcon: Painter? = null,
    onRightIconClick: (() -> Unit)? = null,
    elevation: Dp = 4.dp,
    fadingEdgeHeight: Dp = 8.dp,
) {
    // The caller's modifier is applied to this column, so it sizes and places the bar and the fade
    // strip together.
    Column(modifier = modifier.fillMaxWidth()) {
        Surface(elevation = elevation, color = LocalAppTheme.colors.colorFillLight) {
            // The row has a fixed height of 56 dp with paddingS at both ends. Children are centred
            // vertically, so the 40 dp icons leave 8 dp above and below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = LocalAppTheme.spacing.paddingS),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The navigation icon is keyed on the handler, not on the painter:
                // navigationIconPainter always has a default, so without onNavigationClick no icon
                // is drawn at all. Size is applied before clickable and padding, so the touch
                // target stays 40 dp while the glyph is drawn inset by paddingS.
                onNavigationClick?.let {
                    Icon(
                        painter = navigationIconPainter,
                        contentDescription = null,
                        tint = LocalAppTheme.colors.colorIcon,
                        modifier = Modifier
                            .testTagAsId("toolbarWidgetNavigationIcon")
                            .size(40.dp)
                            .clickable(onClick = it)
                            .padding(LocalAppTheme.spacing.paddingS),
                    )
                }
                // weight(1f) gives the title box all the width left over after the icons and the
                // right text. This pushes the right-hand elements to the end even when the title
                // is null.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = LocalAppTheme.spacing.paddingS),
                ) {
                    // The title is kept to one line; a long title is cut with an ellipsis instead
                    // of making the bar taller.
                    title?.let {
                        Text(
                            text = it,
                            color = LocalAppTheme.colors.colorText,
                            style = LocalAppTheme.typographies.mediumRegular,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.testTagAsId("toolbarWidgetTitle"),
                        )
                    }
                }
                // The right text is always shown when given, but it is clickable only with
                // onRightTextClick. The right icon below follows the same rule with
                // onRightIconClick.
                rightText?.let {
                    Text(
                        text = it,
                        color = LocalAppTheme.colors.colorTextLink,
                        style = LocalAppTheme.typographies.mediumRegular,
                        modifier = Modifier
                            .testTagAsId("toolbarWidgetRightText")
                            .clickable(enabled = onRightTextClick != null) { onRightTextClick?.invoke() }
                            .padding(LocalAppTheme.spacing.paddingS),
                    )
                }
                rightIcon?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        tint = LocalAppTheme.colors.colorIcon,
                        modifier = Modifier
                            .testTagAsId("toolbarWidgetRightIcon")
                            .size(40.dp)
                            .clickable(enabled = onRightIconClick != null) { onRightIconClick?.invoke() }
                            .padding(LocalAppTheme.spacing.paddingS),
                    )
                }
            }
        }
        // A zero or negative fadingEdgeHeight draws no strip. Otherwise the gradient runs from top
        // to bottom, from colorFillLight (the bar's colour) to transparent.
        if (fadingEdgeHeight > 0.dp) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(fadingEdgeHeight)
                    .background(
                        Brush.verticalGradient(
                            listOf(LocalAppTheme.colors.colorFillLight, Color.Transparent),
                        ),
                    ),
            )
        }
    }
}
