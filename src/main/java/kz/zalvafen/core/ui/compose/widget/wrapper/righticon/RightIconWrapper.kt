/*
 * Renders a data row through BaseDataWidget and fills its end slot with a caller-supplied icon
 * lambda. The lambda runs with RightIconWrapperDefaults as its receiver, so it can call that
 * object's Icon helper. The default lambda draws that Icon tagged "rightIcon" for tests. The start
 * content, modifier and value colour pass through unchanged.
 */
package kz.zalvafen.core.ui.compose.widget.wrapper.righticon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.data.BaseDataWidget
import kz.zalvafen.core.ui.compose.widget.data.BaseDataWidgetDefaults
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
fun RightIconWrapper(
    item: DataContentItem,
    modifier: Modifier = Modifier,
    startContent: (@Composable BaseDataWidgetDefaults.StartContent.() -> Unit)? = null,
    rightIcon: @Composable RightIconWrapperDefaults.() -> Unit = {
        Icon(modifier = Modifier.testTagAsId("rightIcon"))
    },
    valueColor: Color = LocalAppTheme.colors.colorText,
) {
    // The receiver is the RightIconWrapperDefaults singleton itself, and remember keeps that same
    // reference across recompositions.
    val rightIconWrapperScope = remember { RightIconWrapperDefaults }
    BaseDataWidget(
        item = item,
        modifier = modifier,
        startContent = startContent,
        endContent = {
            rightIconWrapperScope.rightIcon()
        },
        valueColor = valueColor
    )
}
