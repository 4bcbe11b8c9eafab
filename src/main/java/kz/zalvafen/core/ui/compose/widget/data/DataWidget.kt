/*
 * Lays out one data row: optional leading content, a DataContent that fills the remaining width,
 * then optional trailing content. DataWidget delegates to BaseDataWidget and supplies the trailing
 * slot from an optional DataWidgetButton. Paddings and gaps come from the theme's spacing values.
 */
package kz.zalvafen.core.ui.compose.widget.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButton
import kz.zalvafen.core.ui.compose.widget.content.DataContent
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * A null button still passes a trailing lambda, but it emits nothing, so the row ends with
 * DataContent.
 */
@Composable
public fun DataWidget(
    item: DataContentItem,
    modifier: Modifier = Modifier,
    startContent: @Composable (BaseDataWidgetDefaults.StartContent.() -> Unit)? = null,
    button: DataWidgetButton? = null,
    valueColor: Color = LocalAppTheme.colors.colorText,
) {
    // DataContent is always shown enabled here; the button's own isEnabled is separate and
    // controls only the button.
    BaseDataWidget(
        item = item,
        modifier = modifier,
        startContent = startContent,
        endContent = {
            button?.let {
                SmallButton(
                    text = it.text,
                    onClick = it.onClick,
                    type = it.smallButtonType,
                    enabled = it.isEnabled,
                    modifier = Modifier.testTagAsId("baseDataWidgetSmallButton"),
                )
            }
        },
        enabled = true,
        valueColor = valueColor,
    )
}

/**
 * The enabled flag reaches only DataContent; startContent and endContent get no enabled state from
 * here.
 */
@Composable
public fun BaseDataWidget(
    item: DataContentItem,
    modifier: Modifier = Modifier,
    startContent: @Composable (BaseDataWidgetDefaults.StartContent.() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    valueColor: Color = LocalAppTheme.colors.colorText,
) {
    // The with block makes paddingL, paddingM and marginL readable as receiver members.
    with(LocalAppTheme.spacing) {
        // startContent runs with this StartContent as its receiver, so it can use that object's
        // members.
        val startContentScope = remember { BaseDataWidgetDefaults.StartContent }

        // spacedBy(marginL) adds gaps only between children that are emitted, so an empty slot
        // leaves no extra gap.
        Row(
            modifier = modifier.padding(
                horizontal = paddingL,
                vertical = paddingM,
            ),
            horizontalArrangement = Arrangement.spacedBy(marginL),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            startContent?.invoke(startContentScope)

            // weight(1f) gives DataContent the width left over after the other children are
            // measured, which keeps endContent at the row's end.
            DataContent(
                item = item,
                enabled = enabled,
                modifier = Modifier
                    .testTagAsId("baseDataWidgetDataContent")
                    .weight(1f),
                valueColor = valueColor,
            )

            endContent?.invoke()
        }
    }
}
