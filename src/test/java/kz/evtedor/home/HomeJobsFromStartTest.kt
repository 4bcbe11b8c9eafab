/*
 * Robolectric tests that launch the app, log in and set a new PIN, then work in the authorized
 * shell against a BackendStub that is started in setUp. setUp seeds two subscribers. The own
 * number gets a balance, a tariff, a home option and one pop-up. The linked number is attached to
 * the own number. Most tests reach the shell through openShell, then poll with
 * LoginFromStart.waitFor until the expected text or navigation destination appears. When the shell
 * starts another activity, the test takes the started intent and builds that activity itself.
 * tearDown stops Koin, clears the app and shuts the stub down, so each test starts from nothing.
 */
package kz.evtedor.home

import kz.evtedor.clickText
import kz.evtedor.findText
import kz.evtedor.tap
import kz.evtedor.visibleTexts
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.ManageNumbersActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.AddPhoneNumberActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffDetail.TariffDetailActivity
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.App
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.LoginFromStart
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayActivity
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.help.HelpActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.HelpARG
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions.MoreOptionsActivity
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The logged-in shell from App's start: launcher, login, a new PIN, then the home tab and what hangs off it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeJobsFromStartTest {

    /**
     * The number the tests log in as, with password "secret123". Its balance of 1250.0 is expected
     * on screen as "1 250 ₸".
     */
    private val own = "7071234567"
    private val linked = "7077654321"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        // start() returns the stub's base URL. It goes into a system property before any activity
        // is built, and tearDown clears that property again.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.balances[own] = 1250.0
        // The own subscriber's options map gives home the row labelled "Tariff conditions". Its
        // one pop-up has a null action, so it only shows text.
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply {
            options["showTariffConditions"] = "Tariff conditions"
            popUps += HomeBackend.PopUp("1", "Welcome", "1 GB for you", action = null)
        })
        backend.balances[linked] = 80.0
        backend.home.add(HomeBackend.Subscriber(linked, name = "Mum"))
        // Two tariffs keyed by id. The own number is on "1" (Black) and the linked number is on
        // "2" (Orange), and the tests tell the two numbers apart by these names.
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        backend.tariff.tariffs["2"] = TariffBackend.Tariff("2", "Orange", price = 500, minutes = 500, gigabytes = 50)
        // 150 minutes and 5 gigabytes left are what home shows as "150 min" and "5 GB". The
        // attached map is the source of the linked numbers in the header and on the My numbers
        // screen.
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1", minutes = 150, gigabytes = 5, attached = linkedMapOf(linked to "Mum")))
        backend.tariff.add(TariffBackend.Subscriber(linked, tariffId = "2"))
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped so that the next test's App can start it again.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun homeShowsBalanceResourcesAndTariff() {
        val home = openShell()
        // Waits until both the balance and the option row are drawn. The balance may use a
        // non-breaking space between thousands, so it is normalised before matching: 1250.0 shows
        // as "1 250".
        val texts = LoginFromStart.waitFor { visibleTexts(home.window.decorView).takeIf { t -> t.any { "1 250" in it.replace('\u00a0', ' ') } && "Tariff conditions" in t } }
        assertTrue(texts.toString(), texts.any { it == own })
        // The balance with one space before its ₸.
        assertTrue(texts.toString(), texts.any { it.replace('\u00a0', ' ') == "1 250 ₸" })
        assertTrue(texts.toString(), texts.contains("Black"))
        assertTrue(texts.toString(), texts.containsAll(listOf("5 GB", "150 min", "Tariff conditions")))
        // Loading home must not navigate away from the main fragment.
        assertEquals(R.id.mainFragment, home.navController.currentDestination?.id)
        // The seeded pop-up comes up as a dialog. The test waits for the newest dialog that is
        // showing and checks its title and text.
        val popUp = LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(visibleTexts(popUp.window!!.decorView).containsAll(listOf("Welcome", "1 GB for you")))
    }

    @Test
    fun aDebtUnderOneTengeShowsItsMinus() {
        // A balance of -0.5 must show as "-0,5 ₸". The minus is kept even though the whole tenge
        // part is zero, and the decimal separator is a comma.
        backend.balances[own] = -0.5
        val home = openShell()
        LoginFromStart.waitFor { visibleTexts(home.window.decorView).firstOrNull { it.replace('\u00a0', ' ') == "-0,5 ₸" } }
    }

    @Test
    fun switchesToALinkedNumber() {
        val home = openShell()
        // The header is tapped only after home has loaded, so the drop-down already has the
        // attached numbers.
        LoginFromStart.waitFor { visibleTexts(home.window.decorView).takeIf { t -> t.any { "1 250" in it.replace('\u00a0', ' ') } && "Tariff conditions" in t } }
        home.findViewById<View>(R.id.phoneNumberTv).tap()
        val list = home.findViewById<RecyclerView>(R.id.multiUserDropDownRecyclerView)
        // The RecyclerView creates no children until it is laid out, so it is laid out on each try
        // before its rows are searched for the linked number.
        val item = LoginFromStart.waitFor { list.layout(0, 0, 1000, 2000); (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { linked in visibleTexts(it).joinToString() } }
        item.tap()
        // Waiting for the linked number's tariff name shows that home reloaded for the new number.
        // Its balance of 80.0 starts with "80".
        val texts = LoginFromStart.waitFor { visibleTexts(home.window.decorView).takeIf { t -> t.contains("Orange") } }
        assertTrue(texts.toString(), texts.contains(linked) && texts.any { it.startsWith("80") })
        // Switching also makes the linked number the current number in SecurityDataSource.
        assertEquals(linked, GlobalContext.get().get<SecurityDataSource>().getPhoneNumber())
    }

    @Test
    fun watchesAStoryAndFollowsItsLink() {
        val page = backend.url() + "promo/summer"
        // A story with two slides. The first has an empty button text and link, and the second has
        // a "Read more" button pointing to a page on the stub, which gives the "1/2" counter.
        backend.home.stories += HomeBackend.Story("1", "Summer", listOf("" to "", "Read more" to page))
        val home = openShell()
        clickText(home, "Summer")
        assertEquals(R.id.storiesFragment, home.navController.currentDestination?.id)
        assertTrue(visibleTexts(home.window.decorView).contains("1/2"))
        // The bottom navigation shows only on a tab's own screen.
        assertFalse(home.findViewById<View>(R.id.mainBottomNavigation).isShown)
        // Tapping the slide moves to the second slide, the one with the link.
        home.findViewById<View>(R.id.storySlideView).tap()
        // The next slide's button is laid out before a user sees it.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.storyLinkButton).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.storyBrowserFragment, home.navController.currentDestination?.id)
        // The link opens inside the app, in the story browser's WebView.
        assertEquals(page, shadowOf(home.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aStoryActionOfTheAppIsFollowedAtHome() {
        // The button's target "showMore" is not a URL. The app treats it as one of its own actions
        // and opens the More tab.
        backend.home.stories += HomeBackend.Story("2", "Everything else", listOf("See more" to "showMore"))
        val home = openShell()
        clickText(home, "Everything else")
        home.findViewById<View>(R.id.storyLinkButton).tap()
        LoginFromStart.waitFor { home.navController.currentDestination?.id?.takeIf { it == R.id.mainTabMore } }
    }

    @Test
    fun opensAFeatureFromADeepLink() {
        backend.home.stories += HomeBackend.Story("3", "Roaming", listOf("" to ""))
        // The deep link goes in as an intent extra. Its deep_link_value picks the feature, here
        // the stories screen.
        val stories = openShell("https://app.example/open?deep_link_value=showStories")
        LoginFromStart.waitFor { stories.navController.currentDestination?.id?.takeIf { it == R.id.storiesFragment } }
        assertTrue(visibleTexts(stories.window.decorView).contains("Roaming"))
    }

    @Test
    fun aDeepLinkOpensThePartnerShop() {
        val home = openShell("https://app.example/open?deep_link_value=showPimmer")
        // The check reads the parent graph, because the shop's start destination lies inside the
        // nav_pimmer graph.
        LoginFromStart.waitFor { home.navController.currentDestination?.parent?.id?.takeIf { it == R.id.nav_pimmer } }
    }

    @Test
    fun homesShowPlacesOpensTheOffices() {
        // The option is added before login, so home builds a "Our offices" row from it.
        backend.home.subscribers.getValue(own).options["showPlaces"] = "Our offices"
        val home = openShell()
        clickText(home, "Our offices")
        // The row starts MoreOptionsActivity instead of navigating inside the shell. The test
        // builds that activity from the recorded intent to see which page it loads.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MoreOptionsActivity::class.java.name, intent.component?.className)
        val offices = Robolectric.buildActivity(MoreOptionsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://lanvifen.kz/salons/almaty", shadowOf(offices.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun readsTheCompanyPagesAndOpensHelp() {
        val home = openShell()
        // Switching tabs is done in code, and idling the looper lets the More fragment create its
        // views before they are looked up.
        home.selectTab(R.id.mainTabMore)
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.newsView).tap()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MoreOptionsActivity::class.java.name, intent.component?.className)
        val news = Robolectric.buildActivity(MoreOptionsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://lanvifen.kz/news", shadowOf(news.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Help opens from the same More tab, after the news screen's intent has been taken from
        // the queue.
        home.findViewById<View>(R.id.helpView).tap()
        val help = shadowOf(home).nextStartedActivity
        assertEquals(HelpActivity::class.java.name, help.component?.className)
        @Suppress("DEPRECATION")
        assertTrue(help.getParcelableExtra<HelpARG>("ARG_EXTRA_SHOW_BACK_BUTTON")!!.isFromAuthorizedZone)
    }

    @Test
    fun theMoreTabsAboutOpensTheAboutPage() {
        val home = openShell()
        home.selectTab(R.id.mainTabMore)
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.aboutView).tap()
        val about = Robolectric.buildActivity(MoreOptionsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = about.findViewById<WebView>(R.id.webView)
        assertEquals("https://lanvifen.kz/about", shadowOf(page).lastLoadedUrl)
        // Only the vacancies page is fitted to the screen.
        assertFalse(page.settings.loadWithOverviewMode)
    }

    // On a phone's screen, so the menu's last rows are laid out.
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theMoreTabsRowsOpenTheSpendingDetailsTheCardsAndTheEsimChange() {
        val home = openShell()
        home.selectTab(R.id.mainTabMore)
        shadowOf(Looper.getMainLooper()).idle()
        // The matched view is the row's label, so its parent is the clickable row.
        fun row(text: String) = LoginFromStart.waitFor { findText(home.window.decorView, text) }.parent as View
        // Walks from the current destination up through its parents. A hit on any ancestor counts,
        // so landing inside a nested graph is enough.
        fun opened(graph: Int) = LoginFromStart.waitFor { generateSequence(home.navController.currentDestination) { it.parent }.firstOrNull { it.id == graph } }

        row("Spending details").tap()
        opened(R.id.detailing_nav_graph)
        // Back returns to the More tab before the next row is tapped.
        home.onBackPressedDispatcher.onBackPressed()
        row("My cards").tap()
        // "My cards" starts AutoPayActivity instead of navigating in the shell.
        assertEquals(AutoPayActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        row("Change SIM to eSIM").tap()
        opened(R.id.eshop_esim_nav_graph)
    }

    // On a phone's screen: the pop-ups the backend gave stay queued through the screen turned off and on, the phone turned and a pop-up's action.
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun thePopUpsComeOneAfterAnotherThroughTheFirstsActionTheScreenTurnedOffAndOnAndThePhoneTurned() {
        // Replaces the default pop-up with three in a fixed order. Only the first has an action,
        // showMyTariff.
        backend.home.subscribers.getValue(own).popUps.apply {
            clear()
            add(HomeBackend.PopUp("1", "Your tariff", "See what is left", action = "showMyTariff"))
            add(HomeBackend.PopUp("2", "Bonus", "1 GB for you", action = null))
            add(HomeBackend.PopUp("3", "Roaming", "Packs abroad", action = null))
        }
        // The controller is kept instead of using openShell, because the test drives the lifecycle
        // and a configuration change itself.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup()
        fun popUp(title: String) = LoginFromStart.waitFor {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing && title in visibleTexts(it.window!!.decorView) }
        }
        popUp("Your tariff")
        // Stopping and restarting must bring back the same first pop-up, not skip to the next one.
        home.pause().stop()
        home.restart().resume()
        val beforeTurn = popUp("Your tariff")
        RuntimeEnvironment.setQualifiers("+land")
        home.configurationChange().visible()
        // The page made anew shows it again, in a window of its own.
        LoginFromStart.waitFor { popUp("Your tariff").takeIf { it !== beforeTurn } }.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        assertEquals(TariffDetailActivity::class.java.name, LoginFromStart.waitFor { shadowOf(home.get()).nextStartedActivity }.component?.className)
        // After returning from the tariff page, the queue moves on: first "Bonus", then, once
        // Bonus is confirmed, "Roaming".
        home.pause().stop()
        home.restart().resume()
        popUp("Bonus").getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        popUp("Roaming")
    }

    // On a phone's screen: home's "Tariff conditions" opens the conditions of the number's tariff.
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun homesTariffConditionsOpensTheConditionsPage() {
        val home = openShell()
        clickText(home, "Tariff conditions")
        // The conditions page sits in a NavHostFragment, so its WebView is reached through the
        // host's primary navigation fragment.
        val myTariff = Robolectric.buildActivity(TariffDetailActivity::class.java, LoginFromStart.waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        val host = myTariff.supportFragmentManager.findFragmentById(R.id.tariffDetailFragment) as NavHostFragment
        val page = LoginFromStart.waitFor { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<WebView>(R.id.webView) }
        // The URL is built from the stub's base URL and carries the own number's tariff id, "1".
        assertEquals(backend.url() + "v1/tariff/conditions?tariffId=1", shadowOf(page).lastLoadedUrl)
    }

    // On a phone's screen: My numbers lists the header's linked number, and a number attached there joins the header's list.
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun myNumbersAndTheHeaderShowOneListOfLinkedNumbers() {
        val dad = "7011112233"
        // The new number is registered with the tariff backend so that it can be attached to the
        // own number.
        backend.tariff.add(TariffBackend.Subscriber(dad))
        val controller = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup()
        val home = controller.get()
        home.findViewById<View>(R.id.phoneNumberTv).tap()
        val header = home.findViewById<RecyclerView>(R.id.multiUserDropDownRecyclerView)
        fun headerRow(text: String) = LoginFromStart.waitFor { (0 until header.childCount).map { header.getChildAt(it) }.firstOrNull { row -> row.isShown && visibleTexts(row).any { text in it } } }
        headerRow("Manage numbers").tap()
        val numbers = Robolectric.buildActivity(ManageNumbersActivity::class.java, LoginFromStart.waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        // The shell is paused and stopped, as it would be under the My numbers screen. This lets
        // the later restart reload the header.
        controller.pause().stop()
        clickText(numbers, "Linked numbers")
        LoginFromStart.waitFor { findText(numbers.window.decorView, "Mum") }
        clickText(numbers, "Add a number")
        val add = Robolectric.buildActivity(AddPhoneNumberActivity::class.java, LoginFromStart.waitFor { shadowOf(numbers).nextStartedActivity }).setup().get()
        LoginFromStart.waitFor { add.findViewById<EditText>(R.id.phoneEditTextView) }.setText(dad)
        add.findViewById<View>(R.id.sendQueryButtonView).tap()
        // The verification code is the one the stub last sent to the number being added.
        LoginFromStart.waitFor { add.findViewById<EditText>(R.id.verificationCode) }.setText(backend.tariff.lastCode(dad))
        LoginFromStart.waitFor { add.findViewById<EditText>(R.id.nameEv) }.setText("Dad")
        add.findViewById<View>(R.id.saveBv).tap()
        // Saving finishes the add screen. The test waits for that before returning to the shell.
        LoginFromStart.waitFor { add.isFinishing.takeIf { it } }
        // Back home, the header's list (still open) is loaded again.
        controller.restart().resume()
        // The newly attached number must now appear in the header's drop-down.
        headerRow(dad)
    }

    /** From the launcher through the login and a new PIN to the shell (with the link it was opened by). */
    private fun openShell(deepLink: String? = null): AuthorizedActivity {
        val intent = LoginFromStart.login(own, "secret123")
        // The deep link, when given, travels as the "extraDeeplinkUri" extra of the login's
        // intent.
        deepLink?.let { intent.putExtra("extraDeeplinkUri", it) }
        return Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup().get()
    }
}
