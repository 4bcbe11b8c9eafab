package kz.zalvafen.core.ui.compose.widget.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButtonType
import kz.zalvafen.core.ui.compose.widget.icon.ColoredIconSize
import kz.zalvafen.core.ui.compose.widget.icon.IconBackground
import kz.zalvafen.core.ui.compose.widget.icon.IconBackgroundColor
import kz.zalvafen.core.ui.compose.widget.icon.IconWidget

object BaseDataWidgetDefaults {

    /** The receiver of a data widget's start content, so the content can call [Icon] as it is. */
    object StartContent {

        /** The start icon of a data row, on the default square background. */
        @Composable
        fun Icon(painter: Painter, modifier: Modifier = Modifier) {
            IconWidget(
                icon = painter,
                background = IconBackground.Square(IconBackgroundColor.DEFAULT, ColoredIconSize.Large),
                modifier = modifier,
            )
        }
    }
}

/** The small button at the end of a DataWidget. */
data class DataWidgetButton(
    val text: String,
    val onClick: () -> Unit,
    val smallButtonType: SmallButtonType = SmallButtonType.Primary,
    val isEnabled: Boolean = true,
)
