package kz.lanvifen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Finds and works the compose nodes an activity's window and its dialogs show, as a user does: texts, fields and buttons. */
class ComposeScreen(private val activity: Activity) {

    fun nodes(): List<SemanticsNode> = windows().flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Clicks the clickable node showing [text] (buttons may show it in capitals). */
    fun click(text: String) {
        await {
            nodes().firstOrNull { n ->
                SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) }
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [values] into the first text fields, in their order on the screen. */
    fun type(vararg values: String) {
        val fields = await { nodes().filter { SemanticsActions.SetText in it.config }.takeIf { it.size >= values.size } }
        values.zip(fields).forEach { (value, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            idle()
        }
    }

    /** Waits up to 30 s, as LoginFromStart.waitFor does: a loaded machine answers slowly. */
    fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("Not reached; the screen shows ${texts()}")
    }

    /** Runs the main looper, then lays the compose roots out: Robolectric's window never draws, so changed content would keep its old size. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }
    }

    /** The activity's window, then those of the dialogs (bottom sheets) shown over it. */
    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
