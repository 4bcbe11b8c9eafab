package kz.lanvifen.browser

import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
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

/** The year-in-review report in the in-app browser, opened by home from the report's deep link. */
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
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val report = backend.url() + "me/new-year-report"
        home.navController.getBackStackEntry(MainTab.Home.tabId).savedStateHandle[HOME_ACTION] = Constants.SHOW_NY_REPORT_DEEPLINK
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(report, shadowOf(home.findViewById<WebView>(R.id.browserWebView)).lastLoadedUrl)
    }
}
