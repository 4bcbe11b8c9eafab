/*
 * Renders a centered result block with an optional icon, a title and optional secondary text,
 * stacked in a padded, full-width column. The two convenience overloads each build an icon lambda
 * and forward to the core overload. One uses a caller's painter with an optional tint. The other
 * uses a ResultStateType, which supplies either an icon resource or, for Loading, a progress
 * spinner, along with its own reversed-text flag. That flag swaps which string gets the large
 * heading style.
 */
package kz.zalvafen.core.ui.compose.widget.state.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.icon.IconBackground
import kz.zalvafen.core.ui.compose.widget.icon.IconWidget
import kz.zalvafen.core.ui.compose.widget.icon.NoBackgroundIconSize
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
fun ResultState(
    painter: Painter,
    title: String,
    text: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    isTextReversed: Boolean = false,
) {
    // The painter is always wrapped in a non-null lambda, so this overload always shows the icon
    // slot and the spacer after it.
    ResultState(
        title,
        text,
        modifier,
        {
            IconWidget(
                painter,
                background = IconBackground.NoBackground(
                    NoBackgroundIconSize.XXLarge,
                ),
                modifier = Modifier.testTagAsId("resultStateIcon"),
                colorFilter = colorFilter,
            )
        },
        isTextReversed,
    )
}

@Composable
fun ResultState(
    type: ResultStateType,
    title: String,
    text: String?,
    modifier: Modifier = Modifier,
) {
    ResultState(
        title,
        text,
        modifier,
        {
            // A type with an icon resource shows that icon even when it is Loading. The spinner
            // appears only when iconRes is null and the type is Loading. Any other type without a
            // resource draws nothing, but the lambda is still non-null, so the spacer still
            // renders.
            type.iconRes
                ?.let {
                    IconWidget(
                        painterResource(it),
                        background = IconBackground.NoBackground(
                            NoBackgroundIconSize.XXLarge,
                        ),
                        modifier = Modifier.testTagAsId("resultStateIcon"),
                    )
                }
                ?: run {
                    if (type == ResultStateType.Loading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .testTagAsId("resultStateProgress")
                                .size(60.dp),
                            color = LocalAppTheme.colors.colorIcon,
                            strokeWidth = 6.dp,
                        )
                    }
                }
        },
        isTextReversed = type.isTextReversed,
    )
}

@Composable
fun ResultState(
    title: String,
    text: String?,
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    isTextReversed: Boolean = false,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.padding2XL,
            ),
    ) {
        // The spacer is added only together with a non-null icon lambda, so a null icon leaves no
        // gap above the text.
        icon?.let {
            it()
            Spacer(Modifier.height(LocalAppTheme.spacing.marginL))
        }
        // When reversed, the title is drawn in the small secondary style and the text becomes the
        // brandH1 heading. If text is null, only the small title remains. The test tags follow the
        // argument (title or text), not the style used.
        if (isTextReversed) {
            ResultStateText(title, Modifier.testTagAsId("resultStateTitle"))
            text?.let {
                Title(title = it, LocalAppTheme.typographies.brandH1, Modifier.testTagAsId("resultStateText"))
            }
        } else {
            // In the normal order, the title is a brandH2 heading and the optional text sits below
            // it as secondary body text.
            Title(title, LocalAppTheme.typographies.brandH2, Modifier.testTagAsId("resultStateTitle"))
            text?.let {
                ResultStateText(it, Modifier.testTagAsId("resultStateText"))
            }
        }
    }
}

@Composable
private fun Title(
    title: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // The heading adds horizontal and vertical padding on top of the column's own padding, which
    // spaces it from the icon and the body text.
    Text(
        text = title,
        modifier = modifier.padding(
            horizontal = LocalAppTheme.spacing.paddingL,
            vertical = LocalAppTheme.spacing.paddingM,
        ),
        color = LocalAppTheme.colors.colorText,
        textAlign = TextAlign.Center,
        style = style,
    )
}

@Composable
private fun ResultStateText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Body text gets only horizontal padding, so its vertical spacing comes from the heading's
    // padding next to it.
    Text(
        text = text,
        modifier = modifier.padding(
            horizontal = LocalAppTheme.spacing.paddingL,
        ),
        color = LocalAppTheme.colors.colorTextSecondary,
        textAlign = TextAlign.Center,
        style = LocalAppTheme.typographies.mediumRegular,
    )
}
