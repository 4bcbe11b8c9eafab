package kz.zalvafen.core.ui.compose.widget.button.main

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

/**
 * Primary: brand fill with light text. Secondary: the secondary fill with dark text. Disabled
 * buttons of both types use the disabled fill and text.
 */
enum class MainButtonType {
    Primary,
    Secondary;

    @Composable
    fun buttonColors(): ButtonColors = with(LocalAppTheme.colors) {
        ButtonDefaults.buttonColors(
            backgroundColor = background(),
            contentColor = progressColor(),
            disabledBackgroundColor = colorFillDisabled,
            disabledContentColor = colorTextDisabled,
        )
    }

    @Composable
    fun progressColor(): Color = when (this) {
        Primary -> LocalAppTheme.colors.colorTextLight
        Secondary -> LocalAppTheme.colors.colorText
    }

    @Composable
    private fun background(): Color = when (this) {
        Primary -> LocalAppTheme.colors.colorPrimaryBase
        Secondary -> LocalAppTheme.colors.colorSecondaryBase
    }
}
