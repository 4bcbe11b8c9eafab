package kz.zalvafen.eshop

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.data.models.eshop.EshopWebViewData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview.EshopWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web e-shop inside the app after the login from App's start: its page opens in the app's web
 * view, and an account merge the page asks for is made at the stand-in and takes the user home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebShopTest {

    private val me = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(me, "secret123")
        backend.home.add(HomeBackend.Subscriber(me, name = "Aigerim", balance = 100f))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun theWebShopOpensAndMergesTheAccountItsPageAsksFor() {
        LoginFromStart.login(me, "secret123")
        val page = backend.url() + "shop"
        val intent = Intent(ApplicationProvider.getApplicationContext(), EshopWebViewActivity::class.java)
            .putExtra("EXTRA_DATA", EshopWebViewData(page))
        val shop = Robolectric.buildActivity(EshopWebViewActivity::class.java, intent).setup().get()
        val webView = shop.findViewById<WebView>(R.id.webView)
        assertEquals(page, waitFor { shadowOf(webView).lastLoadedUrl })

        val bridge = shadowOf(webView).getJavascriptInterface("androidCallbackHandler")
        bridge.javaClass.getMethod("handleJavaScriptEvent", String::class.java)
            .invoke(bridge, """{"action":"mergeAccounts","payload":{"msisdn":"7077654321"}}""")
        val home = waitFor { shadowOf(shop).nextStartedActivity }
        assertEquals(AuthorizedActivity::class.java.name, home.component?.className)
        assertEquals(setOf("7077654321"), backend.eshop.profiles.getValue(me).merged)
    }
}
