/*
 * Walks the partner shop in the app under Robolectric. Each test signs in, opens the store choice
 * from the signed-in shell, picks a store and builds the PimmerActivity that choice starts. It
 * then taps through pages and checks both the laid-out text and the seeded backend. The backend is
 * seeded once per class and shared, so favourites, last views, orders and complaints written by
 * one test stay for later ones. The private helpers search the activity's view tree and lay the
 * tree out at 1080×1920 before each text search. The fields home and window hold the shell and the
 * shop's controller for choose and for the rotation test.
 */
package kz.lanvifen.pimmer

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.PimStoreActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.backend.PimmerBackend
import kz.evtedor.backend.PimmerShopBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.domain.model.City
import kz.lanvifen.pimmer.impl.domain.repository.PimmerRepository
import kz.lanvifen.pimmer.impl.presentation.feature.pimmer.PimmerActivity
import kz.zalvafen.core.ui.compose.mvi.DEBOUNCE_EFFECT_TIMEOUT_MS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The partner shop's store from App's start (login, the shell's toPimmer, the store choice): a leaf
 * category's products page by page, promotions, the favourite and last viewed store, the search page,
 * the filter and price range, a product's details, back icon, favourite and complaint, the cart with its promo
 * code, checkout, the payment page and the order's cancel and help.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PimmerShopTest {

    /**
     * This is the key under which the backend keeps this account's favourites, last view and
     * complaints.
     */
    private val user = "user:$OWN"
    private lateinit var home: AuthorizedActivity
    /**
     * openStore sets both fields, so they are only valid after a test has called it.
     */
    private lateinit var window: ActivityController<PimmerActivity>

    @After
    fun tearDown() {
        // Koin refuses a second start while a context is running, so stopping it lets the next
        // test's App start again.
        stopKoin()
        forgetApp()
    }

    @Test
    fun aLeafCategoryListsItsProductsPageByPageAndTheStoreRemembersPromotionsFavouriteAndLastView() {
        val shop = openStore("Bloom")
        tap(shop, "Bouquets")
        shown(shop, "All products")
        tap(shop, "Roses")
        // Rose 25 has both the highest popularity and the highest price, and it heads the first
        // page.
        shown(shop, "Rose 25 — 25000 ₸")
        // A page holds 20 products. The prefix "Rose " counts only product rows, not "Roses".
        assertEquals(20, rows(shop, "Rose ").size)
        // "Show more" loads the remaining 5 products, which end with Rose 1.
        tap(shop, "Show more")
        shown(shop, "Rose 1 — 1000 ₸")
        assertEquals(25, rows(shop, "Rose ").size)

        back(shop)
        tap(shop, "Spring sale")
        shown(shop, "Promo code: SPRING")
        back(shop)
        shown(shop, "Catalogue")
        // On the store's main page this toolbar icon marks the store as a favourite. The wait
        // succeeds once the backend lists "s2" for this user.
        shop.getToolbar().binding.icRightSecond.tap()
        waitFor { backend.pimmer.favoriteStores[user]?.takeIf { "s2" in it } }
        assertEquals("store/s2", backend.pimmerShop.lastViewed[user])

        // The window opened with no store opens the one last viewed.
        val again = Robolectric.buildActivity(PimmerActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), PimmerActivity::class.java)).setup().get()
        shown(again, "Catalogue")
    }

    @Test
    fun theSearchPageOffersHintsAndItsSavedQueriesAndOpensTheResults() {
        val shop = openStore("Bloom")
        shown(shop, "Catalogue")
        // This toolbar icon opens the search field.
        shop.getToolbar().binding.icRightFirst.tap()
        val field = waitFor { shop.getToolbar().binding.searchET.takeIf { it.isShown } }
        // "Rose 2" is the start of Rose 2 and Rose 20 to 25, so the hints include "Rose 25".
        field.setText("Rose 2")
        tap(shop, "Rose 25")
        // The results open in a StoreFragmentMainPage, which must be the only fragment.
        waitFor { shop.supportFragmentManager.fragments.singleOrNull() as? com.dev.pimmer.ui.store.StoreFragmentMainPage }
        // The results list only Rose 25.
        waitFor { rows(shop, "Rose").takeIf { it == listOf("Rose 25 — 25000 ₸") } }

        // The query is saved: the search page offers it before anything is typed.
        shop.getToolbar().binding.icRightFirst.tap()
        waitFor { shop.getToolbar().binding.searchET.takeIf { it.isShown } }
        // Before anything is typed, only the saved query can show "Rose 25" for tap to find.
        tap(shop, "Rose 25")
    }

    @Test
    fun filtersByPriceSortsShowsAProductMarksItFavouriteAndReportsIt() {
        val shop = openStore("Bloom")
        tap(shop, "Bouquets")
        tap(shop, "All products")
        shown(shop, "Rose 25 — 25000 ₸")
        // On a category page this button opens the filter; on the main page, as in the cart test,
        // it opens the cart.
        shop.getToolbar().binding.textRightButton.tap()
        // The filter page has loaded its saved state (and counted the products) before a choice:
        // a state loaded after it would put back the saved sort.
        waitFor { views(shop.window.decorView).filterIsInstance<android.widget.Button>().firstOrNull { it.isShown && it.text.startsWith("Show ") } }
        tap(shop, "Cheap first")
        // The sort is kept before the price page opens: that page loads the kept state and saves it
        // with the range.
        waitFor { runBlocking { SharedPreferencesDataSource(shop.application).filterFlow.first() }.radioButtonKey.takeIf { it == "price_asc" } }
        tap(shop, "Price")
        // The two shown EditTexts are taken, in view order, as the "from" and "to" fields.
        val (from, to) = waitFor { views(shop.window.decorView).filterIsInstance<EditText>().filter { it.isShown }.takeIf { it.size == 2 } }
        // The page follows what is typed once it has loaded the kept range and counted the products.
        waitFor { views(shop.window.decorView).filterIsInstance<android.widget.Button>().firstOrNull { it.isShown && it.text.startsWith("Show ") && "…" !in it.text } }
        // Rose i costs i × 1000 ₸, so a range of 5000 to 9000 holds Rose 5 to Rose 9, five
        // products.
        from.setText("5000")
        to.setText("9000")
        tap(shop, "Show 5 products")
        // Back on the filter page, which closes itself 300 ms later.
        shown(shop, "Cheap first")
        // Idling the main looper for 300 ms runs the filter page's delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val cheapFirst = listOf("Rose 5", "Rose 6", "Rose 7", "Rose 8", "Rose 9")
        // If waitFor gives up, assertEquals reports the list actually shown instead of waitFor's
        // own error.
        runCatching { waitFor { rows(shop, "Rose ").map { it.substringBefore(" —") }.takeIf { it == cheapFirst } } }
            .onFailure { assertEquals(cheapFirst, rows(shop, "Rose ").map { it.substringBefore(" —") }) }

        tap(shop, "Rose 7 — 7000 ₸")
        // Rose 7's stem attribute is 40 + 7 = 47 cm.
        shown(shop, "Stem: 47 cm")
        tap(shop, "Add to favourites")
        shown(shop, "Remove from favourites")
        // "p%07d" formats 7 as "p0000007".
        assertEquals(setOf("p0000007"), backend.pimmer.favoriteProducts[user])
        tap(shop, "Report a problem")
        tap(shop, "Wrong price")
        shown(shop, "Thank you: the store will check \"Wrong price\"")
        // "Wrong price" is the seeded reason r1.
        assertEquals(PimmerShopBackend.Complaint(user, "s2", "p0000007", "r1"), backend.pimmerShop.complaints.single())
    }

    @Test
    fun fillsTheCartAppliesAPromoCodeOrdersPaysCancelsAndGetsHelp() {
        val shop = openStore("Bloom")
        // The main page's "Popular" block lists p0000005, so Rose 5 can be tapped there.
        tap(shop, "Rose 5 — 5000 ₸")
        tap(shop, "Add to cart")
        shown(shop, "In the cart: 1")
        tap(shop, "Add to cart")
        shown(shop, "In the cart: 2")
        back(shop)
        shop.getToolbar().binding.textRightButton.tap()
        // Two roses at 5000 ₸ make 10000 ₸.
        shown(shop, "Rose 5 × 2 — 10000 ₸")
        promo(shop, "SUMMER")
        shown(shop, "There is no promo code SUMMER")
        promo(shop, "SPRING")
        // SPRING takes 10 percent off: 10% of 10000 ₸ is 1000 ₸, leaving 9000 ₸.
        shown(shop, "Promo code SPRING: −1000 ₸")
        shown(shop, "Total: 9000 ₸")

        tap(shop, "Checkout")
        val address = waitFor { views(shop.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && it.hint == "Delivery address" } }
        address.setText("Abay 10")
        tap(shop, "Place the order")
        // The payment page is a PaymentFragment, and its WebView's last loaded URL is the link to
        // pay at.
        val page = waitFor { shop.supportFragmentManager.fragments.filterIsInstance<com.dev.pimmer.ui.cart.PaymentFragment>().firstOrNull() }
        val link = waitFor { shadowOf(page.webView).lastLoadedUrl }
        // Placing the order must have created exactly one order on the backend.
        val order = backend.pimmerShop.orders.single()
        assertEquals(9000, order.total)
        assertEquals("Abay 10", order.shippingAddress)
        tap(shop, "I have paid")
        // Asking before any payment must get the "not paid" answer.
        shown(shop, "The order is not paid yet")
        // The payment is made on the backend's page behind the link; it must end on the paid
        // result.
        assertEquals("/shop-payment/result/paid", ShopWindow.pay(link, "4111 1111 1111 1111"))
        tap(shop, "I have paid")
        shown(shop, "Order №1001")
        shown(shop, "Paid")
        // The payment keeps only the card's first and last four digits.
        assertEquals(PimmerShopBackend.Payment(order.orderId, 9000, "4111 **** 1111"), backend.pimmerShop.payments.single())

        tap(shop, "Cancel the order")
        shown(shop, "Order 1001 is cancelled")
        // order is the backend's own object, so the cancel is visible on it directly.
        assertEquals("cancelled", order.status)
        tap(shop, "Help")
        shown(shop, "Call us: +77001112233")

        // My orders, from the store choice.
        choose("My orders")
        // The activity started from "My orders" is built just like the store's window.
        val orders = Robolectric.buildActivity(PimmerActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        shown(orders, "№1001 · Bloom · Cancelled · 9000 ₸")
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun aProductsBackIconShowsAndLeavesThePage() {
        val shop = openStore("Bloom")
        tap(shop, "Rose 5 — 5000 ₸")
        shown(shop, "Stem: 45 cm")
        shop.getToolbar().binding.backIV.tap()
        shown(shop, "Catalogue")
        // A category's back icon returns to the store's main page, as system Back does; the shop stays.
        tap(shop, "Bouquets")
        shown(shop, "All products")
        shop.getToolbar().binding.backIV.tap()
        shown(shop, "Catalogue")
        // The back icon on the category page must not close the shop.
        assertTrue(!shop.isFinishing)
    }

    @Test
    fun aStoreForAdultsShowsOnlyOnceTheAgeIsConfirmedAndNoClosesIt() {
        // Cellar is s5, which has minimumAge = 18.
        val shop = openStore("Cellar")
        // Answering no must close the shop's window.
        answerAge(DialogInterface.BUTTON_NEGATIVE)
        waitFor { shop.isFinishing.takeIf { it } }

        // EXTRA_STORE_ID opens s5 directly, without the store choice.
        val again = Robolectric.buildActivity(PimmerActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), PimmerActivity::class.java)
            .putExtra(PimStoreActivity.EXTRA_STORE_ID, "s5")).setup().get()
        answerAge(DialogInterface.BUTTON_POSITIVE)
        shown(again, "Red wine — 7000 ₸")
        // The third window opens with no question, so the earlier yes is remembered. The last line
        // checks that no dialog is left showing.
        val third = Robolectric.buildActivity(PimmerActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), PimmerActivity::class.java)
            .putExtra(PimStoreActivity.EXTRA_STORE_ID, "s5")).setup().get()
        shown(third, "Red wine — 7000 ₸")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun anAgeQuestionOpenWhenTheScreenTurnsIsAskedAgainAndNoEmptyDialogStays() {
        openStore("Cellar")
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, "Are you 18 or older?") } }
        // recreate rebuilds the activity as a configuration change would, while the age question
        // is open.
        window.recreate()
        // Idling runs the posted work, so the question can be asked again on the new activity.
        shadowOf(Looper.getMainLooper()).idle()
        answerAge(DialogInterface.BUTTON_POSITIVE)
        // After recreate, window.get() returns the new activity.
        shown(window.get(), "Red wine — 7000 ₸")
        assertTrue("the question rebuilt empty stays", ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aCategoryOfAStoreWhoseProfileDidNotLoadShowsTheError() {
        // The profile fails, so no store is kept as the current one; the main page still shows.
        backend.on("GET", "profile") { request -> backend.error(500, "Down").takeIf { "/store/s6/" in request.requestUrl!!.encodedPath } }
        val shop = openStore("Meadow")
        tap(shop, "Lilies")
        shown(shop, "The shop did not answer")
    }

    /** Signs in from the start, chooses [store] on the store choice and opens the shop's window it starts. */
    private fun openStore(store: String): PimmerActivity {
        // The shell is built from the intent that LoginFromStart.login gives for OWN.
        home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(OWN, "secret123")).setup().get()
        // The selected city is set to the one seeded city before the store choice opens.
        runBlocking { GlobalContext.get().get<PimmerRepository>().setSelectedCity(City("1", "Astana", "astana")) }
        home.navController.navigate(kz.evtedor.tele2.R.id.toPimmer, bundleOf("launcher" to PimmerRouteResolverLauncher(null)))
        choose(store)
        // The store choice's tap starts PimmerActivity through the shell, so its intent is read
        // from the shell's next started activity.
        window = Robolectric.buildActivity(PimmerActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup()
        return window.get()
    }

    /** Taps [text] on the store choice once it shows, half a second on: the page passes one screen-opening effect per half second. */
    private fun choose(text: String) {
        val screen = ComposeScreen(home)
        screen.await { screen.texts().any { it.equals(text, ignoreCase = true) } }
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        screen.click(text)
    }

    private fun answerAge(button: Int) {
        // Only a dialog that is currently showing is taken.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }
        // The test waits for the question text, so it does not tap a dialog that is shown but
        // still empty.
        waitFor { findText(dialog.window!!.decorView, "Are you 18 or older?") }
        dialog.getButton(button).tap()
    }

    private fun promo(shop: PimmerActivity, code: String) {
        // The promo field is found by its hint, among shown EditTexts only.
        waitFor { views(shop.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && it.hint == "Promo code" } }.setText(code)
        tap(shop, "Apply")
    }

    private fun back(shop: PimmerActivity) = shop.onBackPressedDispatcher.onBackPressed()

    /** Taps the row or button [text] is on (a label's tap goes to the row that holds it). */
    private fun tap(shop: PimmerActivity, text: String) {
        var view = shown(shop, text)
        // Climbing stops at the first view with a click listener, or at the root.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.tap()
    }

    /** The shown view whose text is [text] (lists laid out first, so their rows are there). */
    private fun shown(shop: PimStoreActivity, text: String): View = runCatching {
        waitFor {
            layOut(shop)
            findText(shop.window.decorView, text)
        }
    }.getOrElse { throw AssertionError("\"$text\" not shown among ${rows(shop, "")}") }

    /** The texts of the shown rows that start with [prefix]. */
    private fun rows(shop: PimStoreActivity, prefix: String): List<String> =
        views(shop.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it !is EditText && it.text.startsWith(prefix) }.map { it.text.toString() }

    private fun layOut(shop: PimStoreActivity) {
        val root = shop.window.decorView
        // Measuring at an exact 1080×1920 px and laying out gives the list views their size, so
        // they create their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        private const val OWN = "7071234567"
        // A new stand-in each time the class starts: surefire starts it again to rerun a failed test.
        private lateinit var backend: BackendStub

        /** App reads the backend's URL as it starts, before a test's own set-up; the backend's state serves all the tests. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub()
            System.setProperty(BackendStub.URL_PROPERTY, backend.start())
            // Only OWN signs in here; every test writes its favourites, orders and complaints
            // under this one account.
            backend.auth.addAccount(OWN, "secret123")
            backend.home.add(HomeBackend.Subscriber(OWN, name = "Aigerim"))
            backend.lifestyle.agreements["pimmer"] = LifestyleBackend.Agreement("The shop", "Shop rules", "Go shopping")
            backend.lifestyle.accepted[OWN] = mutableSetOf("pimmer")
            backend.pimmer.cities += PimmerBackend.City("1", "Astana", "astana")
            backend.pimmer.categories += PimmerBackend.Category("1", "flowers", "Flowers", 1,
                listOf(PimmerBackend.Store("s2", "Bloom", "Tue", "12:00"), PimmerBackend.Store("s5", "Cellar", "Fri", "18:00"),
                    PimmerBackend.Store("s6", "Meadow", "Sat", "10:00")))
            backend.pimmer.shops["s2"] = PimmerBackend.Shop("s2", "Bloom").apply {
                categories += PimmerBackend.ShopCategory("c1000001", "Bouquets")
                categories += PimmerBackend.ShopCategory("c1000002", "Roses", parentId = "c1000001")
                (1..25).forEach { i ->
                    products += PimmerBackend.ShopProduct("p%07d".format(i), "Rose $i", "c1000002", price = i * 1000, popularity = i,
                        description = "A red rose", attributes = mapOf("Stem" to "${40 + i} cm"))
                }
                mainPage += PimmerBackend.MainPageBlock("Catalogue", categoryIds = listOf("c1000001"))
                mainPage += PimmerBackend.MainPageBlock("Offers", promoIds = listOf("pr000001"))
                mainPage += PimmerBackend.MainPageBlock("Popular", productIds = listOf("p0000005"))
                promos += PimmerBackend.ShopPromo("pr000001", "Spring sale", "Ten percent off the cart", promocode = "SPRING")
                // SPRING is worth 10 percent, the figure the cart test checks as −1000 ₸ on 10000
                // ₸.
                promoCodes["SPRING"] = 10
                helpContacts += PimmerBackend.HelpContact("MESSAGE", "Call us", "+77001112233")
            }
            backend.pimmer.shops["s5"] = PimmerBackend.Shop("s5", "Cellar").apply {
                // A minimum age of 18 is what makes the app ask the age question before showing
                // Cellar.
                minimumAge = 18
                mainPage += PimmerBackend.MainPageBlock("Wines", productIds = listOf("w0000001"))
                products += PimmerBackend.ShopProduct("w0000001", "Red wine", "", price = 7000)
            }
            backend.pimmer.shops["s6"] = PimmerBackend.Shop("s6", "Meadow").apply {
                categories += PimmerBackend.ShopCategory("c6000001", "Lilies")
                mainPage += PimmerBackend.MainPageBlock("Catalogue", categoryIds = listOf("c6000001"))
            }
            backend.pimmerShop.reasons += PimmerShopBackend.Reason("r1", "Wrong price")
            backend.pimmerShop.reasons += PimmerShopBackend.Reason("r2", "Damaged")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // The property is cleared so that the next test class sets its own backend's URL.
            backend.shutdown()
            System.clearProperty(BackendStub.URL_PROPERTY)
        }
    }
}
