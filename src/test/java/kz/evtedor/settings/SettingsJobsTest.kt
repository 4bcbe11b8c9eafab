package kz.evtedor.settings

import android.os.Looper
import kz.evtedor.App
import kz.evtedor.ClassBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.main.domain.GetIsNotificationEnabledUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.SettingsActionType
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UISettingsWithSwitch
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings view model from the program's own Koin modules (App started) against the backend
 * stand-in. The settings screen is not reachable from the start yet: its activity stays out.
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
    fun pushSwitchTurnsNotificationsOffAndOn() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<SettingsViewModel>()
        val isEnabled = koin.get<GetIsNotificationEnabledUseCase>()
        assertEquals(true, isEnabled.execute())

        viewModel.onSettingsSwitch(UISettingsWithSwitch("", SettingsActionType.PUSH_NOTIFICATION, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, isEnabled.execute())

        viewModel.onSettingsSwitch(UISettingsWithSwitch("", SettingsActionType.PUSH_NOTIFICATION, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, isEnabled.execute())
    }

    @Test
    fun backAsksForRecreateOnlyWhenTheLanguageChanged() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<SettingsViewModel>()
        viewModel.onBackPressed()
        assertEquals(false, viewModel.closeScreenWithRecreate.value)

        koin.get<SetCurrentLocaleUseCase>().execute("kk")
        viewModel.onBackPressed()
        assertEquals(true, viewModel.closeScreenWithRecreate.value)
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
