package kz.lanvifen.pimmer.impl.presentation.feature.store

import kz.lanvifen.core.ui.compose.widget.BottomBarItem

/**
 * Builds the test tag of a bottom bar tab
 */
internal object StoreBottomBarTag : (Int, BottomBarItem) -> String {
    /**
     * The index is ignored, so tags stay unique only while item ids are unique.
     */
    override fun invoke(index: Int, item: BottomBarItem) = "storeChooseScreenBottomTab_${item.id}"
}
