/*
 * Checks that the home screen, given the new-year-report deep link, opens the in-app browser on
 * the stub's report URL, and that the report reflects the subscriber's spendings. setUp seeds
 * three spendings, two in the current year and one on the last day of the previous year. The test
 * posts the deep link through the home tab's saved state and reads the URL recorded by
 * Robolectric's shadow WebView, which records loads rather than rendering them. It then fetches
 * that URL itself with the cookies the CookieManager holds for it, to see what the WebView would
 * get.
 */
package kz.lanvifen.browser

import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.MainTab
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.HOME_ACTION
import kz.lanvifen.browser.impl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The year-in-review report in the in-app browser, opened by home from the report's deep link with the user's session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BrowserFromStartTest {

    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        // The dates are built from the current year so the report always has two spendings in the
        // year it covers.
        val year = java.time.LocalDate.now().year
        backend.tariff.add(TariffBackend.Subscriber(own).apply {
            spendings += TariffBackend.Spending("call", "Calls", 500, date = "$year-02-01")
            spendings += TariffBackend.Spending("roaming", "Roaming", 1000, date = "$year-07-15")
            // This spending falls in the previous year and must be left out. The expected "2
            // charges, 1500 ₸" is 500 + 1000, and the biggest of those is Roaming at 1000 ₸.
            spendings += TariffBackend.Spending("call", "Calls", 900, date = "${year - 1}-12-31")
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun showsTheReportPage() {
        // The WebView system feature is declared before the activity is built, so it is present
        // when the browser screen starts.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val report = backend.url() + "me/new-year-report"
        // The deep link is handed to the home tab through its back-stack entry's saved state under
        // HOME_ACTION. The idle() that follows lets home react and navigate.
        home.navController.getBackStackEntry(MainTab.Home.tabId).savedStateHandle[HOME_ACTION] = Constants.SHOW_NY_REPORT_DEEPLINK
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(report, shadowOf(home.findViewById<WebView>(R.id.browserWebView)).lastLoadedUrl)

        // The page as the WebView gets it, with the session's cookies: the subscriber's year.
        val cookies = android.webkit.CookieManager.getInstance().getCookie(report)
        // The same cookies the WebView would send are attached, so the stub answers as it would
        // for the logged-in session.
        val page = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(report).header("Cookie", cookies).build())
            .execute().use { it.body!!.string() }
        val year = java.time.LocalDate.now().year
        // Comparing a list of three booleans shows which of the three phrases is missing when the
        // check fails.
        assertEquals(listOf(true, true, true), listOf("Aigerim, your $year", "2 charges, 1500 ₸ in all", "The biggest: Roaming, 1000 ₸").map { it in page })
    }
}
