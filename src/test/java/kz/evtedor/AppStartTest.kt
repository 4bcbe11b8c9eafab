package kz.evtedor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.navigation.fragment.NavHostFragment
import kotlin.coroutines.ContinuationInterceptor
import kz.evtedor.backend.BackendStub
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.ui.Lingver
import kz.evtedor.tele2.ui.launcher.LauncherActivity
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts App and the launcher against the backend stand-in (or the backend that -Dbackend.url
 * names) and prints the texts of the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
    }

    @Test
    fun startsFromTheLauncherAndReachesTheLoginScreen() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        println("Screen: LauncherActivity: " + visibleTexts(launcher.window.decorView).joinToString(" | "))
        var next = shadowOf(launcher).nextStartedActivity
        repeat(100) {
            if (next != null) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launcher).nextStartedActivity
        }
        assertEquals(UnauthorizedActivity::class.java.name, next?.component?.className)

        val login = Robolectric.buildActivity(UnauthorizedActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = login.supportFragmentManager.findFragmentById(R.id.unauthorizedFragment) as NavHostFragment
        assertEquals(R.id.authFragment, host.navController.currentDestination?.id)
        println("Screen: UnauthorizedActivity (" + login.resources.getResourceEntryName(R.id.authFragment) + "): " +
            visibleTexts(login.window.decorView).joinToString(" | "))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = ClassBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = ClassBackend.stop()
    }
}

/**
 * App.onCreate runs once a process; Robolectric creates App again for each test in the same JVM,
 * so what it set up once a process is let go after each test.
 */
internal fun forgetApp() {
    Lingver::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    // Robolectric empties the main looper between tests; compose's one UI dispatcher would still take
    // its dropped messages as queued and never post again, so the next test's screens would not change.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
        AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
}

/** One stand-in for a whole test class, unless a backend URL is already set. */
internal object ClassBackend {
    private var backend: BackendStub? = null

    fun start() {
        if (System.getProperty(BackendStub.URL_PROPERTY).isNullOrEmpty()) {
            backend = BackendStub().also { System.setProperty(BackendStub.URL_PROPERTY, it.start()) }
        }
    }

    fun stop() {
        backend?.let {
            it.shutdown()
            System.clearProperty(BackendStub.URL_PROPERTY)
        }
        backend = null
    }
}
