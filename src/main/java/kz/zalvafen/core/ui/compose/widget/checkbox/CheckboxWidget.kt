/*
 * Draws a 22 dp toggleable checkbox whose border, fill and tick colours animate between theme
 * colours picked from the enabled and checked flags. Taps go through toggleable with an unbounded
 * 24 dp ripple and the Checkbox role, and the new value is passed straight to onCheckedChange. The
 * caller owns the state and must pass it back in through checked. The tick appears through
 * AnimatedVisibility, sliding and expanding in, and fades out.
 */
package kz.zalvafen.core.ui.compose.widget.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

private const val ANIMATION_DURATION = 200
/**
 * Multiplied by ICON_WIDTH to give the tick's starting offset: 10 × -0.5 = -5 dp, converted to
 * pixels at the current density.
 */
private const val HALT_OF_WIDTH = -0.5
private const val ICON_WIDTH = 10

@Composable
fun CheckboxWidget(
    checked: Boolean,
    onCheckedChange: (checked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Remembered so the same source survives recomposition and the ripple stays tied to this
    // toggleable.
    val interactionSource = remember { MutableInteractionSource() }

    val backgroundShape = RoundedCornerShape(
        LocalAppTheme.current.borderRadius.borderRadiusS
    )

    // When checked, the border matches the fill below, so the box reads as one solid block; when
    // unchecked, only the border shows whether it is enabled.
    val borderColor by animateColorAsState(
        when {
            enabled && checked -> LocalAppTheme.current.colors.colorPrimaryBase
            !enabled && checked -> LocalAppTheme.current.colors.colorFillDisabled
            enabled && !checked -> LocalAppTheme.current.colors.colorBorderSecondary
            else -> LocalAppTheme.current.colors.colorBorderDisabled
        }
    )

    // Unchecked boxes get the light fill whether enabled or not.
    val backgroundColor by animateColorAsState(
        when {
            enabled && checked -> LocalAppTheme.current.colors.colorPrimaryBase
            !enabled && checked -> LocalAppTheme.current.colors.colorFillDisabled
            else -> LocalAppTheme.current.colors.colorFillLight
        }
    )

    // A checked but disabled box still shows the tick, in the disabled icon colour.
    val iconColor by animateColorAsState(
        if (checked && enabled) {
            LocalAppTheme.current.colors.colorIconLight
        } else {
            LocalAppTheme.current.colors.colorIconDisabled
        }
    )

    val density = LocalDensity.current

    // The 22 dp size comes after toggleable, so the tap target and the drawn box are the same
    // square.
    val newModifier = modifier
        .toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = ripple(
                bounded = false,
                radius = 24.dp,
            ),
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = { onCheckedChange(it) }
        ).size(22.dp)

    // Border precedes background, so the background is drawn as its content and the 2 dp border
    // paints on top, both using the same rounded shape.
    val finalModifier = newModifier
        .border(
            width = 2.dp,
            color = borderColor,
            shape = backgroundShape,
        )
        .background(color = backgroundColor, shape = backgroundShape)

    // The check icon slides in from half of its width to the left
    val enterTransition = slideInHorizontally(
        animationSpec = tween(ANIMATION_DURATION),
        initialOffsetX = { with(density) { (ICON_WIDTH * HALT_OF_WIDTH).dp.roundToPx() } },
    ) + expandHorizontally(
        expandFrom = Alignment.Start,
        animationSpec = tween(ANIMATION_DURATION),
    )

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The exit only fades, so unchecking does not replay the slide.
        AnimatedVisibility(
            visible = checked,
            enter = enterTransition,
            exit = fadeOut()
        ) {
            // No description is given because toggleable already reports the checked state to
            // accessibility.
            Icon(
                painter = painterResource(id = kz.zalvafen.core.ui.R.drawable.ic_check_white),
                contentDescription = null,
                tint = iconColor
            )
        }
    }
}
