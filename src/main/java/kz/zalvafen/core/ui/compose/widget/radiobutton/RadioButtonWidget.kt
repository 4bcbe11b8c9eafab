/*
 * Material 3 radio button coloured from LocalAppTheme. It is primary when selected and the border
 * colour when not, and it uses one disabled border colour for both states while disabled.
 */
package kz.zalvafen.core.ui.compose.widget.radiobutton

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

@Composable
fun RadioButtonWidget(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = LocalAppTheme.colors
    // A null onClick is passed on unchanged, so a parent can handle the tap instead.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = colors.colorPrimaryBase,
            unselectedColor = colors.colorBorder,
            disabledSelectedColor = colors.colorBorderDisabled,
            disabledUnselectedColor = colors.colorBorderDisabled,
        ),
    )
}
