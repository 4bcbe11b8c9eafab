package kz.evtedor.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kz.evtedor.App
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

/**
 * The logged-in shell from App's start: the stand-in issues the tokens for a password login and they
 * are kept where the login screen keeps them; the shell then opens on the home tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeFromLoginTest {

    private val own = "7071234567"
    private val linked = "7077654321"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim", balance = 1250f, tariffName = "Black",
            bound = linkedMapOf(linked to "Mum")).apply {
            resources += HomeBackend.Resource("Internet", "ic_internet", 5, 20, "GB")
            resources += HomeBackend.Resource("Minutes", "ic_call", 150, 300, "min")
            resources += HomeBackend.Resource("SMS", "ic_sms", 50, 50, "SMS")
        })
        backend.home.add(HomeBackend.Subscriber(linked, name = "Mum", balance = 80f, tariffName = "Orange"))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun homeShowsBalanceResourcesAndTariff() {
        val home = openShell()
        val texts = waitFor { visibleTexts(home.window.decorView).takeIf { t -> t.any { "1 250" in it.replace('\u00a0', ' ') } } }
        assertTrue(texts.toString(), texts.any { it == own })
        assertTrue(texts.toString(), texts.contains("Black"))
        assertTrue(texts.toString(), texts.containsAll(listOf("5 GB", "150 min", "50 SMS")))
        assertEquals(R.id.mainTabHome, home.navController.currentDestination?.id)
    }

    /** Logs in at the stand-in as the login screen does and keeps the tokens it issues. */
    private fun openShell(): AuthorizedActivity {
        val body = JSONObject(mapOf("grant_type" to "msisdn_password", "username" to own, "password" to "secret123"))
        val request = Request.Builder().url(backend.url() + "apigw/v1/auth/oauth/token")
            .header("Authorization", "Basic QU5EUk9JRDo=")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val tokens = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        GlobalContext.get().get<SecurityDataSource>().apply {
            accessToken = tokens.getString("access_token")
            refreshToken = tokens.getString("refresh_token")
            setPhoneNumber(own)
        }
        return Robolectric.buildActivity(AuthorizedActivity::class.java).setup().get()
    }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return checkNotNull(value()) { "Timed out" }
    }
}
