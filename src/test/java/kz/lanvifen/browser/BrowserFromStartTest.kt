package kz.lanvifen.browser

import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.browser.api.root.presentation.feature.model.StatusBarType
import kz.lanvifen.browser.api.root.presentation.feature.model.ToolbarType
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

/** The year-in-review report in the in-app browser, opened by the shell's toBrowser as home's navigator opens it. */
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
        home.navController.navigate(R.id.toBrowser, bundleOf("launcher" to BrowserLauncher(
            url = report, toolbarType = ToolbarType.NO_TOOLBAR, statusBarType = StatusBarType.TRANSPARENT_STATUS_BAR
        )))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(report, shadowOf(home.findViewById<WebView>(R.id.browserWebView)).lastLoadedUrl)
    }
}
