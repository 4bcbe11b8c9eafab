package kz.lanvifen.core.ui.compose.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * iconRes must name a drawable resource and labelRes a string resource.
 */
data class BottomBarItem(
    val id: String,
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int
)
