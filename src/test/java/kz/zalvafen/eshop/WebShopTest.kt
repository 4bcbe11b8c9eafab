/*
 * Opens the web shop from home's "Online shop" option and plays events from the page's script into
 * the app's JavaScript bridge, checking what the app starts and what the stub receives.
 * openWebShop logs in and taps the option. It follows the started intent into the web view
 * activity and checks that the page loaded is the stub's shop address. pageSays then calls the
 * bridge by reflection with a JSON event, as the page would. One test checks that a merge updates
 * the stub's profile and starts home. The other checks that a selfie is uploaded and its id passed
 * back to the page.
 */
package kz.zalvafen.eshop

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import android.webkit.WebView
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview.EshopWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * view, an account merge the page asks for is made at the stand-in and takes the user home, and a
 * photo the page asks for is uploaded to the stand-in and handed to the page.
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
        // A balance is given to the number here, though the shop pages in these tests never show
        // it.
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
        val shop = openWebShop()
        // Asks the app to merge another number into the logged-in account.
        pageSays(shop, """{"action":"mergeAccounts","payload":{"msisdn":"7077654321"}}""")
        val home = waitFor { shadowOf(shop).nextStartedActivity }
        assertEquals(AuthorizedActivity::class.java.name, home.component?.className)
        // The stub's profile for the logged-in number must now list exactly the merged number.
        assertEquals(setOf("7077654321"), backend.eshop.profiles.getValue(me).merged)
    }

    @Test
    fun aPhotoThePageAsksForIsUploadedToTheStandInAndHandedToThePage() {
        val shop = openWebShop()
        pageSays(shop, """{"action":"takeSelfie"}""")
        // The selfie request must start the system camera for a result.
        val camera = waitFor { shadowOf(shop).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The picture file is written before the result is delivered, so it exists when the
        // activity handles RESULT_OK.
        FileOutputStream(File(shop.cacheDir, "temp.jpg")).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(shop).receiveResult(camera.intent, Activity.RESULT_OK, null)

        val webView = shop.findViewById<WebView>(R.id.webView)
        val message = waitFor { shadowOf(webView).lastEvaluatedJavascript?.takeIf { "uploadedSelfieImageInfo" in it } }
        // Exactly one upload must reach the stub; its id must appear in the script sent back to
        // the page.
        val (id, upload) = backend.eshop.uploads.entries.single()
        assertTrue(upload.complete && upload.length > 0)
        assertEquals("image/*", upload.metadata["type"])
        assertTrue(message, id in message)
    }

    /** From home's option "Online shop" to the web shop's page in the app's web view. */
    private fun openWebShop(): EshopWebViewActivity {
        // The option is set before login so that home shows it on its first load.
        backend.home.subscribers.getValue(me).options["showEshop"] = "Online shop"
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(me, "secret123")).setup().get()
        val option = waitFor { findText(shell.window.decorView, "Online shop") }
        // Two seconds pass so the option's double-tap guard lets the tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        val intent = waitFor { shadowOf(shell).nextStartedActivity }
        assertEquals(EshopWebViewActivity::class.java.name, intent.component?.className)
        val shop = Robolectric.buildActivity(EshopWebViewActivity::class.java, intent).setup().get()
        // The web view must load the stub's shop page, which proves the app used the stub's
        // address.
        assertEquals(backend.url() + "shop", waitFor { shadowOf(shop.findViewById<WebView>(R.id.webView)).lastLoadedUrl })
        return shop
    }

    /** The page's script tells the app [event] through its bridge. */
    private fun pageSays(shop: EshopWebViewActivity, event: String) {
        val bridge = shadowOf(shop.findViewById<WebView>(R.id.webView)).getJavascriptInterface("androidCallbackHandler")
        // The bridge's class is not known here, so its handleJavaScriptEvent(String) is found and
        // called by reflection.
        bridge.javaClass.getMethod("handleJavaScriptEvent", String::class.java).invoke(bridge, event)
    }
}
