/*
 * Tests the partner shop's sign-in and session handling under Robolectric, starting from the app's
 * login each time. One BackendStub serves the whole class: startBackend seeds it before any test,
 * with nine subscribers so each test works on its own number, the shop agreement accepted for all
 * but LINK, one city, a store s2 with one product, and shop users with cards for FIRST and SECOND.
 * Most tests open the shop through ShopWindow's helpers, often emptying shopTokens first so the
 * shop turns down the host's account and the sign-in choices appear. tearDown clears the device
 * sign-in accounts and the app, while the backend keeps its state until stopBackend.
 */
package kz.lanvifen.pimmer

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.signin.SignInServices
import com.dev.pimmer.PimConfig
import com.dev.pimmer.repository.SharedPreferencesDataSource
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.backend.PimmerBackend
import kz.evtedor.backend.PimmerShopBackend
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.pimmer.impl.presentation.feature.pimmer.PimmerActivity
import kz.evtedor.findText
import kz.evtedor.tap
import com.dev.pimmer.ui.cart.PaymentFragment
import com.dev.pimmer.ui.orders.OrderFragment
import kz.evtedor.forgetApp
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui.SettingsActivity
import kz.lanvifen.pimmer.ShopWindow.click
import kz.lanvifen.pimmer.ShopWindow.shown
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The shop's session from App's start: the sign-in choices, a shop link from home, a guest's orders, and a second subscriber on the same install. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PimmerAccountTest {

    @After
    fun tearDown() {
        // These accounts live outside the test instance and would otherwise carry into the next
        // test's sign-in dialog.
        SignInServices.google.account = null
        SignInServices.apple.account = null
        stopKoin()
        forgetApp()
    }

    /**
     * The fixed 360 by 740 dp screen gives the width and line-count checks below a known phone
     * size.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aGuestGoesOnInTheStoreWhenTheShopRefusesTheHostsAccount() {
        // The block empties the backend's shop tokens, so the shop turns down the host's account
        // and asks how to sign in.
        val shop = ShopWindow.open(ShopWindow.shell(GUEST), "Bloom") { backend.pimmer.shopTokens.clear() }
        // The dialog is as wide as a phone's dialog, each button's words on one line.
        val guest = shown(shop, "Continue as guest")
        // 300 dp is turned into pixels with the display density before it is compared with the
        // dialog's width.
        assertTrue(guest.rootView.width >= 300 * shop.resources.displayMetrics.density)
        // Each assertion's message is the button's text, so a wrapped label names itself on
        // failure.
        listOf("Sign in with Google", "Sign in with Apple", "Continue as guest").forEach { assertEquals(it, 1, shown(shop, it).layout.lineCount) }
        click(shop, "Continue as guest")
        shown(shop, "Popular")
        // A guest session keeps no user token but does keep a guest token that the backend issued.
        val session = SharedPreferencesDataSource(shop.application)
        assertNull(runBlocking { session.getToken() })
        assertTrue(runBlocking { session.getGuestToken() } in backend.pimmer.guestTokens)
    }

    @Test
    fun signsInWithGoogleWhenTheShopRefusesTheHostsAccount() {
        // A Google account on the device; the backend records the resulting token as "google:"
        // plus the account.
        SignInServices.google.account = "aigerim@gmail.com"
        val shop = ShopWindow.open(ShopWindow.shell(GOOGLE), "Payment method") { backend.pimmer.shopTokens.clear() }
        click(shop, "Sign in with Google")
        shown(shop, "aigerim@gmail.com")
        assertEquals("google:aigerim@gmail.com", backend.pimmer.accessTokens.values.last())
    }

    @Test
    fun withNoGoogleAccountOnTheDeviceTheDialogSaysSoAndAppleSignsIn() {
        // No Google account is set, since tearDown cleared it, so the Google choice fails and the
        // dialog stays open for Apple.
        SignInServices.apple.account = "bolat@icloud.com"
        val shop = ShopWindow.open(ShopWindow.shell(APPLE), "Payment method") { backend.pimmer.shopTokens.clear() }
        click(shop, "Sign in with Google")
        shown(shop, "Could not sign in. Try again.")
        click(shop, "Sign in with Apple")
        shown(shop, "bolat@icloud.com")
        assertEquals("apple:bolat@icloud.com", backend.pimmer.accessTokens.values.last())
    }

    @Test
    fun aShopLinkFromHomeOpensTheStoreItNamesAfterTheAgreement() {
        // Another parameter holds a raw ':'.
        val link = "https://app.example/open?deep_link_value=showPimmer&utm_term=10:30&pimmer_link=pimmer%3A%2F%2Fstore%2Fs2"
        // LINK is the one subscriber who has not accepted the shop agreement, so home first shows
        // the agreement's "Go shopping" button.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(LINK, "secret123").putExtra("extraDeeplinkUri", link)).setup().get()
        ComposeScreen(home).click("Go shopping")
        // Tapping that button makes home start the shop; waitFor polls until the intent appears.
        val shop = Robolectric.buildActivity(PimmerActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        shown(shop, "Popular")
        // The shop signs in with the host's account here, so the last token handed out is the
        // subscriber's own number.
        assertEquals(LINK, backend.pimmer.accessTokens.values.last())
    }

    @Test
    fun homesShopOptionOpensTheStoreItsRawLinkNames() {
        // OPTION's home carries the "Flowers shop" option whose link names store s2 unencoded.
        val home = ShopWindow.shell(OPTION)
        val option = waitFor { findText(home.window.decorView, "Flowers shop") }
        // Past the option's double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        val shop = Robolectric.buildActivity(PimmerActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        shown(shop, "Popular")
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun backFromAnOrdersPaymentPageReturnsToTheOrderAndThePaidOrderLeavesToMyOrders() {
        // An order of 5000 for store s2, owned by the payer's user and still waiting for payment.
        backend.pimmerShop.orders += PimmerShopBackend.Order("o2", "2001", "user:$PAYER", "s2",
            listOf(PimmerShopBackend.Line("p1000002", 1)), 5000, "DELIVERY", "Abay 10", "card", "")
        val shop = ShopWindow.open(ShopWindow.shell(PAYER), "My orders")
        shown(shop, "№2001 · s2 · Waiting for payment · 5000 ₸").tap()
        shown(shop, "Order №2001")
        shown(shop, "Pay").tap()
        // The payment page replaces the order page as the only fragment.
        waitFor { shop.supportFragmentManager.fragments.singleOrNull() as? PaymentFragment }
        // Back from payment must return to the order rather than leave the shop.
        shop.onBackPressedDispatcher.onBackPressed()
        shown(shop, "Order №2001")
        LoginFromStart.idle()
        // After idling, only the order page may remain, with no payment page left behind.
        assertTrue(shop.supportFragmentManager.fragments.single() is OrderFragment)

        shown(shop, "Pay").tap()
        val page = waitFor { shop.supportFragmentManager.fragments.singleOrNull() as? PaymentFragment }
        // ShopWindow.pay works the payment page at its last loaded URL with the card number and
        // returns the path it ends on; the paid path is expected.
        assertEquals("/shop-payment/result/paid", ShopWindow.pay(waitFor { shadowOf(page.webView).lastLoadedUrl }, "4111 1111 1111 1111"))
        shown(shop, "I have paid").tap()
        shown(shop, "Paid")
        LoginFromStart.idle()
        // Paying keeps the single order page, which now shows the order as paid.
        assertTrue(shop.supportFragmentManager.fragments.single() is OrderFragment)
        // The order's one page: Back leaves it to My orders.
        shop.onBackPressedDispatcher.onBackPressed()
        // The list row now reads Paid instead of Waiting for payment.
        shown(shop, "№2001 · s2 · Paid · 5000 ₸")
    }

    @Test
    fun aGuestSeesTheOrdersOfTheGuestSessionAndIsOfferedTheSignInForCards() {
        // The shell is kept so the test can return to its home for a second entry into the shop.
        val shell = ShopWindow.shell(GUEST_ORDERS)
        val orders = ShopWindow.open(shell, "My orders") { backend.pimmer.shopTokens.clear() }
        shown(orders, "Continue as guest")
        // The order below is owned by "guest:" plus this token, so only this guest session lists
        // it.
        val guest = runBlocking { SharedPreferencesDataSource(orders.application).getGuestToken() }
        backend.pimmerShop.orders += PimmerShopBackend.Order("o1", "1001", "guest:$guest", "s2",
            listOf(PimmerShopBackend.Line("p1000002", 1)), 5000, "DELIVERY", "Abay 10", "card", "")
        click(orders, "Continue as guest")
        // The guest's list shows the order that was added after the dialog appeared.
        shown(orders, "№1001 · s2 · Waiting for payment · 5000 ₸")

        // Back at home, so the second store choice is the only one whose rows are found.
        shell.navController.popBackStack(kz.evtedor.tele2.R.id.mainFragment, false)
        // Lets the pop to home finish before the shop is opened again.
        LoginFromStart.idle()
        val cards = ShopWindow.open(shell, "Payment method") { backend.pimmer.shopTokens.clear() }
        click(cards, "Continue as guest")
        // The cards section asks a guest to sign in, and tapping it brings back the sign-in
        // choices.
        click(cards, "Sign in to see this section")
        shown(cards, "Sign in with Google")
    }

    @Test
    fun theNextSubscriberOnTheSameInstallSeesTheirOwnProfileAndCards() {
        val first = ShopWindow.shell(FIRST)
        // FIRST's own card shows, so the first session belongs to FIRST.
        shown(ShopWindow.open(first, "Payment method"), "4400 **** 1111")

        logOut(first)
        // Logging out clears both the shop's auth provider and the stored user token before the
        // second subscriber logs in.
        assertNull(PimConfig.authProvider)
        assertNull(runBlocking { SharedPreferencesDataSource(first.application).getToken() })

        val shop = ShopWindow.open(ShopWindow.shell(SECOND), "Payment method")
        shown(shop, "5500 **** 2222")
        shown(shop, "Bolat Shop")
        // None of FIRST's cards may show in SECOND's session.
        assertFalse("4400 **** 1111" in ShopWindow.texts(shop))
        assertEquals(SECOND, backend.pimmer.accessTokens.values.last())
    }

    /** Back to the shell's home, then More, its settings row, the log-out row and its confirmation. */
    private fun logOut(shell: kz.evtedor.tele2.ui.authorized.AuthorizedActivity) {
        // Pops to the shell's start destination, keeping it, so the More tab can then be chosen.
        shell.navController.popBackStack(shell.navController.graph.startDestinationId, false)
        LoginFromStart.idle()
        shell.selectTab(R.id.mainTabMore)
        LoginFromStart.idle()
        // The settings row starts SettingsActivity, whose intent is then built into a running
        // activity.
        shell.findViewById<View>(R.id.settingsView).tap()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // The log-out row is the list's last.
        val list = waitFor { ShopWindow.views(settings.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 1 } }
        // A RecyclerView binds only the rows in view, so the list is scrolled to its last row
        // before its text is searched.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val row = waitFor { findText(settings.window.decorView, "Log out") }
        // Past the row's double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (if (row.hasOnClickListeners()) row else row.parent as View).tap()
        // The positive button of the newest alert dialog confirms the log-out.
        waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The log-out ends with settings starting another activity, which the helper waits for as
        // its sign of completion.
        waitFor { shadowOf(settings).nextStartedActivity }
    }

    companion object {
        /**
         * Each test uses its own number because the class shares one backend, so tokens, orders
         * and accepted agreements left by one test do not reach another test's subscriber.
         */
        private const val GUEST = "7071110001"
        private const val GOOGLE = "7071110002"
        private const val FIRST = "7071110003"
        private const val SECOND = "7071110004"
        private const val LINK = "7071110005"
        private const val APPLE = "7071110006"
        private const val GUEST_ORDERS = "7071110007"
        private const val OPTION = "7071110008"
        private const val PAYER = "7071110009"
        // A new stand-in each time the class starts: surefire starts it again to rerun a failed test.
        private lateinit var backend: BackendStub

        /** App reads the backend's URL as it starts, before a test's own set-up. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub()
            System.setProperty(BackendStub.URL_PROPERTY, backend.start())
            // Every subscriber logs in with the same password and gets a home page.
            listOf(GUEST, GOOGLE, FIRST, SECOND, LINK, APPLE, GUEST_ORDERS, OPTION, PAYER).forEach {
                backend.auth.addAccount(it, "secret123")
                backend.home.add(HomeBackend.Subscriber(it, name = "Subscriber"))
            }
            // Home's option names the store as an option's link does, unencoded.
            backend.home.subscribers.getValue(OPTION).options["showPimmer?pimmer_link=pimmer://store/s2"] = "Flowers shop"
            // The "pimmer" agreement, whose button reads "Go shopping".
            backend.lifestyle.agreements["pimmer"] = LifestyleBackend.Agreement("The shop", "Shop rules", "Go shopping")
            // The shop link's subscriber accepts the agreement on the way.
            backend.lifestyle.accepted.putAll(listOf(GUEST, GOOGLE, FIRST, SECOND, APPLE, GUEST_ORDERS, OPTION, PAYER).associateWith { mutableSetOf("pimmer") })
            // One city and store s2 in the flowers category; s2's one product sits under the
            // "Popular" block that tests wait for as the sign of a loaded store.
            backend.pimmer.cities += PimmerBackend.City("1", "Astana", "astana")
            backend.pimmer.categories += PimmerBackend.Category("1", "flowers", "Flowers", 1, listOf(PimmerBackend.Store("s2", "Bloom", "Tue", "12:00")))
            backend.pimmer.shops["s2"] = PimmerBackend.Shop("s2").apply {
                products += PimmerBackend.ShopProduct("p1000002", "Tulips", "c1000001", price = 5000)
                mainPage += PimmerBackend.MainPageBlock("Popular", productIds = listOf("p1000002"))
            }
            // Only FIRST and SECOND are shop users, each with a name and one card, for the test
            // that switches subscribers.
            backend.pimmer.users[FIRST] = PimmerBackend.ShopUser("u1", FIRST, name = "Aigerim Shop").apply { cards += PimmerBackend.Card("c1", "4400 **** 1111") }
            backend.pimmer.users[SECOND] = PimmerBackend.ShopUser("u2", SECOND, name = "Bolat Shop").apply { cards += PimmerBackend.Card("c2", "5500 **** 2222") }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Shuts the class's backend and clears its URL after the last test.
            backend.shutdown()
            System.clearProperty(BackendStub.URL_PROPERTY)
        }
    }
}
