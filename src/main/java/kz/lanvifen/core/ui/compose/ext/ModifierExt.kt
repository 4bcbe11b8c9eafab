package kz.lanvifen.core.ui.compose.ext

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

private val shimmerColors = listOf(Color(0xFFE7E9EB), Color(0xFFF5F6F7), Color(0xFFE7E9EB))

/**
 * The loading placeholder: a light gradient that sweeps across the element from left to right,
 * over and over.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    var width by remember { mutableIntStateOf(0) }
    val transition = rememberInfiniteTransition(label = "shimmer")
    val start by transition.animateFloat(
        initialValue = -2f * width,
        targetValue = 2f * width,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerStart"
    )
    background(Brush.linearGradient(shimmerColors, Offset(start, 0f), Offset(start + width, 0f)))
        .onGloballyPositioned { width = it.size.width }
}

/**
 * Lets the element span its parent's full width although the parent pads its children by
 * parentPadding on each side.
 */
fun Modifier.fillWidthOfParent(parentPadding: Dp): Modifier = layout { measurable, constraints ->
    val extra = (parentPadding * 2).roundToPx()
    val placeable = measurable.measure(
        constraints.copy(
            minWidth = constraints.maxWidth + extra,
            maxWidth = constraints.maxWidth + extra
        )
    )
    // Wider than the constraints: the layout is centred, so the element reaches into both paddings.
    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
}
