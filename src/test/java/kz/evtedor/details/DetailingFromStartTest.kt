/*
 * Checks one subscriber's spending details from the launcher on. The screen is reached through
 * home's option, or through a deep link put on the shell's intent. The backend holds four
 * spendings: two of today, one on the 1st of this month and one on the 3rd of last month, so
 * switching periods changes what is shown. Dates are taken from the clock, so every expected date
 * text is computed from today and last month rather than written out. The qualifiers give the
 * activities a fixed phone-sized window for layout.
 */
package kz.evtedor.details

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.clickText
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.DetailingDetailActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.CallsDetailingActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.moreOptions.MoreOptionsActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail.ChangeNotificationEmailActivity
import kz.evtedor.visibleTexts
import kz.lanvifen.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The spending details from App's start: launcher, login, a new PIN, then home's option or deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h740dp")
class DetailingFromStartTest {

    private val own = "7071234567"
    private val friend = "7077654321"
    private val backend = BackendStub()
    private val today = LocalDate.now()
    private val lastMonth = YearMonth.now().minusMonths(1)

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply {
            options["showDetailing"] = "My spending"
        })
        backend.tariff.add(TariffBackend.Subscriber(own).apply {
            spendings += TariffBackend.Spending("internet", "1 GB in a day", 100, today.toString(), "09:00")
            spendings += TariffBackend.Spending("calls", "to $friend", 40, today.toString(), "10:00")
            // The call to 112 costs 0 and is dated the 1st of this month. It is the free charge
            // that the calls test hides, and when today is the 1st it shares today's date.
            spendings += TariffBackend.Spending("calls", "to 112", 0, today.withDayOfMonth(1).toString(), "11:00")
            // This is the only spending of last month, so choosing that month leaves SMS as the
            // only category.
            spendings += TariffBackend.Spending("sms", "to $friend", 5, lastMonth.atDay(3).toString(), "12:00")
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    private fun openShell(deepLink: String? = null): AuthorizedActivity {
        val intent = LoginFromStart.login(own, "secret123")
        // The intent from LoginFromStart.login already targets the shell. A deep link goes along
        // as the extraDeeplinkUri extra and takes effect once the shell is set up.
        deepLink?.let { intent.putExtra("extraDeeplinkUri", it) }
        return Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup().get()
    }

    /** Waits for [text] on the screen of [activity], as the phone's window lays it out. */
    private fun awaitText(activity: Activity, text: String): View = waitFor { findText(activity.window.decorView, text) }

    /** Home's option opens the spending details in the shell. */
    private fun openDetailing(): AuthorizedActivity {
        val home = openShell()
        clickText(home, "My spending")
        waitFor { home.navController.currentDestination?.id?.takeIf { it == R.id.detailingFragment } }
        return home
    }

    @Test
    fun todaysSpendingOpensItsChargesAndLastMonthsStatementIsSentToTheEmail() {
        // The e-mail is set before logging in, so sending the statement needs no extra step,
        // unlike in the next test.
        backend.home.subscribers.getValue(own).notificationEmail = "aigerim@mail.kz"
        val home = openDetailing()
        awaitText(home, "Calls")
        awaitText(home, "Internet")
        // 40 ₸ is today's paid call, shown on the day's overview.
        assertTrue(visibleTexts(home.window.decorView).contains("40 ₸"))
        clickText(home, "Internet")
        // nextStartedActivity is read without waiting, because clickText idles the looper after
        // the tap and the start is already recorded.
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(DetailingDetailActivity::class.java.name, detail.component?.className)
        val charges = Robolectric.buildActivity(DetailingDetailActivity::class.java, detail).setup().get()
        awaitText(charges, "1 GB in a day")
        // The page is headed by the category's name; the charge by its day as a date reads, titled by its kind, its amount in tenge.
        assertEquals("Internet", charges.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(visibleTexts(charges.window.decorView).containsAll(listOf(
            today.format(DateTimeFormatter.ofPattern("d MMMM yyyy", java.util.Locale.ENGLISH)), "Internet", "100 ₸")))

        clickText(home, "Month")
        home.findViewById<View>(R.id.calendarView).tap()
        // Last month is picked by its standalone month name and year, formatted with the JVM's
        // default locale.
        clickText(home, lastMonth.format(DateTimeFormatter.ofPattern("LLLL yyyy")))
        awaitText(home, "SMS")
        // Internet had only today's charge, so it disappears from last month's view.
        assertEquals(null, findText(home.window.decorView, "Internet"))
        clickText(home, "Send the statement to my e-mail")
        waitFor { backend.tariff.mailbox.takeIf { it.isNotEmpty() } }
        // The mailbox records each statement request as the e-mail and the month, given in yyyy-MM
        // form.
        assertEquals(listOf("aigerim@mail.kz" to lastMonth.toString()), backend.tariff.mailbox)
    }

    @Test
    fun withoutANotificationEmailTheStatementAsksForOneFirst() {
        val home = openDetailing()
        // Month mode is chosen without picking a month, so the statement below is for the current
        // month.
        clickText(home, "Month")
        clickText(home, "Send the statement to my e-mail")
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(ChangeNotificationEmailActivity::class.java.name, intent.component?.className)
        val email = Robolectric.buildActivity(ChangeNotificationEmailActivity::class.java, intent).setup().get()
        waitFor { email.findViewById<EditText>(R.id.newEmailEditText) }.setText("aigerim@mail.kz")
        email.findViewById<View>(R.id.changeBv).tap()
        // The code is the second part of the last message the settings backend mailed, and it
        // confirms the new address.
        waitFor { email.findViewById<EditText>(R.id.verificationCode) }.setText(backend.settings.mailbox.last().second)
        // The e-mail screen finishes itself once the code is accepted, and only then is the
        // address stored on the home backend.
        waitFor { email.isFinishing.takeIf { it } }
        assertEquals("aigerim@mail.kz", backend.home.subscribers.getValue(own).notificationEmail)

        clickText(home, "Send the statement to my e-mail")
        waitFor { backend.tariff.mailbox.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("aigerim@mail.kz" to YearMonth.now().toString()), backend.tariff.mailbox)
    }

    @Test
    fun detailsGivenOnlyAtAnOfficeLeadToTheOfficesPage() {
        // officeOnly marks this number, so the detailing screen shows the office notice instead of
        // charges.
        backend.detailing.officeOnly += own
        val home = openDetailing()
        val sheet = ComposeScreen(home)
        sheet.await { sheet.texts().takeIf { "Details at an office" in it } }
        // The offices button leaves the shell for MoreOptionsActivity, which is built by hand to
        // show its Offices page.
        sheet.click("Offices")
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(MoreOptionsActivity::class.java.name, intent.component?.className)
        val offices = Robolectric.buildActivity(MoreOptionsActivity::class.java, intent).setup().get()
        awaitText(offices, "Offices")
    }

    @Test
    fun showCallsOpensTheCallsOfTheMainAndTheVirtualNumber() {
        // A VIRTUAL service on the subscriber, together with a call flagged virtual, gives the
        // calls screen a second number to switch to.
        backend.tariff.services["V1"] = TariffBackend.Service("V1", "Virtual number", TariffBackend.VIRTUAL, 100)
        backend.tariff.subscribers.getValue(own).apply {
            services += "V1"
            spendings += TariffBackend.Spending("calls", "to 7001112233", 25, today.toString(), "13:00", virtual = true)
        }
        // The link's deep_link_value is showCalls, and the shell starts CallsDetailingActivity
        // from it without any tap.
        val home = openShell("https://app.example/open?deep_link_value=showCalls")
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(CallsDetailingActivity::class.java.name, intent.component?.className)
        val calls = Robolectric.buildActivity(CallsDetailingActivity::class.java, intent).setup().get()
        awaitText(calls, "to $friend")
        assertTrue(visibleTexts(calls.window.decorView).contains("to 112"))
        // Paid only: the free call goes, and with it its day (the 1st, unless that is today).
        calls.findViewById<View>(R.id.showFreeServicesSwitchView).tap()
        // waitFor needs a non-null value, so the Boolean is kept only once it is true.
        waitFor { (findText(calls.window.decorView, "to 112") == null).takeIf { it } }
        // The 1st's ISO date is checked only when it differs from today, since today's date stays
        // for its paid charges.
        if (today.dayOfMonth > 1) assertFalse(visibleTexts(calls.window.decorView).contains(today.withDayOfMonth(1).toString()))

        clickText(calls, "Virtual number")
        awaitText(calls, "to 7001112233")
    }
}
