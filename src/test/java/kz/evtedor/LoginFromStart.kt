package kz.evtedor

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.launcher.LauncherActivity
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The way every area reaches the logged-in app: from the launcher (App started under Robolectric
 * with `@Config(application = App::class)`, the BackendStub's URL in BackendStub.URL_PROPERTY)
 * through the login screens and the PIN. Use:
 *
 *     backend.auth.addAccount("7071234567", "secret123")
 *     val shell: Intent = LoginFromStart.login("7071234567", "secret123")   // creates PIN 1234
 *     val main = Robolectric.buildActivity(AuthorizedActivity::class.java, shell).setup().get()
 *
 * and later, as after a restart, `LoginFromStart.unlock("1234")`.
 */
object LoginFromStart {

    const val PIN = "1234"

    /** A login screen reached from the launcher. */
    class Login(val activity: UnauthorizedActivity) {
        private val host = activity.supportFragmentManager.findFragmentById(R.id.unauthorizedFragment) as NavHostFragment
        val nav: NavController get() = host.navController

        fun awaitDestination(id: Int) = waitFor { nav.currentDestination?.id?.takeIf { it == id } }

        fun type(viewId: Int, text: String) = activity.findViewById<EditText>(viewId).setText(text)

        fun click(viewId: Int) {
            activity.findViewById<View>(viewId).tap()
        }

        /** Presses the digits on the PIN pad, as a finger does (down, then up). */
        fun enterPin(pin: String) {
            pin.forEach { digit ->
                val key = activity.findViewById<View>(PIN_KEYS[digit - '0'])
                key.checkTappable()
                val now = SystemClock.uptimeMillis()
                key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
                key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
                idle()
            }
            // The pad clears its digits half a second after a full code.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        }

        /** The activity the login area started last (the logged-in shell once the PIN is through). */
        fun started(): Intent? = shadowOf(activity).nextStartedActivity
    }

    /** Starts the launcher and waits for the login area it opens. */
    fun start(): Login {
        // Material keeps one snackbar queue for the JVM: a snackbar an earlier test left showing (its
        // timeout went with that test's main looper) would hold this run's snackbars back. A start has none.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = waitFor { shadowOf(launcher).nextStartedActivity }
        val login = Login(Robolectric.buildActivity(UnauthorizedActivity::class.java, next).setup().get())
        idle()
        return login
    }

    /** Number and password, then a new PIN typed twice: returns the intent that starts the shell. */
    fun login(number: String, password: String, pin: String = PIN): Intent =
        createPin(toNewPin(number, password), pin)

    /** From the launcher with number and password to the create-PIN screen. */
    fun toNewPin(number: String, password: String): Login {
        val login = start()
        login.awaitDestination(R.id.authFragment)
        login.type(R.id.loginEditText, number)
        login.click(R.id.continueButton)
        login.awaitDestination(R.id.enterPasswordFragment)
        login.type(R.id.passEditTextView, password)
        login.click(R.id.loginButton)
        login.awaitDestination(R.id.pinCodeFragment)
        return login
    }

    /** On the create-PIN screen: the PIN and its confirmation; returns the shell's intent. */
    fun createPin(login: Login, pin: String = PIN): Intent {
        login.awaitDestination(R.id.pinCodeFragment)
        login.enterPin(pin)
        login.enterPin(pin)
        return shellIntent(login)
    }

    /** A new start of a user who kept a PIN: the launcher, the PIN; returns the shell's intent. */
    fun unlock(pin: String = PIN): Intent {
        val login = start()
        login.awaitDestination(R.id.pinCodeFragment)
        login.enterPin(pin)
        return shellIntent(login)
    }

    private fun shellIntent(login: Login): Intent {
        val intent = waitFor { login.started() }
        check(intent.component?.className == AuthorizedActivity::class.java.name) { "Not the shell: $intent" }
        return intent
    }

    /**
     * Runs the main looper's due tasks, as its idle() does, but at most [MAX_TASKS]: a spinner that
     * stays on asks for a frame at each vsync, which Robolectric's clock moves on to, so idle() would not end.
     */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(MAX_TASKS) {
            if (looper.isIdle) return
            looper.runOneTask()
        }
    }

    private const val MAX_TASKS = 5_000

    fun <T> waitFor(value: () -> T?): T {
        repeat(1200) {
            idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return checkNotNull(value()) { "Timed out" }
    }

    private val PIN_KEYS = intArrayOf(
        R.id.numZeroBv, R.id.numOneBv, R.id.numTwoBv, R.id.numThreeBv, R.id.numFourBv,
        R.id.numFiveBv, R.id.numSixBv, R.id.numSevenBv, R.id.numEightBv, R.id.numNineBv,
    )
}

/** The shown text view whose text is [text], under [view]. */
fun findText(view: View, text: String): View? = when {
    view is TextView && view.text?.toString() == text && view.isShown -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/**
 * Taps the shown text [text] of [activity], or the clickable view around it (its row), once the clock
 * is past the double-tap guard of the app's safe click listeners.
 */
fun clickText(activity: android.app.Activity, text: String) {
    val view = LoginFromStart.waitFor { findText(activity.window.decorView, text) }
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    generateSequence(view) { it.parent as? View }.first { it.isClickable || it.hasOnClickListeners() }.tap()
    LoginFromStart.idle()
}

/** The non-blank texts of the visible views under [view]. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
