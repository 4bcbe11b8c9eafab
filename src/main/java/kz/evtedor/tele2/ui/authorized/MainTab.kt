package kz.evtedor.tele2.ui.authorized

import kz.evtedor.tele2.R

/**
 * The tabs of the logged-in shell's bottom navigation; tabId is the menu item's id, which is also
 * the id of the tab's start destination in the authorized navigation graph.
 */
sealed class MainTab(val tabId: Int) {
    object Home : MainTab(R.id.mainFragment)
    object More : MainTab(R.id.mainTabMore)

    companion object {
        val all: List<MainTab> get() = listOf(Home, More)

        fun byId(tabId: Int): MainTab? = all.firstOrNull { it.tabId == tabId }
    }
}
