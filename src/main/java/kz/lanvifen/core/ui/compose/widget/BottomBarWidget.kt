package kz.lanvifen.core.ui.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

/**
 * The tab bar: one tab per item, the one with selectedId highlighted. A tapped tab goes to
 * onItemClick; content draws over each tab's icon (a badge, for example) and gets the tab's index
 * and item.
 */
@Composable
fun BottomBarWidget(
    items: ImmutableList<BottomBarItem>,
    selectedId: String,
    onItemClick: (BottomBarItem) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (index: Int, item: BottomBarItem) -> Unit = { _, _ -> },
) {
    val colors = LocalAppTheme.colors
    NavigationBar(modifier = modifier, containerColor = colors.colorFill) {
        items.forEachIndexed { index, item ->
            NavigationBarItem(
                selected = item.id == selectedId,
                onClick = { onItemClick(item) },
                icon = {
                    Box {
                        Icon(painter = painterResource(item.iconRes), contentDescription = null)
                        content(index, item)
                    }
                },
                label = {
                    val text = stringResource(item.labelRes)
                    val style = LocalAppTheme.typographies.xSmallMedium
                    val measurer = rememberTextMeasurer()
                    BoxWithConstraints {
                        // A word wider than the tab is drawn smaller, so that no word is broken.
                        val widest = text.split(' ').maxOf { measurer.measure(it, style).size.width }
                        val scale = (constraints.maxWidth.toFloat() / widest).coerceAtMost(1f)
                        Text(text = text, style = style.copy(fontSize = style.fontSize * scale, lineHeight = style.lineHeight * scale), textAlign = TextAlign.Center)
                    }
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = colors.colorPrimaryBase,
                    selectedTextColor = colors.colorPrimaryBase,
                    unselectedIconColor = colors.colorIconSecondary,
                    unselectedTextColor = colors.colorTextSecondary,
                    indicatorColor = colors.colorFill,
                ),
            )
        }
    }
}
