/*
 * Checks one SettingsViewModel rule with the app's own Koin graph, which App starts under
 * Robolectric: a back press asks to close with recreate only after the locale was changed. The
 * backend is started once for the class, and Koin is stopped and the app forgotten after each
 * test.
 */
package kz.evtedor.settings

import kz.evtedor.App
import kz.evtedor.ClassBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.main.domain.SetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui.SettingsViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings view model's rule from the program's own Koin modules (App started) against the
 * backend stand-in; the settings jobs run from the start in SettingsFromStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsJobsTest {

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
    }

    @Test
    fun backAsksForRecreateOnlyWhenTheLanguageChanged() {
        // App has already started Koin, so the view model and the locale use case come from the
        // same graph.
        val koin = GlobalContext.get()
        val viewModel = koin.get<SettingsViewModel>()
        viewModel.onBackPressed()
        // With no language change yet, closing needs no recreate.
        assertEquals(false, viewModel.closeScreenWithRecreate.value)

        // Storing kk through the use case is what turns the next back press into a recreate.
        koin.get<SetCurrentLocaleUseCase>().execute("kk")
        viewModel.onBackPressed()
        assertEquals(true, viewModel.closeScreenWithRecreate.value)
    }

    companion object {
        /**
         * The backend is shared by every test in the class and stopped once they have all run.
         */
        @JvmStatic
        @BeforeClass
        fun startBackend() = ClassBackend.start()

        @JvmStatic
        @AfterClass
        fun stopBackend() = ClassBackend.stop()
    }
}
