/*
 * Checks back controls and header right icons on several screens, at a 360 by 740 dp xhdpi size,
 * each reached after a real login against the stub backend. Each test first navigates to its page.
 * tapBack or tapRight then asserts the icon's image, its 48dp size and its position before tapping
 * it, and the outcome is read from the page's NavController destination or from isFinishing. Pages
 * inside a NavHostFragment are reached through the top-level page function, which picks the host
 * owning the given controller and takes its primary navigation fragment's view. setUp seeds the
 * account, a balance, a home subscriber and an inbox with one news message, and tests add tariffs,
 * options or a permission before opening their screen.
 */
package kz.evtedor.settings

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.GiftBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.NotificationsBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.clickText
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.GiveResourcesActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.QrPayActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.infoWeb.GiftInfoActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffDetail.TariffDetailActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions.MoreOptionsActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui.SettingsActivity
import kz.evtedor.tele2.ui.widgets.HeaderView
import kz.zalvafen.push.notification.R as PushR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The back controls of the language page, the message list, My tariff, the QR scanner, the password page and a
 * company page, and the header's right icons of the device registration and the give screen, on a phone's
 * screen, from App's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h740dp-xhdpi")
class BackControlsFromStartTest {

    private val me = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(me, "secret123")
        backend.balances[me] = 100.0
        backend.home.add(HomeBackend.Subscriber(me, name = "Aigerim"))
        backend.notifications.add(NotificationsBackend.Inbox(me).apply {
            // Category 2, "News", holds one message, whose text the message-list test waits for
            // before going back.
            categories += NotificationsBackend.Category(2, "News", messages = mutableListOf(
                NotificationsBackend.Message(21, "2026-12-03T09:00:00", "News", "Everything in one place"),
            ))
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun theLanguagePagesBackReturnsToSettings() {
        val settings = settings()
        val nav = settingsNav(settings)
        clickText(settings, "Language")
        // The test waits first for the language destination, then for its title, so the page's
        // view is built before its back control is measured.
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.languageFragment } }
        waitFor { findText(settings.window.decorView, "Language") }
        tapBack(settings, nav, R.id.leftIconBv)
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.settingsFragment } }
    }

    @Test
    fun theMessageListsBackReturnsToTheCategories() {
        val shell = shell()
        // The bell icon opens the push categories, where "News" leads to that category's message
        // list.
        shell.findViewById<View>(R.id.notificationIconView).tap()
        clickText(shell, "News")
        waitFor { shell.navController.currentDestination?.id?.takeIf { it == PushR.id.pushMessagesListFragment } }
        waitFor { findText(shell.window.decorView, "Everything in one place") }
        // The push module's header uses its own id, header_left_icon, for the back control.
        tapBack(shell, shell.navController, PushR.id.header_left_icon)
        waitFor { shell.navController.currentDestination?.id?.takeIf { it == PushR.id.pushCategoriesFragment } }
    }

    @Test
    fun myTariffsBackArrowClosesIt() {
        // Tariff "1" is assigned to the subscriber next, so My tariff is expected to show its name
        // "Black".
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        backend.tariff.add(TariffBackend.Subscriber(me, tariffId = "1"))
        val screen = fromHome("showMyTariff", "My tariff", TariffDetailActivity::class.java)
        waitFor { findText(screen.window.decorView, "Black") }
        // My tariff's controller comes from the NavHostFragment with id tariffDetailFragment; a
        // back on its first page is expected to close the activity.
        tapBack(screen, (screen.supportFragmentManager.findFragmentById(R.id.tariffDetailFragment) as NavHostFragment).navController, R.id.leftIconBv)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theQrScannersBackArrowClosesIt() {
        // CAMERA is granted on the shadow application before the scanner opens, and the test then
        // expects to reach the scan page.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val screen = fromHome("showQrPayment", "Pay by QR", QrPayActivity::class.java)
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.qr_pay_nav_graph_host) as NavHostFragment).navController
        // The code the stub sent to the number with a leading 7 is typed into verificationCode,
        // and waitFor blocks until the stub has sent one.
        screen.findViewById<TextView>(R.id.verificationCode).text = waitFor { backend.payments.qrOutbox.lastOrNull { it.first == "7$me" }?.second }
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.scanQrCodeFragment } }
        tapBack(screen, nav, R.id.leftIconBv)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePasswordPagesBackReturnsToTheLogin() {
        val login = LoginFromStart.start()
        // The login starts on the auth page; entering the number and continuing leads to the
        // password page, whose back control should return to auth.
        login.awaitDestination(R.id.authFragment)
        login.type(R.id.loginEditText, me)
        login.click(R.id.continueButton)
        login.awaitDestination(R.id.enterPasswordFragment)
        tapBack(login.activity, login.nav, R.id.leftIconBv)
        login.awaitDestination(R.id.authFragment)
    }

    @Test
    fun aCompanyPagesBackClosesIt() {
        val shell = shell()
        // More is selected and idled before the news row is searched, because that row is part of
        // the More tab.
        shell.selectTab(R.id.mainTabMore)
        LoginFromStart.idle()
        waitFor { shell.findViewById<View>(R.id.newsView) }.tap()
        // The tap only queues an intent, so MoreOptionsActivity is built from the shadow's next
        // started intent.
        val news = Robolectric.buildActivity(MoreOptionsActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        tapBack(news.findViewById(R.id.leftIconBv))
        assertTrue(news.isFinishing)
    }

    @Test
    fun theRegistrationsInfoIconOpensItsInfoPageWhoseCloseReturns() {
        val settings = settings()
        val nav = settingsNav(settings)
        registrationInfo(settings, nav)
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.deviceRegistrationMoreDetailFragment } }
        // The info page's right icon is expected to go back to the register page rather than open
        // anything new.
        tapRight(page(settings, nav).findViewById(R.id.rightIconBv))
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.registerDeviceFragment } }
    }

    @Test
    fun theRegistrationsInfoPageLinkReadsAsALinkAndOpensTheRules() {
        val settings = settings()
        val nav = settingsNav(settings)
        registrationInfo(settings, nav)
        val link = waitFor { findText(settings.window.decorView, "More details") as? TextView }
        // The link must be the linkTv view and use the link colour as its current colour.
        assertEquals(R.id.linkTv, link.id)
        assertEquals(link.linkTextColors.defaultColor, link.currentTextColor)
        // The height must reach 48dp in pixels, which at xhdpi's density of 2.0 is 96px.
        assertTrue("${link.height}px", link.height >= 48 * link.resources.displayMetrics.density)
        clickText(settings, "More details")
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.deviceBrowserFragment } }
        // The rules page loads the stub's base URL followed by "imei/rules".
        assertEquals(backend.url() + "imei/rules", shadowOf(page(settings, nav).findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun theGiveScreensInfoIconOpensTheGiftRules() {
        backend.tariff.add(TariffBackend.Subscriber(me, gigabytes = 10))
        val give = fromHome("showShareResources", "Give gigabytes", GiveResourcesActivity::class.java)
        waitFor { findText(give.window.decorView, "You have 10 GB to give") }
        // The icon's tap is bound by the give screen's own donor-info answer, which may come after the tab's.
        tapRight(waitFor { give.findViewById<ImageView>(R.id.rightIconBv).takeIf { it.hasOnClickListeners() } })
        // The right icon opens GiftInfoActivity, and its WebView must load the stub's base URL
        // plus GiftBackend.RULES.
        val opened = shadowOf(give).nextStartedActivity
        assertEquals(GiftInfoActivity::class.java.name, opened.component?.className)
        val info = Robolectric.buildActivity(GiftInfoActivity::class.java, opened).setup().get()
        waitFor { findText(info.window.decorView, "Gifts") }
        assertEquals(backend.url() + GiftBackend.RULES, shadowOf(info.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    private fun shell(): AuthorizedActivity =
        Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(me, "secret123")).setup().get()

    /** Home's option [action] titled [title], tapped after the login: the [screen] it starts. */
    private fun <T : FragmentActivity> fromHome(action: String, title: String, screen: Class<T>): T {
        // Adding the option before login makes home list it under [title], which is then tapped.
        backend.home.subscribers.getValue(me).options += action to title
        val shell = shell()
        clickText(shell, title)
        return Robolectric.buildActivity(screen, shadowOf(shell).nextStartedActivity).setup().get()
    }

    /** More's settings row, tapped after the login: the settings it starts. */
    private fun settings(): SettingsActivity {
        val shell = shell()
        shell.selectTab(R.id.mainTabMore)
        LoginFromStart.idle()
        waitFor { shell.findViewById<View>(R.id.settingsView) }.tap()
        // Settings is started by intent, so it is built from the shadow's next started intent.
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
    }

    private fun settingsNav(settings: SettingsActivity): NavController =
        (settings.supportFragmentManager.findFragmentById(R.id.searchFragment) as NavHostFragment).navController

    /** My devices, its register page, and its info icon: the registration's info page, once it shows the rules. */
    private fun registrationInfo(settings: SettingsActivity, nav: NavController) {
        clickText(settings, "My devices")
        // The register row is tapped only once it is shown.
        waitFor { settings.findViewById<View>(R.id.registerTv).takeIf { it.isShown } }.tap()
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.registerDeviceFragment } }
        tapRight(page(settings, nav).findViewById(R.id.rightIconBv))
        // The wait ends when the info page shows the stub's rules text.
        waitFor { findText(settings.window.decorView, backend.settings.rules) }
    }

    /** The back control [id] of [nav]'s page, tapped as below. */
    private fun tapBack(activity: FragmentActivity, nav: NavController, id: Int) = tapBack(page(activity, nav).findViewById(id))

    /** The header's right icon, checked as [assertAtHeadersEnd] does; a tap on it. */
    private fun tapRight(icon: ImageView) {
        assertAtHeadersEnd(icon)
        // The two-second advance runs delayed posts, such as click bindings, before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        icon.tap()
        LoginFromStart.idle()
    }

    /** The back control shows its image, is a finger's size (48dp) and off the screen's left edge; a tap on it. */
    private fun tapBack(back: ImageView) {
        // The control must be visible and carry an image.
        assertTrue(back.isShown && back.drawable != null)
        val density = back.resources.displayMetrics.density
        // Width and height in dp must be exactly 48, which is 96px at xhdpi.
        assertEquals(48f, back.width / density)
        assertEquals(48f, back.height / density)
        // getLocationOnScreen fills the array with x then y, and x must be past 0 so the control
        // is not flush with the screen's left edge.
        val onScreen = IntArray(2).also(back::getLocationOnScreen)
        assertTrue("at ${onScreen[0]}px", onScreen[0] > 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        back.tap()
        LoginFromStart.idle()
    }
}

/** The view of [nav]'s current page. */
fun page(activity: FragmentActivity, nav: NavController): View =
    activity.supportFragmentManager.fragments.first { it is NavHostFragment && it.navController === nav }
        .childFragmentManager.primaryNavigationFragment!!.requireView()

/** A header's right icon shows its image, is a finger's size (48dp) and sits at the header's right end (past its 4dp margin). */
fun assertAtHeadersEnd(icon: ImageView) {
    // The icon must be visible and carry an image.
    assertTrue(icon.isShown && icon.drawable != null)
    val density = icon.resources.displayMetrics.density
    assertEquals(48f, icon.width / density)
    assertEquals(48f, icon.height / density)
    // Walks up the parents to the nearest HeaderView; first throws if the icon has no such
    // ancestor.
    val header = generateSequence(icon.parent as View) { it.parent as? View }.first { it is HeaderView }
    // The gap is the header's right edge minus the icon's right edge, both in screen pixels.
    val gap = IntArray(2).also(header::getLocationOnScreen)[0] + header.width - IntArray(2).also(icon::getLocationOnScreen)[0] - icon.width
    // The expected 4dp margin is 8px at xhdpi's density of 2.0.
    assertEquals("before the header's end", 4 * density, gap.toFloat())
}
