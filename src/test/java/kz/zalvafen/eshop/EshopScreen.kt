package kz.zalvafen.eshop

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kz.evtedor.LoginFromStart
import kz.evtedor.tap
import kz.zalvafen.eshop.presentation.start.EshopStartFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The e-shop's pages as a finger and a browser meet them, in the activity that hosts them (the
 * logged-in shell or the login area): the shown views of the activity and of the dialog over it.
 */
class EshopScreen(val activity: FragmentActivity) {

    private val browser = OkHttpClient()

    /** The e-shop's start page's own host: the device purchase's pages. */
    val shopNav: NavController
        get() = startPage().childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    /** The host of the page on top: the start page's own, or the activity's (the numbers' pages). */
    val nav: NavController
        get() = find(activity.supportFragmentManager)?.let { shopNav }
            ?: activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    fun startPage(): EshopStartFragment = LoginFromStart.waitFor { find(activity.supportFragmentManager) }

    private fun find(manager: FragmentManager): EshopStartFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? EshopStartFragment ?: find(it.childFragmentManager)
    }

    /** Waits, moving the clock on (the pages poll the shop), until [value] is there. */
    fun <T> await(value: () -> T?): T = LoginFromStart.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        value()
    }

    fun awaitDestination(id: Int) = await { nav.currentDestination?.id?.takeIf { it == id } }

    /** The roots a finger can reach: the activity and a dialog shown over it. */
    private fun roots(): List<View> = listOfNotNull(
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
        activity.window.decorView,
    ).onEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    fun view(id: Int): View = await { roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) } }

    /** A shown list row or text holding [text]. */
    fun row(text: String): View = await {
        roots().firstNotNullOfOrNull { root ->
            find(root) { it.isShown && it.parent is RecyclerView && texts(it).any { t -> text in t } }
                ?: find(root) { it.isShown && it is TextView && text in it.text }
        }
    }

    fun texts(): List<String> = roots().flatMap(::texts)

    fun click(view: View) {
        // Taps closer than a second apart count once (the safe click listener).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.tap()
        LoginFromStart.idle()
    }

    fun click(id: Int) = click(view(id))

    fun click(text: String) = click(row(text))

    /** Types into the edit text of the field [id] (an InputField or an EditText). */
    fun type(id: Int, text: String) {
        val field = view(id)
        (field as? EditText ?: find(field) { it is EditText } as EditText).setText(text)
        LoginFromStart.idle()
    }

    /** The error shown under the InputField [id], if any. */
    fun errorOf(id: Int): String? =
        view(id).findViewById<TextView>(kz.evtedor.tele2.R.id.input_field_extra_text)?.takeIf { it.isShown }?.text?.toString()

    /** The browser's part: the page the web view [id] was given, its first form sent with [fields]. */
    fun submitPage(id: Int, vararg fields: Pair<String, String>): String {
        val url = await { shadowOf(view(id) as WebView).lastLoadedUrl }
        val html = browser.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val form = FormBody.Builder().apply { fields.forEach { (name, value) -> add(name, value) } }.build()
        return browser.newCall(Request.Builder().url(action).post(form).build()).execute().use { it.body!!.string() }
    }

    /** The page [html]'s form whose button is [button], sent. */
    fun submitForm(url: String, button: String): String {
        val html = browser.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val form = Regex("<form method=\"post\" action=\"([^\"]+)\">(.*?)</form>").findAll(html).first { button in it.groupValues[2] }
        val body = FormBody.Builder().apply {
            Regex("name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(form.groupValues[2]).forEach { add(it.groupValues[1], it.groupValues[2]) }
        }.build()
        return browser.newCall(Request.Builder().url(form.groupValues[1]).post(body).build()).execute().use { it.body!!.string() }
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), match)?.let { return it } }
        return view.takeIf(match)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
