/*
 * Material 3 switch whose track follows the app theme. The track is primary when checked and the
 * secondary fill when not, and it uses the disabled fill in both states while disabled. The thumb
 * keeps Material's default colours.
 */
package kz.zalvafen.core.ui.compose.widget.switcher

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

@Composable
fun SwitcherWidget(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = LocalAppTheme.colors
    // A null onCheckedChange is passed on unchanged, so the switch shows its state and a parent
    // can take the input.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = colors.colorPrimaryBase,
            uncheckedTrackColor = colors.colorFillSecondary,
            disabledCheckedTrackColor = colors.colorFillDisabled,
            disabledUncheckedTrackColor = colors.colorFillDisabled,
        ),
    )
}
