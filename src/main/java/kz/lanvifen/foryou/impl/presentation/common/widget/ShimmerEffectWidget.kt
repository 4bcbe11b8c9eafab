/*
 * Draws a column of loading-placeholder bars, one per height in the given list, each clipped to
 * rounded corners and covered by the shared shimmer modifier. Spacing and corner radius are read
 * from LocalAppTheme, so the bars follow the active theme. The preview wraps five bars of rising
 * height in the app theme.
 */
package kz.lanvifen.foryou.impl.presentation.common.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kz.lanvifen.core.ui.compose.ext.shimmerEffect
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

@Composable
fun ShimmerEffectWidget(
    shimmerList: ImmutableList<Dp>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each Dp becomes the height of one bar. For example, 20.dp gives a bar 20dp tall with
        // paddingL above it and on both sides. An empty list leaves just an empty column.
        shimmerList.forEach { itemHeight ->
            Box(
                modifier = Modifier
                    .padding(top = LocalAppTheme.spacing.paddingL)
                    .padding(horizontal = LocalAppTheme.spacing.paddingL)
                    .fillMaxWidth()
                    .height(itemHeight)
                    .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
                    .shimmerEffect()
            )
        }
    }
}

@Preview(name = "NoInternetPopup Outline", showBackground = true)
@Composable
fun ShimmerEffectWidgetPreview() {
    Tele2Theme {
        ShimmerEffectWidget(
            shimmerList = immutableListOf(20.dp, 30.dp, 40.dp, 50.dp, 60.dp)
        )
    }
}
