/*
 * Renders a labelled data row in Compose: a title with an optional value to its right, an optional
 * secondary row holding a subtitle and sub-value, and an optional description underneath. Three
 * public overloads all lead to the TextItem overload, which does the layout; the DataContentItem
 * and String overloads only convert their arguments. Text colors come from LocalAppTheme and
 * animate to a disabled color when enabled becomes false. The secondary row sits above or below
 * the title row depending on revert, and both placements use the private ContentWithSpacer.
 */
package kz.zalvafen.core.ui.compose.widget.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.content.DataContentDefaults.TextItem
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Passes a DataContentItem through field by field; enabled, titleStyle and valueColor come from
 * the caller, not from the item.
 */
@Composable
fun DataContent(
    item: DataContentItem,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    titleStyle: TextStyle = LocalAppTheme.typographies.mediumRegular,
    valueColor: Color = LocalAppTheme.colors.colorText,
) = DataContent(
    title = item.title,
    modifier = modifier,
    revert = item.revert,
    value = item.value,
    subTitle = item.subTitle,
    subValue = item.subValue,
    description = item.description,
    enabled = enabled,
    titleStyle = titleStyle,
    valueColor = valueColor
)

/**
 * The shared layout that the other two overloads call.
 */
@Composable
fun DataContent(
    title: TextItem,
    modifier: Modifier = Modifier,
    revert: Boolean = false,
    value: TextItem? = null,
    subTitle: TextItem? = null,
    subValue: TextItem? = null,
    description: TextItem? = null,
    enabled: Boolean = true,
    titleStyle: TextStyle = LocalAppTheme.typographies.mediumRegular,
    valueColor: Color = LocalAppTheme.colors.colorText,
) {
    // Each color is animated on its own, so switching enabled fades the title, value and secondary
    // texts together instead of changing them at once.
    val titleColor by animateColorAsState(
        targetValue = if (enabled) LocalAppTheme.colors.colorText
        else LocalAppTheme.colors.colorTextDisabled
    )
    // A caller's valueColor is used only while enabled; when disabled, the value uses the theme's
    // disabled color like every other text.
    val valueTextColor by animateColorAsState(
        targetValue = if (enabled) valueColor
        else LocalAppTheme.colors.colorTextDisabled
    )
    // One color drives the subtitle, sub-value and description.
    val bottomTextColor by animateColorAsState(
        targetValue = if (enabled) LocalAppTheme.colors.colorTextTertiary
        else LocalAppTheme.colors.colorTextDisabled
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When reverted, the sub row is shown above the title row instead of below it
        AnimatedVisibility(visible = revert && (subTitle != null || subValue != null)) {
            // Bottom padding keeps this upper row apart from the title row beneath it, mirroring
            // the top padding on the lower row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = LocalAppTheme.spacing.margin2XS),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ContentWithSpacer(
                    leftText = subTitle,
                    rightText = subValue,
                    textColor = bottomTextColor
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.testTagAsId("dataContentTitle"),
                text = title.text,
                color = titleColor,
                style = titleStyle,
                overflow = title.overflow,
                maxLines = title.maxLines,
            )
            // Keeps at least marginL between title and value; SpaceBetween then pushes the value
            // to the right edge. The spacer is emitted even when value is null.
            Spacer(Modifier.width(LocalAppTheme.spacing.marginL))
            if (value != null) {
                Text(
                    modifier = Modifier.testTagAsId("dataContentValue"),
                    text = value.text,
                    color = valueTextColor,
                    style = LocalAppTheme.typographies.mediumRegular,
                    overflow = value.overflow,
                    maxLines = value.maxLines,
                )
            }
        }
        // This condition is the opposite of the upper row's condition for revert, so at most one
        // secondary row shows. For example, revert=false with only subValue set shows this row
        // with just the right text. Toggling revert animates one row out and the other in.
        AnimatedVisibility(visible = !revert && (subTitle != null || subValue != null)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalAppTheme.spacing.margin2XS),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ContentWithSpacer(
                    leftText = subTitle,
                    rightText = subValue,
                    textColor = bottomTextColor
                )
            }
        }
        // Unlike the secondary rows, the description has no visibility animation and appears or
        // disappears at once.
        if (description != null) {
            Text(
                modifier = Modifier
                    .testTagAsId("dataContentDescription")
                    .fillMaxWidth()
                    .padding(top = LocalAppTheme.spacing.margin2XS),
                text = description.text,
                color = bottomTextColor,
                style = LocalAppTheme.typographies.smallRegular,
                overflow = description.overflow,
                maxLines = description.maxLines,
            )
        }
    }
}

@Composable
fun DataContent(
    title: String,
    modifier: Modifier = Modifier,
    revert: Boolean = false,
    value: String? = null,
    subTitle: String? = null,
    subValue: String? = null,
    description: String? = null,
    enabled: Boolean = true,
    titleStyle: TextStyle = LocalAppTheme.typographies.mediumRegular,
    valueColor: Color = LocalAppTheme.colors.colorText,
) {
    // Null strings stay null so those parts remain hidden; each non-null string is wrapped in a
    // TextItem with its default overflow and maxLines.
    DataContent(
        title = TextItem(title),
        modifier = modifier,
        revert = revert,
        value = value?.let { TextItem(it) },
        subTitle = subTitle?.let { TextItem(it) },
        subValue = subValue?.let { TextItem(it) },
        description = description?.let { TextItem(it) },
        enabled = enabled,
        titleStyle = titleStyle,
        valueColor = valueColor
    )
}

/**
 * Emits its children straight into the caller's Row, so that Row's SpaceBetween arrangement
 * positions them. This means it has to be called inside a Row.
 */
@Composable
private fun ContentWithSpacer(
    leftText: TextItem?,
    rightText: TextItem?,
    textColor: Color
) {
    if (leftText != null) {
        Text(
            modifier = Modifier.testTagAsId("dataContentLeftText"),
            text = leftText.text,
            style = LocalAppTheme.typographies.smallRegular,
            color = textColor,
            overflow = leftText.overflow,
            maxLines = leftText.maxLines
        )
    }
    // Always emitted. When leftText is null, SpaceBetween places this spacer at the start and the
    // right text at the far end, so the right text stays right-aligned.
    Spacer(Modifier.width(LocalAppTheme.spacing.marginL))
    if (rightText != null) {
        Text(
            modifier = Modifier.testTagAsId("dataContentRightText"),
            text = rightText.text,
            style = LocalAppTheme.typographies.smallRegular,
            color = textColor,
            overflow = rightText.overflow,
            maxLines = rightText.maxLines,
        )
    }
}
