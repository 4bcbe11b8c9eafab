package kz.evtedor.settings

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.NotificationsBackend
import kz.evtedor.backend.SettingsBackend
import kz.evtedor.clickText
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui.SettingsActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.dialogs.MyDevicesOptionsFragment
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
 * My devices' re-registration (both its pages) and removal from registration on a phone's screen, from
 * App's start: each page's title, each field with its hint or its value, each button with its word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h740dp-xhdpi")
class DeviceRegistrationFromStartTest {

    private val me = "7071234567"
    private val myIin = "900101123509"
    private val imei = "352099001761481"
    private val newNumber = "7017654321"
    private val newIin = "850505400127"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(me, "secret123")
        backend.balances[me] = 100.0
        backend.home.add(HomeBackend.Subscriber(me, name = "Aigerim"))
        backend.notifications.add(NotificationsBackend.Inbox(me))
        backend.settings.iins[me] = myIin
        backend.settings.iins[newNumber] = newIin
        backend.settings.devices += SettingsBackend.Device(imei, me, "Old phone", myIin)
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun reRegistersADeviceThroughBothPagesToANewOwner() {
        val settings = settings()
        val nav = settingsNav(settings)
        deviceOption(settings, R.id.reRegisterContainerLay)
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.reRegisterDeviceFragment } }
        LoginFromStart.idle()
        var page = page(settings, nav)
        assertTitle(page, "Register again")
        assertEquals(imei, field(page, R.id.imeiEditText, "IMEI").text.toString())
        assertEquals("+7 (707) 123-45-67", field(page, R.id.phoneNumberEditText, "Phone number").text.toString())
        field(page, R.id.iinEditText, "IIN").setText(myIin)
        button(page, R.id.continueBv, "Continue").tap()

        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.reRegisterDeviceSecondFragment } }
        LoginFromStart.idle()
        page = page(settings, nav)
        assertTitle(page, "Register again")
        field(page, R.id.phoneNumberEditText, "Phone number").setText(newNumber)
        field(page, R.id.iinEditText, "IIN").setText(newIin)
        field(page, R.id.imeiEditText, "Device name").setText("Dana's phone")
        button(page, R.id.continueBv, "Continue").tap()

        // The end: the device is the new owner's, and the app is back at My devices, which no longer lists it.
        waitFor { backend.settings.devices.single().takeIf { it.iin == newIin } }
        assertEquals(SettingsBackend.Device(imei, newNumber, "Dana's phone", newIin), backend.settings.devices.single())
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.myDevicesFragment } }
        waitFor { findText(settings.window.decorView, "No devices are registered to your number yet") }
    }

    @Test
    fun removesADeviceFromRegistration() {
        val settings = settings()
        val nav = settingsNav(settings)
        deviceOption(settings, R.id.removeContainerLay)
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.removeFromRegistrationFragment } }
        LoginFromStart.idle()
        val page = page(settings, nav)
        assertTitle(page, "Remove from registration")
        assertEquals(imei, field(page, R.id.imeiEditText, "IMEI").text.toString())
        assertEquals("+7 (707) 123-45-67", field(page, R.id.phoneNumberEditText, "Phone number").text.toString())
        field(page, R.id.iinEditText, "IIN").setText(myIin)
        button(page, R.id.removeDeviceBv, "Remove from registration").tap()

        waitFor { backend.settings.devices.takeIf { it.isEmpty() } }
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.myDevicesFragment } }
        waitFor { findText(settings.window.decorView, "No devices are registered to your number yet") }
    }

    /** More's settings row, tapped after the login: the settings it starts. */
    private fun settings(): SettingsActivity {
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(me, "secret123")).setup().get()
        shell.selectTab(R.id.mainTabMore)
        LoginFromStart.idle()
        waitFor { shell.findViewById<View>(R.id.settingsView) }.tap()
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
    }

    private fun settingsNav(settings: SettingsActivity): NavController =
        (settings.supportFragmentManager.findFragmentById(R.id.searchFragment) as NavHostFragment).navController

    /** The view of [nav]'s current page. */
    private fun page(activity: FragmentActivity, nav: NavController): View =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment && it.navController === nav }
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** My devices, the registered phone's row, and the option [option] of the sheet it opens. */
    private fun deviceOption(settings: SettingsActivity, option: Int) {
        clickText(settings, "My devices")
        clickText(settings, "Old phone")
        val sheet = waitFor { settings.supportFragmentManager.fragments.filterIsInstance<MyDevicesOptionsFragment>().firstOrNull()?.view }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sheet.findViewById<View>(option).tap()
        LoginFromStart.idle()
    }

    private fun assertTitle(page: View, title: String) =
        assertEquals(title, page.findViewById<TextView>(R.id.titleTv).takeIf { it.isShown }?.text?.toString())

    /** The field [id] of [page]: shown, 16dp off the screen's left edge, with its hint [hint]. */
    private fun field(page: View, id: Int, hint: String): EditText {
        val field = page.findViewById<EditText>(id)
        assertTrue(field.isShown && field.width > 0)
        assertEquals(hint, field.hint?.toString())
        assertEquals(16f, IntArray(2).also(field::getLocationOnScreen)[0] / field.resources.displayMetrics.density)
        return field
    }

    /** The button [id] of [page]: a button with its word [word], 16dp off the screen's left edge, once past the double-tap guard. */
    private fun button(page: View, id: Int, word: String): View {
        val button = page.findViewById<View>(id)
        assertTrue("${button.javaClass.simpleName} is no button", button is Button)
        assertEquals(word, (button as Button).text.toString())
        assertEquals(16f, IntArray(2).also(button::getLocationOnScreen)[0] / button.resources.displayMetrics.density)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return button
    }
}
