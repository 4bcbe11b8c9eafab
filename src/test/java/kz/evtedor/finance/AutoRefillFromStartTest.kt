package kz.evtedor.finance

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.zalvafen.core.ui.compose.mvi.DEBOUNCE_EFFECT_TIMEOUT_MS
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.main.MainPageContainerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Auto-refill from App's start: launcher, login, a new PIN, the shell's "showFinance", the hub's auto-pay operation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AutoRefillFromStartTest {

    private val own = "7001234567"
    private val backend = BackendStub()
    private lateinit var hub: MainPageContainerFragment
    private lateinit var screen: ComposeScreen
    private val nav: NavController get() = (hub.parentFragment as NavHostFragment).navController

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** A number with a saved card and a tariff; the hub's payments hold the auto-pay operation. */
    private fun start(vararg refills: FinanceBackend.Subscription) {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        backend.balances[own] = 2_500.0
        backend.finance.add(FinanceBackend.Wallet(own))
        backend.finance.sections += FinanceBackend.Section("Payments", "PAYMENTS",
            listOf(FinanceBackend.HubOperation("Auto-refill", "autopay", "AUTO_PAY")))
        backend.finance.tariffs[own] = FinanceBackend.CurrentTariff("Everyday", 3000, "2026-12-20T00:00:00")
        backend.finance.savedCards += FinanceBackend.SavedCard("11", own, "440043...1234")
        backend.finance.operators["747"] = FinanceBackend.Operator("Tele2", "TELE2", "tele2.png", isClientInternal = true)
        refills.forEach { backend.finance.subscriptions[it.id] = it }

        val intent = LoginFromStart.login(own, "secret123")
        intent.putExtra("extraDeeplinkUri", "https://app.example/open?deep_link_value=showFinance")
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup().get()
        val host = shell.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        hub = LoginFromStart.waitFor { host.childFragmentManager.primaryNavigationFragment as? MainPageContainerFragment }
        screen = ComposeScreen(shell)
        screen.click("Auto-refill")
    }

    private fun text(id: Int) = hub.getString(id)

    private fun awaitPage(id: Int) = screen.await { nav.currentDestination?.id?.takeIf { it == id } }

    private fun awaitText(text: String) = screen.await { screen.texts().takeIf { text in it } }

    /** Clicks the node tagged [tag] (one of two pages or a sheet over a page may show the same text). */
    private fun clickTag(tag: String) {
        screen.await { screen.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
    }

    /** Clicks the node tagged [tag] in the bottom sheet shown last (the pages under it, and other dialogs, may have one too). */
    private fun clickInSheet(tag: String) {
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val sheet = ShadowDialog.getShownDialogs().last { it is BottomSheetDialog && it.isShowing }
        roots(sheet.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
    }

    /** The card picker sheet's first card, then (after a user's pause, as the page drops an effect that follows another within the double-tap time) the page's add button. */
    private fun pickCardAndAdd(page: String) {
        clickTag("${page}Card")
        screen.click("4400 43** **** 1234")
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        clickTag("${page}AddButton")
    }

    @Test
    fun `with no auto-refill the FAQ page opens, and its first refill by tariff pays the tariff's fee from the card`() {
        start()
        awaitPage(R.id.refillFaqFragment)
        awaitText(text(R.string.mfs_refill_faq_title))
        screen.click(text(R.string.mfs_refill_faq_btn))

        awaitPage(R.id.newRefillContainerFragment)
        awaitText("Everyday")
        pickCardAndAdd("RefillByTariffScreen")

        awaitPage(R.id.resultFragment)
        awaitText(text(R.string.mfs_refill_success_title))
        val added = backend.finance.subscriptions.values.single()
        assertEquals(listOf("BY_FEE", own, 3000, "11"), listOf(added.type, added.phone, added.amount, added.cardId))
        screen.click(text(R.string.mfs_result_open_auto_refills))
        awaitPage(R.id.refillMainFragment)
        awaitText("Everyday")
    }

    @Test
    fun `the auto-refill page refuses a refill over the limit, then adds one by balance from a saved card and lists it`() {
        start(FinanceBackend.Subscription("sub-0", own, "BY_THRESHOLD", own, 1000, "11", threshold = 500))
        awaitPage(R.id.refillMainFragment)
        awaitText("When the balance is below 500 ₸")
        // At the number's limit the page says so and stays; with room for one more it opens the new refill's tabs.
        backend.finance.refillLimit = 1
        screen.click(text(R.string.mfs_refill_add_refill_btn))
        awaitText(backend.finance.refillLimitMessage)
        backend.finance.refillLimit = 3
        screen.click(text(R.string.mfs_refill_add_refill_btn))
        awaitPage(R.id.newRefillContainerFragment)
        val container = hub.parentFragmentManager.primaryNavigationFragment!!
        container.requireView().findViewById<ViewPager2>(R.id.new_refill_container_view_pager).currentItem = 1
        screen.await { screen.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "RefillByBalanceScreen" } }
        screen.type("7471234567", "2000", "300")
        pickCardAndAdd("RefillByBalanceScreen")

        awaitPage(R.id.resultFragment)
        awaitText(text(R.string.mfs_refill_success_title))
        val added = backend.finance.subscriptions.values.single { it.id != "sub-0" }
        assertEquals(listOf("BY_THRESHOLD", "7471234567", "2000", "300"), listOf(added.type, added.phone, "${added.amount}", "${added.threshold}"))
        screen.click(text(R.string.mfs_result_open_auto_refills))
        screen.await { screen.texts().takeIf { "When the balance is below 300 ₸" in it && "+7 747 123 45 67" in it } }
        assertEquals(R.id.refillMainFragment, nav.currentDestination?.id)
    }

    @Test
    fun `a refill's page shows it and deletes it after the confirm sheet, and with none left the auto-refill page turns to the FAQ`() {
        start(FinanceBackend.Subscription("sub-0", own, "BY_THRESHOLD", "7471234567", 1000, "11", threshold = 500))
        awaitPage(R.id.refillMainFragment)
        screen.click("When the balance is below 500 ₸")
        awaitPage(R.id.refillByBalanceEditFragment)
        screen.await { screen.texts().takeIf { "+7 747 123 45 67" in it && "4400 43** **** 1234" in it && "1 000 ₸" in it } }

        clickTag("RefillEditScreenDeleteButton")
        awaitPage(R.id.confirmFragment)
        awaitText(text(R.string.mfs_delete_refill_title))
        // A user's pause: the refill page drops an effect that follows the one that opened this page within the double-tap time.
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        clickInSheet("groupButtonPrimary")

        awaitPage(R.id.refillFaqFragment)
        assertEquals(emptyMap<String, FinanceBackend.Subscription>(), backend.finance.subscriptions)
    }
}
