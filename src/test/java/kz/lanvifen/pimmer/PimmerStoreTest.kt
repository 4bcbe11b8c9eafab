/*
 * Drives the shop from a logged-in shell under Robolectric against a BackendStub that the
 * companion fills once for the whole class and whose URL it sets as a system property before any
 * App starts. The stub holds one account, a subscriber, the shop agreement already accepted, one
 * city, one category listing store s2, and that store's catalogue. Each flow test logs in through
 * AuthorizedActivity, sets the city in PimmerRepository, navigates toPimmer and taps an entry on
 * the store choice. It then builds PimmerActivity from the intent the shell started and finds
 * texts by walking the window's view tree. After each test Koin is stopped and the app forgotten,
 * so the next test starts App afresh against the same backend state.
 */
package kz.lanvifen.pimmer

import kz.evtedor.tap
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.backend.PimmerBackend
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.domain.model.City
import kz.lanvifen.pimmer.impl.domain.repository.PimmerRepository
import kz.lanvifen.pimmer.impl.presentation.feature.pimmer.PimmerActivity
import kz.zalvafen.core.ui.compose.mvi.DEBOUNCE_EFFECT_TIMEOUT_MS
import com.dev.pimmer.ui.PimStoreActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A store of the shop from App's start (the shell's toPimmer, the store choice): main page, categories, search with hints. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PimmerStoreTest {

    @After
    fun tearDown() {
        // Koin's global context must be stopped here, because the next test's App start calls
        // startKoin again and Koin refuses to start twice.
        stopKoin()
        forgetApp()
    }

    @Test
    fun browsesTheMainPageACategoryAndSearchesWithHints() {
        // The number and password match the account added in startBackend; setup() takes the
        // activity through create, start and resume.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(OWN, "secret123")).setup().get()
        // The city is written straight into the repository as the suspend call requires, and it
        // matches the only city the backend lists, so the store choice can load that city's
        // category.
        runBlocking { GlobalContext.get().get<PimmerRepository>().setSelectedCity(City("1", "Astana", "astana")) }
        // With a null link the route stops at the store choice, where choose taps the store by its
        // name.
        home.navController.navigate(kz.evtedor.tele2.R.id.toPimmer, bundleOf("launcher" to PimmerRouteResolverLauncher(null)))
        choose(home, "Bloom")
        // waitFor polls until the shell has started an activity, and that intent is used to build
        // the shop, since Robolectric does not launch it by itself.
        val shop = Robolectric.buildActivity(PimmerActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        // The store's page is headed by its name, and its products show their prices.
        shown(shop, "Bloom")
        shown(shop, "Catalogue")
        // Tulips comes from the Popular block (product p1000002), and its text joins the name with
        // the price 5000.
        shown(shop, "Tulips — 5000 ₸")
        // Bouquets is the Catalogue block's category c1000001; tapping it lists its child Roses,
        // whose parentId is c1000001.
        shown(shop, "Bouquets").tap()
        shown(shop, "Roses")
        // Back returns to the main page, which the Popular block then proves.
        shop.onBackPressedDispatcher.onBackPressed()
        shown(shop, "Popular")

        // single() fails the test unless exactly one field is shown.
        val search = views(shop.window.decorView).filterIsInstance<EditText>().single { it.isShown }
        search.requestFocus()
        // "ros" should bring up Red roses as a hint, and tapping the hint opens that product.
        search.setText("ros")
        shown(shop, "Red roses").tap()
        // EditText is excluded because it is itself a TextView, and the field still holding typed
        // text must not count as the product's title.
        waitFor { views(shop.window.decorView).filterIsInstance<TextView>().singleOrNull { it.text == "Red roses — 9000 ₸" && it !is EditText } }
        search.requestFocus()
        search.setText("lilies")
        // The search action submits "lilies", which no product of s2 matches.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shown(shop, "Nothing found")
    }

    @Test
    fun aStoreTheShopLacksShowsItsError() {
        // s9 is not among backend.pimmer.shops, which holds only s2, so the page gets no store
        // back.
        val shop = Robolectric.buildActivity(PimmerActivity::class.java, open("s9")).setup().get()
        shown(shop, "The shop did not answer")
    }

    @Test
    fun theShopSignsItsUserInWithTheHostsAccountAndShowsTheProfileAndCards() {
        // The shop user with one card is added before login and stays in the shared backend for
        // any test that runs after this one.
        backend.pimmer.users[OWN] = PimmerBackend.ShopUser("u1", OWN, name = "Aigerim Shop").apply { cards += PimmerBackend.Card("c1", "4400 **** 1234") }
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(OWN, "secret123")).setup().get()
        runBlocking { GlobalContext.get().get<PimmerRepository>().setSelectedCity(City("1", "Astana", "astana")) }
        home.navController.navigate(kz.evtedor.tele2.R.id.toPimmer, bundleOf("launcher" to PimmerRouteResolverLauncher(null)))
        // Payment method is a fixed entry of the store choice, not a store, and opens the profile
        // with its cards.
        choose(home, "Payment method")
        val shop = Robolectric.buildActivity(PimmerActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        shown(shop, "4400 **** 1234")
        shown(shop, "Aigerim Shop")
        // The last access token the shop backend issued belongs to OWN, so the shop signed in with
        // the host's number.
        assertEquals(OWN, backend.pimmer.accessTokens.values.last())
    }

    /** Taps [text] on the store choice once it shows, half a second on: the page passes one screen-opening effect per half second. */
    private fun choose(home: AuthorizedActivity, text: String) {
        val screen = ComposeScreen(home)
        // The match ignores case because the choice may show the text in a different case than the
        // one passed in.
        screen.await { screen.texts().any { it.equals(text, ignoreCase = true) } }
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        screen.click(text)
    }

    /**
     * This intent goes straight to PimmerActivity with a store id and skips the shell and the
     * store choice.
     */
    private fun open(storeId: String) = Intent(ApplicationProvider.getApplicationContext(), PimmerActivity::class.java)
        .putExtra(PimStoreActivity.EXTRA_STORE_ID, storeId)

    /**
     * waitFor retries until a match appears; any failure becomes an AssertionError naming the
     * text, and only the activity's own window is searched, not its dialogs.
     */
    private fun shown(shop: PimmerActivity, text: String): TextView = runCatching {
        waitFor { views(shop.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it !is EditText } }
    }.getOrElse { throw AssertionError("\"$text\" not shown") }

    /**
     * Returns the view and then each child's subtree in depth-first pre-order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        private const val OWN = "7071234567"
        // A new stand-in each time the class starts: surefire starts it again to rerun a failed test.
        private lateinit var backend: BackendStub

        /** App reads the backend's URL as it starts, before a test's own set-up; the backend's state serves both tests. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The stub is created once per class start, so all tests share its state.
            backend = BackendStub()
            System.setProperty(BackendStub.URL_PROPERTY, backend.start())
            backend.auth.addAccount(OWN, "secret123")
            backend.home.add(HomeBackend.Subscriber(OWN, name = "Aigerim"))
            backend.lifestyle.agreements["pimmer"] = LifestyleBackend.Agreement("The shop", "Shop rules", "Go shopping")
            // OWN is recorded as having already accepted the shop agreement.
            backend.lifestyle.accepted[OWN] = mutableSetOf("pimmer")
            backend.pimmer.cities += PimmerBackend.City("1", "Astana", "astana")
            // The single category lists store s2 under the name Bloom, which is the text the first
            // test taps.
            backend.pimmer.categories += PimmerBackend.Category("1", "flowers", "Flowers", 1, listOf(PimmerBackend.Store("s2", "Bloom", "Tue", "12:00")))
            backend.pimmer.shops["s2"] = PimmerBackend.Shop("s2", "Bloom").apply {
                categories += PimmerBackend.ShopCategory("c1000001", "Bouquets")
                categories += PimmerBackend.ShopCategory("c1000002", "Roses", parentId = "c1000001")
                products += PimmerBackend.ShopProduct("p1000001", "Red roses", "c1000002", price = 9000)
                products += PimmerBackend.ShopProduct("p1000002", "Tulips", "c1000001", price = 5000)
                // The main page has two blocks: Catalogue shows category c1000001 and Popular
                // shows product p1000002.
                mainPage += PimmerBackend.MainPageBlock("Catalogue", categoryIds = listOf("c1000001"))
                mainPage += PimmerBackend.MainPageBlock("Popular", productIds = listOf("p1000002"))
            }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Shutting the stub down and clearing its property after all tests leaves nothing for
            // the next test class.
            backend.shutdown()
            System.clearProperty(BackendStub.URL_PROPERTY)
        }
    }
}
