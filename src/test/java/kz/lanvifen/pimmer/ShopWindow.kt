package kz.lanvifen.pimmer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.domain.model.City
import kz.lanvifen.pimmer.impl.domain.repository.PimmerRepository
import kz.lanvifen.pimmer.impl.presentation.feature.pimmer.PimmerActivity
import kz.zalvafen.core.ui.compose.mvi.DEBOUNCE_EFFECT_TIMEOUT_MS
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shop's window as a user works it: its texts and those of the dialogs over it, and the way there from the shell. */
internal object ShopWindow {

    /** The shell, from the launcher through the login of [number] and a new PIN. */
    fun shell(number: String): AuthorizedActivity =
        Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(number, "secret123")).setup().get()

    /**
     * From the shell by the shell's toPimmer and the store choice's [choice] (a store, "My orders",
     * "Payment method"), or the shop [link] the shell opens with, to the shop's window; [beforeOpening]
     * runs just before the window opens.
     */
    fun open(home: AuthorizedActivity, choice: String, link: String? = null, beforeOpening: () -> Unit = {}): PimmerActivity {
        runBlocking { GlobalContext.get().get<PimmerRepository>().setSelectedCity(City("1", "Astana", "astana")) }
        home.navController.navigate(kz.evtedor.tele2.R.id.toPimmer, bundleOf("launcher" to PimmerRouteResolverLauncher(link)))
        if (link == null) {
            val screen = ComposeScreen(home)
            screen.await { screen.texts().any { it.equals(choice, ignoreCase = true) } }
            // The store choice passes one screen-opening effect per half second.
            Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
            screen.click(choice)
        }
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        beforeOpening()
        return Robolectric.buildActivity(PimmerActivity::class.java, intent).setup().get()
    }

    /** The shown text view (not a field) reading [text], in the window or a dialog over it. */
    fun shown(activity: Activity, text: String): TextView = runCatching {
        waitFor { roots(activity).flatMap(::views).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it !is EditText && it.isShown } }
    }.getOrElse { throw AssertionError("\"$text\" not shown; the window shows ${texts(activity)}") }

    fun click(activity: Activity, text: String) {
        shown(activity, text).tap()
        LoginFromStart.idle()
    }

    /** Pays on the payment page as its form does, with [card]; the path the page ends on. */
    fun pay(link: String, card: String): String {
        val browser = OkHttpClient()
        val html = browser.newCall(Request.Builder().url(link).build()).execute().use { it.body!!.string() }
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val form = FormBody.Builder().add("card", card).add("expiry", "12/29").add("cvc", "123").build()
        return browser.newCall(Request.Builder().url(action).post(form).build()).execute().use { it.request.url.encodedPath }
    }

    fun texts(activity: Activity): List<String> =
        roots(activity).flatMap(::views).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
}
