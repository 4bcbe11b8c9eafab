/*
 * Runs the finance hub from a fresh start without HubFromStart. start seeds the backend, and
 * openHub logs in and follows the "showFinance" deep link into the shell's hub. start must run
 * before openHub: the login reads the backend URL property and needs the account. The first test
 * checks the header's balance, the hub's sections and banners, and the refill button through the
 * view models. The second seeds two history entries and works the history tab, its period sheet
 * and an operation's details through views.
 */
package kz.evtedor.finance

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.main.MainPageContainerFragment
import kz.zalvafen.finance.presentation.main.MainPageContainerSharedViewModel
import kz.zalvafen.finance.presentation.main.operations.MfsMainPageFragment
import kz.zalvafen.finance.presentation.main.operations.MfsMainPageViewModel
import android.view.View
import kz.evtedor.findText
import kz.evtedor.visibleTexts
import kz.zalvafen.finance.presentation.main.history.details.HistoryDetailsBottomSheetFragment
import kz.zalvafen.finance.presentation.main.history.list.HistoryFragment
import kz.zalvafen.finance.presentation.main.history.period.SelectPeriodBottomSheetFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillActivity
import kz.zalvafen.finance.presentation.main.MainPageAction
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import kz.lanvifen.ComposeScreen
import kz.zalvafen.core.ui.compose.mvi.DEBOUNCE_EFFECT_TIMEOUT_MS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The finance hub from App's start: the launcher, the login and a new PIN, then the shell follows "showFinance".
 * On a phone's screen, so the history's list has the room a phone gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h740dp")
class FinanceFromStartTest {

    private val own = "7001234567"
    private val backend = BackendStub()

    @After
    fun tearDown() {
        // stopKoin lets the next test's App start Koin again; the backend is shut and its URL
        // property cleared after it.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** From the launcher, the login and a new PIN to the hub the shell opens for "showFinance". */
    private fun openHub(): MainPageContainerFragment {
        val intent = LoginFromStart.login(own, "secret123")
        intent.putExtra("extraDeeplinkUri", "https://app.example/open?deep_link_value=showFinance")
        // setup takes the shell through create, start and resume, so its navigation graph runs and
        // follows the deep link.
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup().get()
        val host = shell.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // Waits for the hub destination before the nav host's primary fragment is read.
        LoginFromStart.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.mainPageContainerFragment } }
        return LoginFromStart.waitFor { host.childFragmentManager.primaryNavigationFragment as? MainPageContainerFragment }
    }

    private fun start() {
        // The URL goes into a system property before login, so the app's requests reach
        // BackendStub.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        // 2 500.0 is shown in the header as "2 500 ₸".
        backend.balances[own] = 2_500.0
        backend.finance.add(FinanceBackend.Wallet(own))
    }

    @Test
    fun `the shell opens the finance hub with the balance, the sections and the banners`() {
        start()
        backend.finance.sections += FinanceBackend.Section("Transfers", "TRANSFERS",
            listOf(FinanceBackend.HubOperation("To a number", "sim2sim", "TRANSFER_CATEGORY")))
        backend.finance.banners += FinanceBackend.Banner("cashback", "Cashback", "type-QR_PAY")

        val hub = openHub()

        val header = hub.getViewModel<MainPageContainerSharedViewModel>()
        // The header's balance is empty until loaded, so the wait takes the first non-empty value.
        assertEquals("2 500 ₸", LoginFromStart.waitFor { header.uiState.value.balance.takeIf { it.isNotEmpty() } })
        val page = LoginFromStart.waitFor { hub.childFragmentManager.fragments.filterIsInstance<MfsMainPageFragment>().firstOrNull() }
        val state = (page as Fragment).getViewModel<MfsMainPageViewModel>().uiState
        LoginFromStart.waitFor { state.value.takeIf { it.lceState == LCEState.Content && it.banners.isNotEmpty() } }
        // single().single() holds only with exactly one section and one row of operations in it.
        assertEquals(listOf("To a number"), state.value.mainPageItemsUiTrimmed.single().single().financialOperations.map { it.title })
        assertEquals(listOf("Cashback"), state.value.banners.single().map { it.title })

        // No trust payment is offered, so the header's refill button opens the app's top-up.
        header.action(MainPageAction.OnRefillBalanceButtonClicked)
        // Waits for an activity start to be recorded on the shell.
        val next = LoginFromStart.waitFor { shadowOf(hub.requireActivity()).nextStartedActivity }
        assertEquals(BalanceRefillActivity::class.java.name, next.component?.className)
    }

    @Test
    fun `the hub's history tab lists the month's operations by date, narrows to the week picked and shows an operation`() {
        start()
        // withNano(0) keeps fractions of a second out of the entries' timestamps.
        val now = java.time.LocalDateTime.now().withNano(0)
        // Two entries, 1 and 10 days ago; the 500 entry carries a 37.5 fee and the 700 entry none.
        listOf(1L to 500, 10L to 700).forEach { (daysAgo, amount) ->
            backend.finance.history += FinanceBackend.HistoryEntry("transfer-$amount", own, "transfer", "Transfer $amount", "7471234567",
                amount, if (amount == 500) 37.5 else 0.0, now.minusDays(daysAgo).toString(), amount)
        }
        val hub = openHub()
        // Page 1 of the hub's pager is the history tab.
        hub.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.main_page_container_view_pager).currentItem = 1
        val history = LoginFromStart.waitFor { hub.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().firstOrNull()?.view }
        LoginFromStart.waitFor { findText(history, "Transfer 700") }
        // Each day is headed by its date as a date reads.
        LoginFromStart.waitFor { findText(history, now.minusDays(10).format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", java.util.Locale.ENGLISH))) }
        // Both entries are listed before the period is narrowed.
        assertEquals(2, visibleTexts(history).count { it.startsWith("Transfer ") })

        history.findViewById<View>(R.id.history_choose_date_container).tap()
        val sheet = LoginFromStart.waitFor { (hub.childFragmentManager.fragments.single { it is HistoryFragment }).childFragmentManager
            .fragments.filterIsInstance<SelectPeriodBottomSheetFragment>().firstOrNull()?.view }
        // Taps the row of the "Week" option, its text's parent.
        LoginFromStart.waitFor { findText(sheet, "Week") }.let { (it.parent as View).tap() }
        sheet.findViewById<View>(R.id.select_period_select_btn).tap()
        // After the week is picked, the entry from 10 days ago drops out and "Week" shows on the
        // history page.
        LoginFromStart.waitFor { history.takeIf { findText(it, "Transfer 700") == null && findText(it, "Week") != null } }
        findText(history, "Transfer 500")!!.let { (it.parent as View).tap() }
        val details = LoginFromStart.waitFor { (hub.childFragmentManager.fragments.single { it is HistoryFragment }).childFragmentManager
            .fragments.filterIsInstance<HistoryDetailsBottomSheetFragment>().firstOrNull()?.view }
        // The receipt shown for the 500 entry is "500".
        assertEquals("500", details.findViewById<android.widget.TextView>(R.id.history_details_receipt_id).text.toString())
        // Its date as a date reads, with the time, and its fee in tenge.
        val day = now.minusDays(1)
        assertEquals(day.format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm", java.util.Locale.ENGLISH)),
            details.findViewById<android.widget.TextView>(R.id.history_details_created_date).text.toString())
        // A fee of 37.5 shows with its decimal and the tenge sign.
        assertEquals("37.5 ₸", details.findViewById<android.widget.TextView>(R.id.history_details_fee).text.toString())
    }
}
