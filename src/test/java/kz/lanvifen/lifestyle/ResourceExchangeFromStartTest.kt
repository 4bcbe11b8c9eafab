/*
 * Drives the lifestyle resource exchange end to end under Robolectric, with the app talking to a
 * BackendStub that each test starts and seeds in setUp and shuts down in tearDown. The first test
 * goes through the screens: a home action starts ResourceExchangeActivity, its form picks 2 GB and
 * a recipient, a preview dialog confirms, and then the result page and the backend's balances are
 * checked. The second test skips the screens and calls LifestyleRepository from Koin's global
 * context to reach each refusal. Both tests read and change the same backend maps, so what setUp
 * puts there is what the assertions count against.
 */
package kz.lanvifen.lifestyle

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.common.constant.ActionConstants
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.MainTab
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.HOME_ACTION
import kz.lanvifen.lifestyle.impl.domain.exception.AccountNotFoundException
import kz.lanvifen.lifestyle.impl.domain.exception.RecipientErrorException
import kz.lanvifen.lifestyle.impl.domain.exception.SenderLimitsException
import kz.lanvifen.lifestyle.impl.domain.repository.LifestyleRepository
import kz.lanvifen.lifestyle.impl.presentation.model.CurrentPhoneNumberDVO
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeActivity
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeFormFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Gigabytes exchanged for the partner's (Kundelik) bonus after login, and the refusals the exchange rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ResourceExchangeFromStartTest {

    /**
     * The sender, who logs in; friend is the recipient, and setUp enters both as exchange numbers.
     */
    private val own = "7071234567"
    private val friend = "7015556677"
    /**
     * JUnit builds a new test instance for each test, so every test gets its own backend.
     */
    private val backend = BackendStub()

    @Before
    fun setUp() {
        // start() returns the backend's URL, which is published under BackendStub.URL_PROPERTY and
        // cleared again in tearDown.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        // Five gigabytes on the sender's tariff; exchanging 2 leaves the 3 that the first test
        // asserts.
        backend.tariff.add(TariffBackend.Subscriber(own, gigabytes = 5))
        // Both numbers must be known to the exchange; the second test later replaces the sender's
        // entry with one that has no partner account.
        backend.lifestyle.exchangeNumbers[own] = LifestyleBackend.ExchangeNumber()
        backend.lifestyle.exchangeNumbers[friend] = LifestyleBackend.ExchangeNumber()
    }

    @After
    fun tearDown() {
        // Koin's global context outlives the test, and a context still running would clash with
        // the next test's app start.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun exchangesTwoGigabytesForTheBonusOfAnotherNumber() {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        // Writing this action into the home tab's saved state is what makes home start the
        // exchange; the intent it starts is read once the looper is idled.
        home.navController.getBackStackEntry(MainTab.Home.tabId).savedStateHandle[HOME_ACTION] = ActionConstants.SHOW_EXCHANGE_LIFESTYLE
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        // The intent carries the sender's number as a CurrentPhoneNumberDVO, which the exchange
        // form opens with.
        assertEquals(own, started.getParcelableExtra<CurrentPhoneNumberDVO>(ResourceExchangeFormFragment.KEY_EXTRA_PHONE_NUMBER)?.number)
        val exchange = Robolectric.buildActivity(ResourceExchangeActivity::class.java, started).setup().get()
        // The rate text stays empty until the form's data has loaded, so waitFor polls until it is
        // not.
        LoginFromStart.waitFor { exchange.findViewById<TextView>(R.id.exchange_form_calculate).text.takeIf { it.isNotEmpty() } }
        // At this rate 2000 MB buy 1000 bonus, the amount checked against the backend at the end.
        assertEquals("1000MB=500bonus", plain(exchange.findViewById<TextView>(R.id.exchange_form_calculate).text))

        exchange.findViewById<View>(R.id.exchange_form_two_gb).tap()
        // The recipient is typed with its +7 prefix, while the backend credits the bare ten
        // digits, as the last assertions show.
        exchange.findViewById<View>(R.id.exchange_form_to_input_field).findViewById<EditText>(R.id.input_field_edit_text).setText("+7$friend")
        val button = exchange.findViewById<View>(R.id.exchange_form_btn)
        // The button turns enabled only once the form accepts both the amount and the recipient,
        // so it is polled rather than tapped at once.
        LoginFromStart.waitFor { button.takeIf { it.isEnabled } }
        button.tap()

        val host = exchange.supportFragmentManager.findFragmentById(R.id.lifestyle_nav_host) as NavHostFragment
        LoginFromStart.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.resourcePreviewFragment } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The preview is the newest dialog fragment under the nav host.
        val preview = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        // Two gigabytes at 1000 MB each are withdrawn as 2000MB.
        assertEquals("2000MB", plain(preview.findViewById<TextView>(R.id.resource_preview_withdraw).text))
        preview.findViewById<View>(R.id.resource_preview_exchange_btn).tap()

        LoginFromStart.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.resourceExchangeResultFragment } }
        // The result comes 200 ms after the page opens (the view model's delay).
        LoginFromStart.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); exchange.findViewById<TextView>(R.id.exchange_result_gb)?.text?.takeIf { it.isNotEmpty() } }
        assertEquals("2 GB", exchange.findViewById<TextView>(R.id.exchange_result_gb).text.toString())
        // The recipient's bonus is 2000 MB at 1000MB=500bonus, that is 1000, and the sender drops
        // from 5 to 3 gigabytes.
        assertEquals(1000, backend.lifestyle.partnerBonus[friend])
        assertEquals(3, backend.tariff.subscribers.getValue(own).gigabytes)
    }

    @Test
    fun refusesWithoutAccountOverTheLimitAndForAnUnknownRecipient() = runBlocking {
        // Only the logged-in session is needed; no activity is built, and the repository is taken
        // straight from Koin.
        LoginFromStart.login(own, "secret123")
        val repository = GlobalContext.get().get<LifestyleRepository>()

        // A number absent from exchangeNumbers is refused with a RecipientErrorException carrying
        // this code.
        val unknown = runCatching { repository.checkRecipientNumber("7000000000") }.exceptionOrNull()
        assertEquals("CN103", (unknown as RecipientErrorException).recipientErrorData.code)

        // One exchange of 2 uses up the sender's limit, so even 1 more is refused with an
        // available limit of 0 and a non-empty availableDate.
        repository.exchangeResource(own, friend, 2)
        val limit = runCatching { repository.checkSenderNumberLimits(own, 1) }.exceptionOrNull()
        assertEquals(0, (limit as SenderLimitsException).limit.availableLimit)
        assertTrue(limit.limit.availableDate!!.isNotEmpty())

        // With partnerAccount false the exchange data fails with AccountNotFoundException, whose
        // vendorUrl points into the same backend.
        backend.lifestyle.exchangeNumbers[own] = LifestyleBackend.ExchangeNumber(partnerAccount = false)
        val noAccount = runCatching { repository.getResourceExchangeData(own) }.exceptionOrNull()
        assertTrue((noAccount as AccountNotFoundException).vendorUrl.startsWith(backend.url()))
    }

    /** The text without its spaces (the amounts are grouped with the locale's own space). */
    private fun plain(text: CharSequence) = text.filterNot { it.isWhitespace() || it == '\u00a0' || it == '\u202f' }.toString()
}
