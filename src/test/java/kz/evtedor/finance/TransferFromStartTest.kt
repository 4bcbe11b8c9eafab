package kz.evtedor.finance

import kz.evtedor.tap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.zalvafen.finance.R
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Transfers to a number, withdrawals to a card, favourites and the finance hub's banners from App's
 * start: the launcher, the login and a new PIN, the shell's way to the finance hub (or home's
 * transfer action), then the hub's taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TransferFromStartTest {

    private val own = "7001234567"
    private val friend = "7471234567"
    private val backend = BackendStub()
    private lateinit var shell: AuthorizedActivity
    private lateinit var host: NavHostFragment
    private lateinit var screen: ComposeScreen

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    private fun start(balance: Double) {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        backend.balances[own] = balance
        backend.balances[friend] = 0.0
        backend.finance.add(FinanceBackend.Wallet(own))
        backend.finance.operators["747"] = FinanceBackend.Operator("Beeline", "beeline", "beeline.png", isClientInternal = false)
        backend.finance.transferFeePercents["beeline"] = 2.0
        backend.finance.sections += FinanceBackend.Section("Transfers", "TRANSFERS", listOf(
            FinanceBackend.HubOperation("To a number", "sim2sim", "TRANSFER_CATEGORY"),
            FinanceBackend.HubOperation("To a card", "sim2card", "SIM_TO_CARD")))
    }

    /** From the launcher, the login and a new PIN to the shell, which follows home's [action]. */
    private fun open(action: String) {
        val intent = LoginFromStart.login(own, "secret123")
        intent.putExtra("extraDeeplinkUri", "https://app.example/open?deep_link_value=$action")
        shell = Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup().get()
        host = shell.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        screen = ComposeScreen(shell)
    }

    /** The view of the page at [destination], once the shell shows it. */
    private fun awaitPage(destination: Int): View = screen.await {
        host.navController.currentDestination?.id?.takeIf { it == destination }
            ?.let { host.childFragmentManager.primaryNavigationFragment?.view }
    }

    /** Types [text] into the field [id] of [page] (the edit text inside an input field), as a keyboard does. */
    private fun type(page: View, id: Int, text: String) {
        val field = page.findViewById<View>(id)
        (field as? EditText ?: editTextIn(field as ViewGroup)).setText(text)
        screen.idle()
    }

    private fun editTextIn(group: ViewGroup): EditText = (0 until group.childCount).map(group::getChildAt).firstNotNullOf {
        it as? EditText ?: (it as? ViewGroup)?.let { child -> runCatching { editTextIn(child) }.getOrNull() }
    }

    private fun click(page: View, id: Int) {
        screen.await { page.findViewById<View>(id).takeIf { it.isEnabled } }.tap()
        screen.idle()
    }

    /** The SMS code the stand-in sent to the sender, typed on the code page. */
    private fun enterSmsCode(code: String? = null) {
        val page = awaitPage(R.id.codeValidationFragment)
        // The page has heard that the code went (its resend countdown shows) before the code is typed.
        screen.await { page.findViewById<TextView>(R.id.code_validation_resend).text.takeIf { it.isNotEmpty() } }
        type(page, R.id.code_validation_input, code ?: screen.await { backend.finance.lastCode(own) })
    }

    private fun shownText(text: String): View? = findText(shell.window.decorView, text)

    /** On the transfer page: [amount] to the friend (typed unless the page has them), its fee shown, then the SMS code. */
    private fun transfer(amount: String, fee: String, typed: Boolean = true) {
        val page = awaitPage(R.id.phoneTransferFragment)
        if (typed) {
            type(page, R.id.phone_payment_to_input, "+7$friend")
            // The operator and the fee are posted from the IO context: one at a time, so that
            // neither replaces the other before the main thread reads it.
            screen.await { shownText("Beeline") }
            type(page, R.id.phone_payment_money_input, amount)
        }
        screen.await { shownText("Fee $fee ₸") }
        screen.await { shownText("Beeline") }
        click(page, R.id.phone_payment_transfer_btn)
        enterSmsCode()
        awaitPage(R.id.resultFragment)
    }

    @Test
    fun `the hub's transfer sends a sum to another number with its fee and the SMS code`() {
        start(balance = 2_500.0)
        open("showFinance")
        screen.click("To a number")

        transfer("1000", fee = "20")
        assertEquals(1_480.0, backend.balances[own]!!, 0.001)
        assertEquals(1_000.0, backend.balances[friend]!!, 0.001)
        screen.click(shell.getString(R.string.mfs_result_return_to_main))
        awaitPage(R.id.mainPageContainerFragment)
    }

    @Test
    fun `home's transfer action opens the transfer, which refuses more than the balance and a wrong SMS code`() {
        start(balance = 1_000.0)
        open("showTransfer")

        val page = awaitPage(R.id.phoneTransferFragment)
        type(page, R.id.phone_payment_to_input, "+7$friend")
        type(page, R.id.phone_payment_money_input, "1000")
        screen.await { shownText("Fee 20 ₸") }
        click(page, R.id.phone_payment_transfer_btn)
        // 1 000 and its fee of 20 are more than the balance: the page says so and stays.
        screen.await { shownText("Not enough money on the balance") }
        assertEquals(R.id.phoneTransferFragment, host.navController.currentDestination?.id)

        type(page, R.id.phone_payment_money_input, "900")
        screen.await { shownText("Fee 18 ₸") }
        click(page, R.id.phone_payment_transfer_btn)
        val code = screen.await { backend.finance.lastCode(own) }
        enterSmsCode(if (code == "0000") "1111" else "0000")
        screen.await { shownText("Wrong code") }
        assertEquals(R.id.codeValidationFragment, host.navController.currentDestination?.id)
        assertEquals(1_000.0, backend.balances[own]!!, 0.001)

        enterSmsCode(code)
        awaitPage(R.id.resultFragment)
        assertEquals(82.0, backend.balances[own]!!, 0.001)
        assertEquals(900.0, backend.balances[friend]!!, 0.001)
    }

    @Test
    fun `a number changed while the fee for the sum waits asks for the fee once`() {
        start(balance = 2_500.0)
        val feeRequests = java.util.concurrent.atomic.AtomicInteger()
        backend.on("POST", "mfs-transfers/fee") { feeRequests.incrementAndGet(); null }
        open("showTransfer")

        val page = awaitPage(R.id.phoneTransferFragment)
        type(page, R.id.phone_payment_to_input, "+7$friend")
        screen.await { shownText("Beeline") }
        type(page, R.id.phone_payment_money_input, "1000")
        // The new number's operator comes back while the fee for the sum still waits out its delay.
        type(page, R.id.phone_payment_to_input, "+77477654321")
        LoginFromStart.waitFor { shownText("Beeline") }
        screen.await { shownText("Fee 20 ₸") }
        repeat(30) { screen.idle(); Thread.sleep(20) }
        assertEquals(1, feeRequests.get())
    }

    @Test
    fun `the hub's withdrawal takes the card on the bank's page and sends the sum to it with the SMS code`() {
        start(balance = 10_000.0)
        open("showFinance")
        screen.click("To a card")

        // The sum is one of those the page suggests.
        val page = awaitPage(R.id.simToCardFragment)
        screen.await { laidOut(page).let { findText(it, "5 000 ₸") } }.tap()
        screen.await { shownText("Fee 50 ₸") }
        click(page, R.id.sim_to_card_continue_btn)

        // The bank's page is the browser's part: it is fetched and its form sent here, and the page it ends on handed back.
        val webView = awaitPage(R.id.simToCardWebViewFragment).findViewById<WebView>(R.id.sim_to_card_web_view_container)
        val cardPage = screen.await { shadowOf(webView).lastLoadedUrl }
        val browser = OkHttpClient()
        val html = browser.newCall(Request.Builder().url(cardPage).build()).execute().use { it.body!!.string() }
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val form = FormBody.Builder().add("cardNumber", "4400 1234 5678 9012").build()
        val saved = browser.newCall(Request.Builder().url(cardPage.toHttpUrl().resolve(action)!!).post(form).build())
            .execute().use { it.request.url.toString() }
        shadowOf(webView).webViewClient.onPageStarted(webView, saved, null)

        enterSmsCode()
        awaitPage(R.id.resultFragment)
        screen.await { screen.texts().takeIf { "4400 **** **** 9012" in it } }
        assertEquals(4_950.0, backend.balances[own]!!, 0.001)
        assertEquals("4400 **** **** 9012", backend.finance.withdrawalCards[own])
    }

    @Test
    fun `a withdrawal closed to the number shows why and leads back to the hub`() {
        start(balance = 10_000.0)
        backend.finance.wallets.getValue(own).denied["sim2card"] =
            FinanceBackend.Denial("IDENTIFY", "Withdrawals are closed", "Identify yourself at a shop first", "To finance")
        open("showFinance")
        screen.click("To a card")

        screen.await { screen.texts().takeIf { "Identify yourself at a shop first" in it } }
        screen.click("To finance")
        awaitPage(R.id.mainPageContainerFragment)
    }

    @Test
    fun `a transfer saved as a favourite on its result page repeats from the hub's favourites row`() {
        start(balance = 5_000.0)
        open("showFinance")
        screen.click("To a number")
        transfer("1000", fee = "20")
        screen.click("Add to favourites")
        val saved = screen.await { backend.finance.favorites.singleOrNull { it.msisdn == own && it.recipient == friend } }
        screen.await { screen.texts().takeIf { "Added to favourites" in it } }

        screen.click(shell.getString(R.string.mfs_result_return_to_main))
        screen.click(saved.title)
        // The favourite's number and sum fill the page.
        transfer("1000", fee = "20", typed = false)
        assertEquals(2_960.0, backend.balances[own]!!, 0.001)
        assertEquals(2_000.0, backend.balances[friend]!!, 0.001)
    }

    @Test
    fun `a banner of the hub opens its page, whose button follows the banner's link`() {
        start(balance = 10_000.0)
        backend.finance.banners += FinanceBackend.Banner("cashout", "Cash out to a card", "type-SIM_TO_CARD",
            description = "Withdraw your balance to any bank card", button = "Withdraw")
        open("showFinance")
        screen.click("Cash out to a card")
        screen.await { screen.texts().takeIf { "Withdraw your balance to any bank card" in it } }
        screen.click("Withdraw")
        awaitPage(R.id.simToCardFragment)
    }

    @Test
    fun `the hub's favourites open their list, whose transfer fills the transfer page with its number and sum`() {
        start(balance = 5_000.0)
        backend.finance.favorites += FinanceBackend.Favorite(1, own, "TRANSFER", "Mum", recipient = friend, amount = 700)
        backend.finance.favorites += FinanceBackend.Favorite(2, own, "PAYMENT", "Home internet", serviceCode = "internet",
            templateId = 3, fields = mapOf("account" to "12345"))
        open("showFinance")
        screen.click(shell.getString(R.string.mfs_show_all))

        val list = awaitPage(R.id.favoriteListFragment)
        screen.await { laidOut(list).let { findText(it, "Home internet") } }
        findText(list, "Mum")!!.let { (it.parent as View).tap() }
        val page = awaitPage(R.id.phoneTransferFragment)
        screen.await { shownText("Fee 14 ₸") }
        assertEquals("+7 (747) 123 45 67", editTextIn(page.findViewById(R.id.phone_payment_to_input)).text.toString())
        assertEquals(true, page.findViewById<View>(R.id.phone_payment_transfer_btn).isEnabled)
    }

    /** Robolectric's window never draws: lays [view] out on a phone's screen, so a list makes its rows. */
    private fun laidOut(view: View): View = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
}
