package kz.zalvafen.eshop

import android.os.Looper
import android.webkit.WebView
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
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
 * The web e-shop inside the app from App's start: home's option opens its page in the app's web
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
        backend.balances[me] = 100.0
        backend.home.add(HomeBackend.Subscriber(me, name = "Aigerim"))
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
        backend.home.subscribers.getValue(me).options["showEshop"] = "Online shop"
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(me, "secret123")).setup().get()
        val option = waitFor { findText(shell.window.decorView, "Online shop") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.performClick()
        val intent = waitFor { shadowOf(shell).nextStartedActivity }
        assertEquals(EshopWebViewActivity::class.java.name, intent.component?.className)
        val page = backend.url() + "shop"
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
