/*
 * Draws a badge as a row with the BadgeType fill behind it, using the theme's extra-small corner
 * radius, and padding inside that fill. The optional icon and the label sit in the row 4 dp apart
 * and centred vertically. Both colours come from the type, Blue by default, while corner radius
 * and horizontal padding come from the theme, so the badge needs the app theme around it.
 */
package kz.zalvafen.core.ui.compose.widget.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * A small coloured label, with an optional leading icon drawn in its own colours.
 */
@Composable
fun BadgeWidget(
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    type: BadgeType = BadgeType.Blue,
) {
    // Background comes before padding, so the fill covers the padding as well as the content.
    Row(
        modifier = modifier
            .background(type.background, RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusXS))
            .padding(horizontal = LocalAppTheme.spacing.paddingS, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null icon nothing is emitted, and since spacedBy only puts space between
        // children, the label sits alone inside the padding with no leading gap.
        icon?.let {
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier.size(16.dp).testTagAsId("badgeWidgetIcon"),
            )
        }
        Text(
            text = text,
            color = type.content,
            style = LocalAppTheme.typographies.smallRegular,
            modifier = Modifier.testTagAsId("badgeWidgetText"),
        )
    }
}
