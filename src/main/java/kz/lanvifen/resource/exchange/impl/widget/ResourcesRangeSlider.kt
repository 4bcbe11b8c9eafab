package kz.lanvifen.resource.exchange.impl.widget

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The two-thumb slider of the exchange over whole units: [value] is the thumbs' positions within [range]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ResourcesRangeSlider(
    value: IntRange,
    onValueChange: (IntRange) -> Unit,
    range: IntRange,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    RangeSlider(
        value = value.first.toFloat()..value.last.toFloat(),
        onValueChange = { onValueChange(Math.round(it.start)..Math.round(it.endInclusive)) },
        modifier = modifier,
        enabled = enabled,
        valueRange = range.first.toFloat()..range.last.coerceAtLeast(range.first + 1).toFloat(),
        steps = (range.last - range.first - 1).coerceAtLeast(0),
    )
}

object SlidePickerDefaults {
    /** The range a slider takes before its resources are known. */
    val defaultSliderRange: IntRange = 0..1
}
