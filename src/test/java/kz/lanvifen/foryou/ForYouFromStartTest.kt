package kz.lanvifen.foryou

import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.ForYouBackend.Offer
import kz.evtedor.backend.ForYouBackend.Task
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.backend.NotificationsBackend
import kz.evtedor.tap
import kz.lanvifen.foryou.impl.domain.repository.ForYouShakeGameRepository
import kz.lanvifen.foryou.impl.presentation.feature.main.attempts.AttemptsViewModel
import kotlinx.coroutines.runBlocking
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.ActionType
import kz.lanvifen.foryou.impl.presentation.feature.game.browser.GameBrowserAction
import kz.lanvifen.foryou.impl.presentation.feature.game.browser.GameBrowserLauncher
import kz.lanvifen.foryou.impl.presentation.feature.game.browser.GameBrowserViewModel
import kz.lanvifen.foryou.impl.presentation.feature.game.browser.JsGameBrowserObject
import kz.lanvifen.foryou.impl.presentation.feature.game.rules.ShakeGameRulesViewModel
import kz.lanvifen.foryou.impl.presentation.feature.game.tasks.GameTasksAction
import kz.lanvifen.foryou.impl.presentation.feature.game.tasks.GameTasksEffect
import kz.lanvifen.foryou.impl.presentation.feature.game.tasks.GameTasksViewModel
import kz.lanvifen.foryou.impl.presentation.feature.iin.validation.IinValidationAction
import kz.lanvifen.foryou.impl.presentation.feature.iin.validation.IinValidationEffect
import kz.lanvifen.foryou.impl.presentation.feature.iin.validation.IinValidationViewModel
import kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher.IinValidationBottomSheetFragmentDirections
import kz.lanvifen.foryou.impl.presentation.feature.main.ForYouAction
import kz.lanvifen.foryou.impl.presentation.feature.main.ForYouEffect
import kz.lanvifen.foryou.impl.presentation.feature.main.ForYouViewModel
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.OfferDetailAction
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.OfferDetailEffect
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.OfferDetailViewModel
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.HistoryFilterAction
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.HistoryFilterEffect
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.HistoryFilterViewModel
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.SuccessfulHistoryFilterResult
import kz.lanvifen.foryou.impl.presentation.feature.offer.history.OffersHistoryAction
import kz.lanvifen.foryou.impl.presentation.feature.offer.history.OffersHistoryViewModel
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.zalvafen.core.ui.compose.mvi.DEBOUNCE_EFFECT_TIMEOUT_MS
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowWebView
import kz.lanvifen.foryou.impl.presentation.feature.main.ForYouFragmentDirections
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher

/**
 * For You from App's start: login, home's option "showForMe" opens For You, whose view model loads
 * the offers; then each job through its screen's view model (the program's own Koin modules) against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ForYouFromStartTest {

    private val own = "7071234567"
    private val backend = BackendStub()
    private val forYou = backend.forYou
    /**
     * Built last in setUp, so the login and the first loads already see the seeded offers, tasks
     * and option.
     */
    private lateinit var home: AuthorizedActivity

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        // Offer 1 is a promo-code offer open to everyone.
        forYou.offers += Offer(1, "Cinema two for one", "PROMOCODE", "Two tickets for the price of one")
        // Offer 2 is a paid service listed only for this account, and it is the one connected with
        // a token below.
        forYou.offers += Offer(2, "Night internet", "SERVICE", "Unlimited at night", price = 500, chargePeriod = "month", personalFor = setOf(own))
        forYou.tasks += Task(1, "Add your IIN", "iin")
        forYou.tasks += Task(2, "Take an offer", "offers")
        // The option is set on the stored subscriber before the activity is built, which is what
        // makes the "For you" entry appear on home.
        backend.home.subscribers.getValue(own).options["showForMe"] = "For you"
        home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun forYouOpensFromHomesOptionWithTheOffersAndTheGamesQuestions() {
        backend.lifestyle.faqCategories += LifestyleBackend.FaqCategory(7, "game", "The shake game",
            listOf(LifestyleBackend.FaqQuestion(1, "How do I get more attempts?", "Complete the tasks")))
        val option = LoginFromStart.waitFor { kz.evtedor.findText(home.window.decorView, "For you") }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // past the options' double-tap guard
        option.tap()
        at(R.id.forYouFragment)
        val screen = kz.lanvifen.ComposeScreen(home) // lays the page out each round: Robolectric's window never draws
        // The default window shows the top of the page: the game's banner and its tasks, loaded from the stand-in.
        val shown = screen.await { screen.texts().takeIf { "Shake game" in it } }
        // "0/2" means none of the two seeded tasks is done yet.
        assertEquals(listOf(true, true), listOf("Extra attempts", "0/2").map { it in shown })

        // The title bar's question mark: the game's questions of the FAQ, and back to For You.
        screen.clickTag("toolbarWidgetRightIcon")
        at(R.id.forYouFaqQuestionsFragment)
        screen.await { "How do I get more attempts?" in screen.texts() }
        screen.clickTag("toolbarWidgetNavigationIcon")
        at(R.id.forYouFragment)

        // Further down, the offer's tag as a user reads it.
        screen.await { "Shake game" in screen.texts() }
        // The first node with a vertical scroll range is the page itself; scrolling it by 600
        // brings the offers below the game's block into the laid-out area.
        screen.await { screen.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null } }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f)
        screen.await { screen.texts().takeIf { "Promo code" in it } }
    }

    @Test
    fun withoutAConnectionThePageSaysSoAndTryAgainLoadsIt() {
        forYou.rules += mapOf("iconUrl" to "", "title" to "Shake", "description" to "Shake the phone to play")
        var offline = true
        // While offline is true, the rules request fails at connect. Once it is cleared, the
        // handler returns null and the rules load, as the final await shows.
        backend.on("GET", "v1/gamification/shake/rules") { if (offline) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) else null }
        // For You is opened first so the rules screen is reached through For You's own directions.
        home.navController.navigate(kz.evtedor.tele2.R.id.toForYou)
        at(R.id.forYouFragment)
        home.navController.navigate(ForYouFragmentDirections.toShakeGameRules(ShakeGameRulesLauncher(isFirstTime = false, withIin = true)))
        // A failed rules load sends the app to the shared no-internet screen.
        at(kz.evtedor.tele2.R.id.noInternetErrorFragment)
        val screen = kz.lanvifen.ComposeScreen(home)
        screen.await { "No internet connection" in screen.texts() }
        // The connection comes back before Try again, so the retry loads the rules.
        offline = false
        screen.click("Try again")
        at(R.id.shakeGameRulesFragment)
        // No attempt yet and none played: the title and the bottom line say how one is earned.
        screen.await { screen.texts().takeIf { "Shake the phone to play" in it && "Earn an attempt" in it && "No attempts yet: each task done is one" in it } }
    }

    @Test
    fun theOnboardingOpensTheFirstTime() {
        // One onboarding page, whose button title is the only one the effect should carry.
        forYou.onboarding += mapOf("bannerImage" to "b.png", "buttonImage" to "", "buttonTitle" to "Next")
        val effects = effects(koin<ForYouViewModel>())
        // The effect comes from the view model's own loading, so effects must already be
        // collecting.
        val onboarding = LoginFromStart.waitFor { effects.filterIsInstance<ForYouEffect.OpenOnboarding>().firstOrNull() }
        assertEquals(listOf("Next"), onboarding.launcher.onboardingUiScreens.map { it.buttonTitle })
        assertEquals(true, forYou.member(own).onboardingShown)
    }

    @Test
    fun getsAnOffersPromoCodeAndConnectsAPersonalOffer() {
        val promo = koin<OfferDetailViewModel>(DetailsLauncher(offerId = 1, toolbarTitle = "For everyone"))
        loaded(promo)
        promo.action(OfferDetailAction.OnButtonClicked)
        LoginFromStart.waitFor { promo.uiState.value.promoCode }
        // The same code is stored under offer 1 in the member's promoCodes, as the end of the test
        // shows.
        assertEquals("FY-1-4567", promo.uiState.value.promoCode)

        val offer = forYou.offers[1]
        // The token is a name-based (version 3) UUID of "2:" followed by the number. Connecting
        // with it succeeds, while the next test's "another" is refused.
        val token = java.util.UUID.nameUUIDFromBytes("2:$own".toByteArray()).toString()
        val service = koin<OfferDetailViewModel>(DetailsLauncher(offerId = 2, toolbarTitle = "Only for you", isPersonal = true, offerToken = token))
        val effects = effects(service)
        loaded(service)
        service.action(OfferDetailAction.OnButtonClicked)
        val status = LoginFromStart.waitFor { effects.filterIsInstance<OfferDetailEffect.OpenOfferStatusScreen>().firstOrNull() }
        // The status screen reports success, titled "Connected".
        assertEquals(true to "Connected", status.launcher.isSuccess to status.launcher.title)
        assertEquals(setOf(offer.id), forYou.member(own).connected)
        // The promo code from the first step stays alongside the connected service.
        assertEquals(mapOf(1 to "FY-1-4567"), forYou.member(own).promoCodes)
    }

    @Test
    fun aPersonalOfferConnectsOnlyUnderTheTokenItWasShownWith() {
        val service = koin<OfferDetailViewModel>(DetailsLauncher(offerId = 2, toolbarTitle = "", isPersonal = true, offerToken = "another"))
        val effects = effects(service)
        loaded(service)
        service.action(OfferDetailAction.OnButtonClicked)
        val status = LoginFromStart.waitFor { effects.filterIsInstance<OfferDetailEffect.OpenOfferStatusScreen>().firstOrNull() }
        // A token other than the one the offer was shown with gives a failed status and leaves
        // nothing connected.
        assertEquals(false, status.launcher.isSuccess)
        assertEquals(emptySet<Int>(), forYou.member(own).connected)
    }

    @Test
    fun historyShowsMyOffersAndItsFilterKeepsOneKind() {
        // Offer 2 connected and a code for offer 1, so the history holds exactly two entries.
        forYou.member(own).apply { connected += 2; promoCodes[1] = "FY-1-4567" }
        val history = koin<OffersHistoryViewModel>()
        LoginFromStart.waitFor { history.uiState.value.histories.takeIf { it.size == 2 } }

        val filter = koin<HistoryFilterViewModel>()
        val chosen = effects(filter)
        // The radio whose type is PROMOCODE is chosen. The button then sends an
        // OnFilterItemActionClick effect, which is passed back to the history as a navigation
        // result, as the filter screen would return it.
        filter.action(HistoryFilterAction.OnRadioClicked(filter.uiState.value.filterItemList.first { it.type == "PROMOCODE" }))
        filter.action(HistoryFilterAction.OnButtonClicked)
        val result = LoginFromStart.waitFor { chosen.filterIsInstance<HistoryFilterEffect.OnFilterItemActionClick>().firstOrNull() }
        history.action(OffersHistoryAction.OnNavigationResult(SuccessfulHistoryFilterResult(result.isSelected, result.type, "Promo codes")))
        val filtered = LoginFromStart.waitFor { history.uiState.value.takeIf { it.title == "Promo codes" && it.lceState == LCEState.Content } }
        // After filtering, only offer 1, the promo-code offer, remains.
        assertEquals(listOf("Cinema two for one"), filtered.histories.map { it.shortTitle })
    }

    @Test
    fun shakeGameValidatesTheIinAndShowsTheRules() {
        forYou.rules += mapOf("iconUrl" to "", "title" to "Shake", "description" to "Shake the phone to play")
        // The IIN page's consent reads as one sentence.
        home.navController.navigate(kz.evtedor.tele2.R.id.toForYou)
        at(R.id.forYouFragment)
        // The IIN page is reached through the bottom sheet's directions while For You is current.
        home.navController.navigate(IinValidationBottomSheetFragmentDirections.toIinValidationFragment(IinValidationLauncher(isFirstTime = true, fromGameTasks = false)))
        at(R.id.iinValidationFragment)
        val screen = kz.lanvifen.ComposeScreen(home)
        screen.await { "I agree to the processing of personal data and the terms of the draw." in screen.texts() }

        val iin = koin<IinValidationViewModel>(IinValidationLauncher(isFirstTime = true, fromGameTasks = false))
        val effects = effects(iin)
        iin.action(IinValidationAction.OnIinTextChange("12345"))
        iin.action(IinValidationAction.OnMainButtonClicked)
        LoginFromStart.waitFor { iin.uiState.value.iinInputError }
        assertEquals(null, forYou.member(own).iin)

        iin.action(IinValidationAction.OnIinTextChange("900101300123"))
        iin.action(IinValidationAction.OnMainButtonClicked)
        LoginFromStart.waitFor { effects.filterIsInstance<IinValidationEffect.OpenShakeGameRulesScreen>().firstOrNull() }
        assertEquals("900101300123" to true, forYou.member(own).iin to forYou.member(own).agreed)

        // A fresh rules view model loads the rules seeded at the top of the test.
        val rules = koin<ShakeGameRulesViewModel>(ShakeGameRulesLauncher(isFirstTime = true, withIin = true))
        val shown = LoginFromStart.waitFor { rules.uiState.value.rules.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Shake the phone to play"), shown.map { it.description })
    }

    @Test
    fun tasksForExtraAttemptsCountWhatIsDone() {
        // A stored IIN marks the "iin" task done.
        forYou.member(own).iin = "900101300123"
        forYou.tasks += Task(3, "Turn on notifications", "notifications")
        // The push token the app registered after the login.
        backend.notifications.add(NotificationsBackend.Inbox(own, devices = mutableListOf(NotificationsBackend.Device(1, "token", "android"))))
        val tasks = koin<GameTasksViewModel>(GameTasksLauncher(isInfo = false))
        val effects = effects(tasks)
        val state = LoginFromStart.waitFor { tasks.uiState.value.takeIf { it.lceState == LCEState.Content } }
        // Two of the three tasks are done, "iin" and "notifications", matching the pattern true,
        // false, true.
        assertEquals(2 to 3, state.currentProgress to state.taskCount)
        assertEquals(listOf(true, false, true), state.targetActions.map { it.isCompleted })
        // Acting on the undone "offers" task must lead to the personal offers.
        tasks.action(GameTasksAction.OnItemActionClicked(state.targetActions[1].action!!.actionType))
        assertEquals(ActionType.OFFERS, state.targetActions[1].action!!.actionType)
        LoginFromStart.waitFor { effects.filterIsInstance<GameTasksEffect.OpenPersonalOffers>().firstOrNull() }
    }

    @Test
    fun aUsedAttemptComesBackAfterItsTime() {
        // With one base attempt, the single game started below uses it up.
        forYou.baseAttempts = 1
        forYou.member(own).agreed = true
        // The game is started through the repository directly, without the shake screen.
        runBlocking { GlobalContext.get().get<ForYouShakeGameRepository>().startGame() }
        val attempts = koin<AttemptsViewModel>()
        val timer = LoginFromStart.waitFor { attempts.uiState.value.timer.takeIf { it > 0 } }
        // 3600 would be the "60 min" the text names, in seconds; the range allows for the seconds
        // passed since the game started.
        assertEquals(true, timer in 3500..3600)
        assertEquals("No attempts left: the next one comes in 60 min", rulesBottomText())

        // The recorded play is moved back by more than refillSeconds, so the used attempt counts
        // as returned.
        forYou.member(own).playedAt[0] = java.time.Instant.now().minusSeconds(forYou.refillSeconds + 1)
        assertEquals("One attempt left, one prize a shake", rulesBottomText())
    }

    private fun rulesBottomText(): String {
        val rules = koin<ShakeGameRulesViewModel>(ShakeGameRulesLauncher(isFirstTime = false, withIin = true))
        return LoginFromStart.waitFor { rules.uiState.value.bottomText.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun shakingThePhoneWinsAPrize() {
        forYou.baseAttempts = 1
        forYou.offers += Offer(3, "A cap", "PRIZE", "Our cap")
        // The next prize handed out is offer 3, the cap.
        forYou.prizeQueue += 3
        forYou.member(own).apply { agreed = true; iin = "900101300123" }
        val sensors = home.getSystemService(android.hardware.SensorManager::class.java)
        // An accelerometer is registered so the game screen can listen; the test waits for its
        // listener before shaking.
        val accelerometer = ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        home.navController.navigate(kz.evtedor.tele2.R.id.toForYou)
        LoginFromStart.waitFor { home.navController.currentDestination?.id?.takeIf { it == R.id.forYouFragment } }
        home.navController.navigate(ForYouFragmentDirections.toShakeGameFragment(ShakeGameLauncher(withIin = true)))
        LoginFromStart.waitFor { shadowOf(sensors).listeners.takeIf { it.isNotEmpty() } }

        // One reading with x at 30, far above the 9.8 of gravity on z, is delivered to the
        // listeners as a shake.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(30f, 5f, 9.8f)).setTimestamp(1L).build()
        )
        // Each round advances the looper by 200 ms until the prize's details screen is current.
        LoginFromStart.waitFor {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            home.navController.currentDestination?.id?.takeIf { it == R.id.detailsFragment }
        }
        assertEquals(setOf(3), forYou.member(own).prizes)
        assertEquals(1, forYou.member(own).played)
    }

    @Test
    fun theMatch3GameOpensAfterItsTermsWithThePlayersTokenAndItsTopUpOpensFinance() {
        forYou.tasks.clear() // no shake game: the match-3 banner heads the page
        forYou.match3Title = "Play match-3"
        backend.lifestyle.agreements["match3"] = LifestyleBackend.Agreement("Match-3 rules", "Play fair", "Accept")
        // Registers a current WebView package with Robolectric before any game page is created.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        home.navController.navigate(kz.evtedor.tele2.R.id.toForYou)
        val screen = kz.lanvifen.ComposeScreen(home)
        screen.click("Play match-3")
        at(R.id.forYouAgreementsFragment)
        screen.await { "Play fair" in screen.texts() }
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS) // as a user reads the terms: For You passes one effect per half second
        screen.click("Accept")
        at(R.id.gameBrowserFragment)
        // Accepting the terms records the "match3" agreement for this account.
        assertEquals(setOf("match3"), backend.lifestyle.accepted[own])

        val game = screen.await { home.window.decorView.findWebView() }
        val url = Uri.parse(shadowOf(game).lastLoadedUrl)
        assertEquals(backend.url() + "games/match3", url.buildUpon().clearQuery().build().toString())
        assertEquals(own, backend.auth.ownerOf(url.getQueryParameter("token")!!))
        (shadowOf(game).getJavascriptInterface("androidCallbackHandler") as JsGameBrowserObject)
            .handleJavaScriptEvent("""{"action":"replenishBalance"}""")
        at(kz.zalvafen.finance.R.id.mainPageContainerFragment)
    }

    @Test
    fun theGameBrowserLoadsOnlyTheGamesHostAndRenewsThePlayersToken() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        val elsewhere = koin<GameBrowserViewModel>(GameBrowserLauncher("https://games.example.org/match3"))
        assertEquals("" to true, elsewhere.uiState.value.let { it.url to (it.state is LCEState.Error) })

        val game = koin<GameBrowserViewModel>(GameBrowserLauncher(backend.url() + "games/match3"))
        // An updateToken request makes the view model produce a script for the page carrying a
        // fresh access token.
        game.action(GameBrowserAction.OnJavaScriptActionHandled("""{"action":"updateToken"}"""))
        val script = LoginFromStart.waitFor { game.uiState.value.eventToWebView }
        // The token is cut out of the script text and must belong to this account.
        assertEquals(own, backend.auth.ownerOf(Regex("access_token: '(.+)'").find(script)!!.groupValues[1]))
    }

    /** Waits for the screen [id]; the game's loading shimmer never settles, so the looper is run by the clock. */
    private fun at(id: Int) = kz.lanvifen.ComposeScreen(home).await { home.navController.currentDestination?.id?.takeIf { it == id } }

    /** Clicks the node tagged [tag] (an icon without text). */
    private fun kz.lanvifen.ComposeScreen.clickTag(tag: String) {
        await { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the looper so the click takes effect before the caller goes on.
        idle()
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null.
     */
    private fun View.findWebView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() } }

    /**
     * Resolves from the global Koin container started by the app, passing the launcher objects as
     * Koin parameters.
     */
    private inline fun <reified T : ViewModel> koin(vararg params: Any): T =
        GlobalContext.get().get(T::class, null) { parametersOf(*params) }

    /**
     * Waits until the offer details have loaded content with a non-empty title.
     */
    private fun loaded(vm: OfferDetailViewModel) =
        LoginFromStart.waitFor { vm.uiState.value.takeIf { it.lceState == LCEState.Content && it.title.isNotEmpty() } }

    /** The effects [vm] sends from now on. */
    private fun <E : Any> effects(vm: ScreenController<*, *, E>): List<E> {
        // A copy-on-write list, so reading it while the collector appends does not throw
        // ConcurrentModificationException.
        val seen = java.util.concurrent.CopyOnWriteArrayList<E>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is
        // subscribed before the caller sends any action; effects sent earlier are not seen.
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { vm.effect.collect { seen += it } }
        scopes += scope
        return seen
    }

    /**
     * Collector scopes created by effects, cancelled after each test so they stop collecting from
     * that test's view models.
     */
    private val scopes = mutableListOf<CoroutineScope>()

    @After
    fun cancelCollectors() = scopes.forEach { it.cancel() }
}
