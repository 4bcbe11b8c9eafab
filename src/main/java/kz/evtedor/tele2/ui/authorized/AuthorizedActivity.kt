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
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.navigation.PushNotificationRouter
import org.koin.android.ext.android.inject

private const val BOTTOM_NAVIGATION_HEIGHT = 56
private const val EXTRA_DEEPLINK_URI = "extraDeeplinkUri"
private const val DEEP_LINK_VALUE = "deep_link_value"
private const val EXTRA_PUSH_NOTIFICATION_KEY = "extraPushNotificationKey"
private const val EXTRA_PUSH_NOTIFICATION_KEY_ID = "extraPushNotificationKeyId"

/**
 * The logged-in shell: one navigation host for the authorized graph and the bottom navigation of
 * [MainTab]. A tab switch returns to that tab's start destination; the bar shows only while a
 * tab's own screen is on top.
 */
open class AuthorizedActivity : AppCompatActivity() {

    lateinit var navController: NavController
        private set
    private lateinit var bottomNavigation: BottomNavigationView
    private val pushNotificationRouter: PushNotificationRouter by inject()
    private val pushNotificationData: PushNotificationDataRepository by inject()
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase by inject()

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
        if (savedInstanceState == null) {
            handDeepLinkToHome()
            openTappedPush()
        }
    }

    /**
     * The action of the link the app was opened with (its deep_link_value, as the login area reads
     * it), which the PIN screen passes on as EXTRA_DEEPLINK_URI; home follows it once, with the
     * link's parameters (the partner shop's link to open, say) as the action's own.
     */
    private fun handDeepLinkToHome() {
        val link = intent.getStringExtra(EXTRA_DEEPLINK_URI)?.takeIf { it.isNotBlank() } ?: return
        val uri = Uri.parse(link)
        val action = uri.getQueryParameter(DEEP_LINK_VALUE)?.takeIf { it.isNotBlank() } ?: return
        navController.getBackStackEntry(MainTab.Home.tabId).savedStateHandle[HOME_ACTION] = "$action?${uri.encodedQuery}"
    }

    /**
     * A tapped push rides along through the PIN (its category and message ids); its message opens
     * over home. recreateActivity drops the category, so a recreated shell does not open it again.
     */
    private fun openTappedPush() {
        val categoryId = intent.getStringExtra(EXTRA_PUSH_NOTIFICATION_KEY)?.takeIf { it.isNotBlank() } ?: return
        val operator = MobileOperators.entries.firstOrNull { it.name == pushNotificationData.mobileOperator }
            ?: MobileOperators.TELE_2
        startActivity(pushNotificationRouter.getIntent(
            this, categoryId, intent.getStringExtra(EXTRA_PUSH_NOTIFICATION_KEY_ID).orEmpty(), operator,
            getCurrentLocaleUseCase.execute("ru")
        ))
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
