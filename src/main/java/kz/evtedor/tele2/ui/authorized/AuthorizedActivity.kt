package kz.evtedor.tele2.ui.authorized

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.HOME_ACTION
import kz.evtedor.tele2.utils.WindowUtils

private const val BOTTOM_NAVIGATION_HEIGHT = 56
private const val EXTRA_DEEPLINK_URI = "extraDeeplinkUri"
private const val DEEP_LINK_VALUE = "deep_link_value"

/**
 * The logged-in shell: one navigation host for the authorized graph and the bottom navigation of
 * [MainTab]. A tab switch returns to that tab's start destination; the bar shows only while a
 * tab's own screen is on top.
 */
open class AuthorizedActivity : AppCompatActivity() {

    lateinit var navController: NavController
        private set
    private lateinit var bottomNavigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorized)
        val host = supportFragmentManager.findFragmentById(R.id.authorizedNavHost) as NavHostFragment
        navController = host.navController
        bottomNavigation = findViewById(R.id.mainBottomNavigation)
        bottomNavigation.layoutParams.height =
            (BOTTOM_NAVIGATION_HEIGHT * resources.displayMetrics.density).toInt()
        bottomNavigation.setOnItemSelectedListener { item -> selectTab(item.itemId) }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val tab = MainTab.byId(destination.id)
            bottomNavigation.isVisible = tab != null
            if (tab != null) {
                if (bottomNavigation.selectedItemId != tab.tabId) bottomNavigation.menu.findItem(tab.tabId)?.isChecked = true
                WindowUtils.controlTabsStatusBar(tab.tabId, this)
            }
        }
        if (savedInstanceState == null) handDeepLinkToHome()
    }

    /**
     * The action of the link the app was opened with (its deep_link_value, as the login area reads
     * it), which the PIN screen passes on as EXTRA_DEEPLINK_URI; home follows it once.
     */
    private fun handDeepLinkToHome() {
        val link = intent.getStringExtra(EXTRA_DEEPLINK_URI)?.takeIf { it.isNotBlank() } ?: return
        val action = Uri.parse(link).getQueryParameter(DEEP_LINK_VALUE)?.takeIf { it.isNotBlank() } ?: return
        navController.getBackStackEntry(MainTab.Home.tabId).savedStateHandle[HOME_ACTION] = action
    }

    /**
     * Opens the tab with [tabId]; an id that is not a [MainTab] is refused.
     */
    fun selectTab(tabId: Int): Boolean {
        val tab = MainTab.byId(tabId) ?: return false
        if (navController.currentDestination?.id == tab.tabId) return true
        if (!navController.popBackStack(tab.tabId, false)) {
            navController.navigate(
                tab.tabId, null,
                NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(navController.graph.startDestinationId, false).build()
            )
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
