package kz.zalvafen.core.ui.compose.widget.button.small

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

/**
 * Same colours as the main button types: Primary on the brand fill, Secondary on the secondary
 * fill.
 */
enum class SmallButtonType {
    Primary,
    Secondary;

    @Composable
    fun buttonColors(): ButtonColors = with(LocalAppTheme.colors) {
        ButtonDefaults.buttonColors(
            backgroundColor = if (this@SmallButtonType == Primary) colorPrimaryBase else colorSecondaryBase,
            contentColor = if (this@SmallButtonType == Primary) colorTextLight else colorText,
            disabledBackgroundColor = colorFillDisabled,
            disabledContentColor = colorTextDisabled,
        )
    }
}
