/*
 * Models banner wrapper kinds as a sealed set that each expose a Modifier; RightIcon alone
 * overrides it to make the banner clickable with a ripple.
 */
package kz.zalvafen.core.ui.compose.widget.wrapper.banner

import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.widget.data.DataWidgetButton
import kz.zalvafen.core.ui.compose.widget.wrapper.selection.SelectionWrapperType
import kz.zalvafen.core.ui.extension.clickableRipple

sealed interface BannerWrapperType {

    val modifier: Modifier
        get() = Modifier

    data class RightIcon(val onClick: () -> Unit) : BannerWrapperType {
        /**
         * Built once from onClick when the instance is created, so equal callbacks give equal
         * instances.
         */
        override val modifier = Modifier.clickableRipple(onClick = onClick)
    }

    data class Selection(
        val selectionWrapperType: SelectionWrapperType,
        val enabled: Boolean,
    ) : BannerWrapperType

    data class Data(val button: DataWidgetButton? = null) : BannerWrapperType
}
