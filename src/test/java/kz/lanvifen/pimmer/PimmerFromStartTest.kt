/*
 * Tests the shop's entry inside the shell's navigation under Robolectric: navigating to toPimmer,
 * then the agreement, the city choice, the store list and a store, which starts PimmerActivity.
 * Each test gets its own BackendStub, seeded in setUp with two cities and three categories. The
 * screens are Compose, so the helpers search semantics nodes across the activity's window and any
 * shown dialog windows, advancing the main looper between tries, and tap by invoking a node's
 * click action directly. The second test instead presets the agreement and a city unknown to the
 * backend to reach the error screen and its retry.
 */
package kz.lanvifen.pimmer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.backend.PimmerBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.pimmer.impl.domain.model.City
import kz.lanvifen.pimmer.impl.domain.repository.PimmerRepository
import kz.lanvifen.pimmer.impl.presentation.feature.pimmer.PimmerActivity
import com.dev.pimmer.PimConfig
import com.dev.pimmer.ui.PimStoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The partner shop from App's start: the shell's toPimmer, its agreement, the city, a category and a store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PimmerFromStartTest {

    /**
     * The only subscriber; the first test accepts the agreement through the screens, the second
     * presets it.
     */
    private val own = "7071234567"
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh backend.
     */
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        backend.lifestyle.agreements["pimmer"] = LifestyleBackend.Agreement("The shop", "Shop rules", "Go shopping")
        backend.pimmer.cities += PimmerBackend.City("1", "Astana", "astana")
        backend.pimmer.cities += PimmerBackend.City("2", "Almaty", "almaty")
        // City "1" holds two categories, food with Lavka and flowers with Bloom; city "2" holds
        // only books with Pages.
        backend.pimmer.categories += PimmerBackend.Category("1", "food", "Food", 1, listOf(PimmerBackend.Store("s1", "Lavka", "Mon", "10:00")))
        backend.pimmer.categories += PimmerBackend.Category("1", "flowers", "Flowers", 2, listOf(PimmerBackend.Store("s2", "Bloom", "Tue", "12:00")))
        backend.pimmer.categories += PimmerBackend.Category("2", "books", "Books", 1, listOf(PimmerBackend.Store("s3", "Pages", "Wed", "09:00")))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun acceptsTheAgreementChoosesTheCityACategoryAndAStore() {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        home.navController.navigate(kz.evtedor.tele2.R.id.toPimmer, bundleOf("launcher" to PimmerRouteResolverLauncher(null)))
        awaitDestination(home, R.id.pimmerAgreementsFragment)
        // The text match is exact, so the button is named in the upper case it is displayed in.
        click(home, "GO SHOPPING")
        awaitDestination(home, R.id.storeChooseFragment)
        // No city is chosen yet, so the store list shows its empty state.
        await(home, "No city chosen")
        // Accepting the agreement sets the shop's auth provider, and the backend maps its token
        // back to the subscriber.
        assertEquals(PimmerBackend.PROVIDER, PimConfig.authProvider?.authProvider)
        assertEquals(own, backend.pimmer.shopTokens[PimConfig.authProvider?.authToken])

        // The empty state's button (the top bar's city row opens the cities too).
        windows(home).flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == "LCEStateWidgetEmptyButton" }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitDestination(home, R.id.pimmerCityChooseFragment)
        // Choosing Astana, city "1", shows Lavka from its food category, and Flowers then lists
        // Bloom.
        click(home, "Astana")
        click(home, "Choose")
        awaitDestination(home, R.id.storeChooseFragment)
        await(home, "Lavka")
        click(home, "Flowers")
        click(home, "Bloom")
        // Tapping the store starts the shop activity with the store's id s2 as an extra.
        val shop = LoginFromStart.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(PimmerActivity::class.java.name, shop.component?.className)
        assertEquals("s2", shop.getStringExtra(PimStoreActivity.EXTRA_STORE_ID))
    }

    @Test
    fun aCityTheShopDropsLeadsToTheErrorScreenAndItsRetryLoadsAgain() {
        // The agreement is already accepted, so toPimmer goes past it.
        backend.lifestyle.accepted[own] = mutableSetOf("pimmer")
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        // Shymkent, city "3", is stored as selected while the backend has no such city, so the
        // entry ends on the result screen.
        runBlocking { GlobalContext.get().get<PimmerRepository>().setSelectedCity(City("3", "Shymkent", "shymkent")) }
        home.navController.navigate(kz.evtedor.tele2.R.id.toPimmer, bundleOf("launcher" to PimmerRouteResolverLauncher(null)))
        awaitDestination(home, R.id.pimmerResultFragment)
        await(home, "Shop unavailable")

        // Once the backend knows city "3" with a store, the retry reaches the store list.
        backend.pimmer.cities += PimmerBackend.City("3", "Shymkent", "shymkent")
        backend.pimmer.categories += PimmerBackend.Category("3", "food", "Food", 1, listOf(PimmerBackend.Store("s4", "Bazaar", "Thu", "11:00")))
        click(home, "TRY AGAIN")
        awaitDestination(home, R.id.storeChooseFragment)
        await(home, "Bazaar")
    }

    /**
     * Turns waitFor's failure into an AssertionError naming the destination the shell stopped at.
     */
    private fun awaitDestination(home: AuthorizedActivity, id: Int) = runCatching {
        LoginFromStart.waitFor { home.navController.currentDestination?.id?.takeIf { it == id } }
    }.getOrElse { throw AssertionError("at ${home.navController.currentDestination?.displayName}") }

    private fun click(activity: AuthorizedActivity, text: String) {
        // The node's click action is run directly, not through a touch event.
        await(activity, text, clickable = true).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Up to 200 tries, each advancing the main looper by 50 ms and sleeping 20 ms of real time, so
     * at most 10 s of looper time and about 4 s of waiting; returns the first node with a text
     * exactly equal to text, which must also have a click action when clickable is true.
     */
    private fun await(activity: AuthorizedActivity, text: String, clickable: Boolean = false): SemanticsNode {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A lazy list filled after its first pass is measured again only on a new layout.
            windows(activity).flatMap(::roots).forEach { (it as View).requestLayout() }
            windows(activity).flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                    (!clickable || SemanticsActions.OnClick in node.config)
            }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown")
    }

    /** The activity's window and those of the dialogs (bottom sheets) over it. */
    private fun windows(activity: AuthorizedActivity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /**
     * Depth-first search of the view tree for Compose roots; a root that is found is not searched
     * any further.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
