/*
 * Drives the settings screen end to end under Robolectric. Each test logs in through
 * LoginFromStart against the BackendStub that setUp seeds, opens settings from the More tab, acts
 * on its rows, and then checks both the screen and the backend's records. The helpers share one
 * path: openSettings builds the shell and then SettingsActivity from the intent the More row
 * starts, nav and awaitAt follow the activity's navigation destinations, and field and button
 * check the layout before a tap. tearDown stops Koin, forgets the app and shuts the backend after
 * every test.
 */
package kz.evtedor.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import br.com.sapereaude.maskedEditText.MaskedEditText
import java.time.Duration
import java.util.Locale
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
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui.SettingsActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.dialogs.MyDevicesOptionsFragment
import kz.evtedor.tele2.ui.launcher.LauncherActivity
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity
import kz.evtedor.tele2.ui.unauthorized.auth.domain.CheckUserHasAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.IsUseFingerPrintUseCase
import kz.lanvifen.ComposeScreen
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.presentation.notification.service.PushNotificationFirebaseService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings jobs from App's start: the launcher, the login and PIN, home's More tab, settings. */
@RunWith(RobolectricTestRunner::class)
// A screen tall enough to show every settings row at once.
@Config(application = App::class, qualifiers = "w360dp-h1200dp")
class SettingsFromStartTest {

    /**
     * The number every test logs in with; setUp gives it an account, a balance, a home profile, an
     * inbox, an IIN and devices.
     */
    private val me = "7071234567"
    /**
     * The IIN setUp stores for me; the device pages expect it typed in, and registration accepts
     * it where a shorter one is refused.
     */
    private val myIin = "900101123509"
    private val backend = BackendStub()
    /**
     * The notifications inbox for me; tests read its language and its push devices to see what the
     * app sent.
     */
    private val inbox = NotificationsBackend.Inbox(me)

    @Before
    fun setUp() {
        // backend.start() returns the URL published under URL_PROPERTY; tearDown clears the
        // property only after the backend has shut down.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(me, "secret123")
        backend.balances[me] = 100.0
        backend.home.add(HomeBackend.Subscriber(me, name = "Aigerim"))
        backend.notifications.add(inbox)
        backend.settings.iins[me] = myIin
        // The device the network reports for me, as an IMEI and model pair; registering the phone
        // appends this IMEI after the existing one.
        backend.settings.networkDevices[me] = "356938035643809" to "Galaxy A54"
        // One device already registered to me with my IIN, listed as Old phone; the device-page,
        // re-register and remove tests all act on it.
        backend.settings.devices += SettingsBackend.Device("352099001761481", me, "Old phone", myIin)
    }

    @After
    fun tearDown() {
        // Koin is global, so it is stopped first, letting the next App start register its modules
        // anew.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun logsOutFromSettings() {
        val settings = openSettings()
        // Log out asks for confirmation through an AlertDialog, which confirmDialog accepts.
        clickText(settings, "Log out")
        confirmDialog()
        val next = waitFor { shadowOf(settings).nextStartedActivity }
        assertEquals(UnauthorizedActivity::class.java.name, next.component?.className)
        // After logout the PIN use case reports no stored PIN.
        assertEquals(false, GlobalContext.get().get<CheckUserHasAccessPinCodeUseCase>().execute())
    }

    @Test
    fun turnsTheFastAccessCodeOffAndFingerprintLoginOn() {
        val settings = openSettings()
        // Tapping the row's switch alone turns fingerprint login on; the use case reads the stored
        // choice back.
        switchOf(settings, "Log in by fingerprint").tap()
        assertTrue(GlobalContext.get().get<IsUseFingerPrintUseCase>().execute())

        clickText(settings, "Change fast access code")
        awaitAt(settings, R.id.pinCodeFragment)
        // Leaves the PIN page without entering a code, so the settings rows are back for the next
        // step.
        nav(settings).popBackStack()

        clickText(settings, "Turn off fast access code")
        confirmDialog()
        // With the code off, the same row offers to create one instead, which shows that turning
        // it off took effect.
        waitFor { findText(settings.window.decorView, "Create fast access code") }
    }

    @Test
    fun changesTheAppLanguageAndStartsOverInIt() {
        val settings = openSettings()
        // The row shows the language by its name (the tests' English, EnglishAtStart).
        waitFor { findText(settings.window.decorView, "English") }
        clickText(settings, "Language")
        // Picking Kazakh returns to the settings page, whose language row then shows Қазақша.
        clickText(settings, "Қазақша")
        awaitAt(settings, R.id.settingsFragment)
        waitFor { findText(settings.window.decorView, "Қазақша") }
        // The locale use case, given ru, answers kk, which shows the chosen language was stored.
        assertEquals("kk", GlobalContext.get().get<GetCurrentLocaleUseCase>().execute("ru"))
        // The app also reports the language to the notifications backend; the block yields null
        // until the inbox's language starts with kk.
        waitFor { inbox.language?.takeIf { it.startsWith("kk") } }

        // Back after a language change starts LauncherActivity, so the app comes up again in the
        // new language.
        settings.onBackPressedDispatcher.onBackPressed()
        val next = waitFor { shadowOf(settings).nextStartedActivity }
        assertEquals(LauncherActivity::class.java.name, next.component?.className)
    }

    /**
     * Each language the page offers, in turn: after the start over, home's tab, More and settings
     * show that language's texts (those the resources hold for it, other than the English ones).
     */
    @Test
    fun theChosenLanguageChangesTheTextsOfHomeMoreAndSettings() {
        // String ids for home's tab, More's settings row and the settings language row; their
        // texts in each language are used to find those rows after the restart.
        val ids = listOf(R.string.main_bottom_navbar_home_text, R.string.more_items_settings, R.string.settings_language)
        // The English texts of the same ids, which every other language's texts must differ from.
        val english = ids.map { textIn("en", it) }
        var settings = openSettings()
        // Each pass ends with settings pointing at a new SettingsActivity opened from a new shell,
        // so the next language is picked there.
        for (language in listOf("ru", "en", "kk")) {
            // The row and the choice are found by texts in the activity's current language, since
            // after the first pass the screen is no longer in English.
            clickText(settings, settings.getString(R.string.settings_language))
            clickText(settings, settings.getString(LANGUAGE_NAMES.getValue(language)))
            awaitAt(settings, R.id.settingsFragment)
            settings.onBackPressedDispatcher.onBackPressed()
            assertEquals(LauncherActivity::class.java.name, waitFor { shadowOf(settings).nextStartedActivity }.component?.className)

            val texts = ids.map { textIn(language, it) }
            // English is skipped because its texts are the ones compared against; for ru and kk
            // any text equal to its English one fails, with the language and its texts in the
            // message.
            if (language != "en") assertTrue("$language: $texts", texts.none { it in english })
            // A new shell built from LoginFromStart.unlock() stands for the restart; its home tab
            // must show texts[0].
            val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.unlock()).setup().get()
            waitFor { findText(shell.window.decorView, texts[0]) }
            // texts[1] is the More row to wait for, and texts[2] is the settings row that must
            // show before settings is returned.
            settings = openSettings(shell, texts[1], texts[2])
        }
    }

    /** With no language stored, the app starts in its default, Russian. */
    @Test
    fun withNoLanguageStoredTheAppShowsRussian() {
        // What EnglishAtStart stored for the tests goes, as on a phone where the app is new.
        GlobalContext.get().get<SharedPreferences>(named("LOCALE_PREFERENCES")).edit().clear().commit()
        // A new start lands on the login page, whose continue button is then read.
        val login = LoginFromStart.start()
        login.awaitDestination(R.id.authFragment)
        assertEquals("Продолжить", login.activity.findViewById<TextView>(R.id.continueButton).text.toString())
    }

    @Test
    fun changesThePassword() {
        val settings = openSettings()
        clickText(settings, "Change password")
        awaitAt(settings, R.id.changePasswordFragment)
        // Lets pending work run so the password page's views are in place before any text is set.
        LoginFromStart.idle()
        settings.findViewById<EditText>(R.id.actualPasswordEditText).setText("secret123")
        settings.findViewById<EditText>(R.id.newPasswordEditText).setText("newpass7")
        settings.findViewById<EditText>(R.id.repeatPasswordEditText).setText("newpass7")
        // Save sends the old and new passwords; the return to settings marks success, and the
        // backend's account then holds the new one.
        settings.findViewById<View>(R.id.saveBv).tap()
        awaitAt(settings, R.id.settingsFragment)
        assertEquals("newpass7", backend.auth.accounts.getValue(me).password)
    }

    @Test
    fun addsAndRemovesTheContactNumber() {
        val settings = openSettings()
        clickText(settings, "Additional contact number")
        awaitAt(settings, R.id.addAdditionalPhoneNumberFragment)
        LoginFromStart.idle()
        // The digits go in without the mask, and the settings row and the backend both keep the
        // same ten digits.
        settings.findViewById<MaskedEditText>(R.id.phoneNumberEv).setText("7011112233")
        settings.findViewById<View>(R.id.addOrEditButton).tap()
        waitFor { findText(settings.window.decorView, "7011112233") }
        assertEquals("7011112233", backend.home.subscribers.getValue(me).contactPhone)

        // With a number set, the same row opens the change page instead of the add page.
        clickText(settings, "Additional contact number")
        awaitAt(settings, R.id.changeAdditionalPhoneNumberFragment)
        settings.findViewById<View>(R.id.removeBv).tap()
        awaitAt(settings, R.id.settingsFragment)
        // Removing leaves an empty string, not null, in the backend's record.
        assertEquals("", backend.home.subscribers.getValue(me).contactPhone)
    }

    @Test
    fun setsTheNotificationEmailWithItsCodeAndRemovesIt() {
        val settings = openSettings()
        clickText(settings, "Notification e-mail")
        awaitAt(settings, R.id.addNotificationEmailFragment)
        LoginFromStart.idle()
        settings.findViewById<EditText>(R.id.newEmailEditText).setText("aigerim@mail.kz")
        // Tapping change sends a code to the backend's mailbox and moves to the verification page.
        settings.findViewById<View>(R.id.changeBv).tap()
        awaitAt(settings, R.id.notificationEmailVerificationFragment)
        LoginFromStart.idle()
        // The code is the second part of the last mailbox entry; no button is tapped after typing
        // it, so the wait below relies on the page acting on the entered code.
        settings.findViewById<EditText>(R.id.verificationCode).setText(backend.settings.mailbox.last().second)
        waitFor { findText(settings.window.decorView, "aigerim@mail.kz") }
        assertEquals("aigerim@mail.kz", backend.home.subscribers.getValue(me).notificationEmail)

        // With an e-mail set, the same row opens the change-or-remove page.
        clickText(settings, "Notification e-mail")
        awaitAt(settings, R.id.changeOrRemoveNotificationEmailFragment)
        settings.findViewById<View>(R.id.removeBv).tap()
        awaitAt(settings, R.id.settingsFragment)
        assertEquals("", backend.home.subscribers.getValue(me).notificationEmail)
    }

    @Test
    fun thePushSwitchTakesTheDeviceOffAndRegistersItAgain() {
        val settings = openSettings()
        // Building the Firebase service and handing it a token starts device registration, which
        // sets pushDeviceId once the backend answers.
        Robolectric.buildService(PushNotificationFirebaseService::class.java).create().get().onNewToken("token-1")
        val data = GlobalContext.get().get<PushNotificationDataRepository>()
        waitFor { data.pushDeviceId.takeIf { it.isNotEmpty() } }
        switchOf(settings, "Push notifications").tap()
        // Off once the stand-in has dropped the device and the app has forgotten its id.
        waitFor { inbox.devices.takeIf { it.isEmpty() && data.pushDeviceId.isEmpty() } }
        // The switch itself reads off after the device was dropped.
        assertEquals(false, switchOf(settings, "Push notifications").isChecked)

        // Switching on again registers the device with the token Firebase hands out.
        data.fcmToken = "token-2"
        switchOf(settings, "Push notifications").tap()
        // Exactly one device must be registered again, and it must carry the new token.
        waitFor { inbox.devices.singleOrNull()?.takeIf { it.token == "token-2" } }
        // The device id the app stores must equal the id the backend gave the new registration.
        waitFor { data.pushDeviceId.takeIf { it == inbox.devices.single().id.toString() } }
    }

    @Test
    fun registersThePhoneInTheNumberToMyIin() {
        val settings = openSettings()
        clickText(settings, "My devices")
        waitFor { findText(settings.window.decorView, "Old phone") }

        // The register button can appear after the list loads, so its lookup is awaited before the
        // tap.
        waitFor { settings.findViewById<View>(R.id.registerDeviceButtonView) }.tap()
        awaitAt(settings, R.id.registerDeviceFragment)
        LoginFromStart.idle()
        // An IIN too short is refused on the page.
        settings.findViewById<MaskedEditText>(R.id.iinEditText).setText("90010112")
        // Send is off until the consent is ticked.
        assertFalse(settings.findViewById<View>(R.id.sendOfferBv).isEnabled)
        settings.findViewById<CheckBox>(R.id.agreementCheckBox).tap()
        // With consent ticked, send goes through to the page's own IIN check, which shows the
        // error for the eight digits.
        settings.findViewById<View>(R.id.sendOfferBv).tap()
        waitFor { findText(settings.window.decorView, "Enter a valid IIN of 12 digits") }
        settings.findViewById<MaskedEditText>(R.id.iinEditText).setText(myIin)
        // The full 12-digit IIN passes, and the offer is sent.
        settings.findViewById<View>(R.id.sendOfferBv).tap()

        awaitAt(settings, R.id.myDevicesFragment)
        waitFor { findText(settings.window.decorView, "Galaxy A54") }
        // The network device's IMEI is appended after the one from setUp.
        assertEquals(listOf("352099001761481", "356938035643809"), backend.settings.devices.map { it.imei })
    }

    /**
     * This test's qualifiers give a 740dp xhdpi screen, where 1dp is 2 px, so field and button
     * find their 16dp inset at 32 px.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun reRegistersADeviceThroughBothPagesToANewOwner() {
        // A second number whose IIN the backend knows; the device moves to it.
        val newNumber = "7017654321"
        val newIin = "850505400127"
        backend.settings.iins[newNumber] = newIin
        val settings = openSettings()
        // devicePage walks to the first re-register page with my IIN filled in, and Continue there
        // leads to the second page.
        button(devicePage(settings, R.id.reRegisterContainerLay, R.id.reRegisterDeviceFragment, "Register again"), R.id.continueBv, "Continue").tap()

        awaitAt(settings, R.id.reRegisterDeviceSecondFragment)
        LoginFromStart.idle()
        val page = page(settings, nav(settings))
        assertTitle(page, "Register again")
        field(page, R.id.phoneNumberEditText, "Phone number").setText(newNumber)
        field(page, R.id.iinEditText, "IIN").setText(newIin)
        field(page, R.id.imeiEditText, "Device name").setText("Dana's phone")
        button(page, R.id.continueBv, "Continue").tap()

        // The end: the device is the new owner's, and the app is back at My devices, which no longer lists it.
        waitFor { backend.settings.devices.single().takeIf { it.iin == newIin } }
        // The whole record must match: the same IMEI, the new number, the typed name and the new
        // IIN.
        assertEquals(SettingsBackend.Device("352099001761481", newNumber, "Dana's phone", newIin), backend.settings.devices.single())
        awaitAt(settings, R.id.myDevicesFragment)
        waitFor { findText(settings.window.decorView, "No devices are registered to your number yet") }
    }

    /**
     * Same 740dp xhdpi screen as the re-register test, for the same 16dp checks.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun removesADeviceFromRegistration() {
        val settings = openSettings()
        // The sheet's remove option leads to a page whose button carries the same words as its
        // title.
        button(devicePage(settings, R.id.removeContainerLay, R.id.removeFromRegistrationFragment, "Remove from registration"), R.id.removeDeviceBv, "Remove from registration").tap()

        waitFor { backend.settings.devices.takeIf { it.isEmpty() } }
        awaitAt(settings, R.id.myDevicesFragment)
        waitFor { findText(settings.window.decorView, "No devices are registered to your number yet") }
    }

    @Test
    fun deletesTheAccountAndStartsOverAtTheLogin() {
        val settings = openSettings()
        clickText(settings, "Delete account")
        awaitAt(settings, R.id.deleteAccountFragment)
        // The delete page is Compose, so its button is clicked through ComposeScreen rather than
        // as a view.
        ComposeScreen(settings).click("Delete my account")

        val next = waitFor { shadowOf(settings).nextStartedActivity }
        assertEquals(UnauthorizedActivity::class.java.name, next.component?.className)
        // The backend dropped the account itself, not only the app's session.
        assertFalse(me in backend.auth.accounts)
        // The PIN went with the account: the next start asks for the number again.
        LoginFromStart.start().awaitDestination(R.id.authFragment)
    }

    @Test
    fun aRefusedDeletionShowsTheBackendsWordAndKeepsTheUserIn() {
        val settings = openSettings()
        clickText(settings, "Delete account")
        // Removing the account after the page opens makes the backend refuse the deletion.
        backend.auth.accounts.remove(me)
        val screen = ComposeScreen(settings)
        screen.click("Delete my account")
        // The refusal text from the backend names the number and is shown on the page.
        screen.await { "No account $me" in screen.texts() }
        // The user stays on the delete page, and no activity is started.
        assertEquals(R.id.deleteAccountFragment, nav(settings).currentDestination?.id)
        assertEquals(null, shadowOf(settings).nextStartedActivity)
    }

    /** From the launcher through the login and a new PIN to the shell, then More and its settings row. */
    private fun openSettings(): SettingsActivity =
        openSettings(Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(me, "secret123")).setup().get())

    /** More's settings row ([more] its text), then settings once it shows [shown]. */
    private fun openSettings(shell: AuthorizedActivity, more: String = "Settings", shown: String = "Log out"): SettingsActivity {
        // selectTab switches to More, and the idle lets its content load before the row is
        // searched for.
        shell.selectTab(R.id.mainTabMore)
        LoginFromStart.idle()
        waitFor { findText(shell.window.decorView, more) }
        // The row is tapped by settingsView; the wait on [more] only shows that the tab is drawn
        // in the expected language.
        shell.findViewById<View>(R.id.settingsView).tap()
        // Under Robolectric the tap only records the intent, so SettingsActivity is built from it
        // here.
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component?.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // [shown] defaults to Log out, a row that appears once the settings page has rendered.
        waitFor { findText(settings.window.decorView, shown) }
        return settings
    }

    /** The text the resources hold for [language]. */
    private fun textIn(language: String, id: Int): String {
        // Reads from a copy of the app's configuration with the locale swapped, so the app's own
        // resources keep their language; textIn("kk", id) gives the Kazakh string of id.
        val app = RuntimeEnvironment.getApplication()
        val config = Configuration(app.resources.configuration).apply { setLocale(Locale(language)) }
        return app.createConfigurationContext(config).getString(id)
    }

    /**
     * The NavHostFragment under searchFragment holds the settings pages' destinations; the cast
     * fails if another fragment sits there.
     */
    private fun nav(settings: SettingsActivity): NavController =
        (settings.supportFragmentManager.findFragmentById(R.id.searchFragment) as NavHostFragment).navController

    /**
     * The block yields null until the current destination's id equals [destination], so waitFor
     * keeps polling until then.
     */
    private fun awaitAt(settings: SettingsActivity, destination: Int) =
        waitFor { nav(settings).currentDestination?.id?.takeIf { it == destination } }

    /**
     * My devices, the registered phone's row, and the option [option] of the sheet it opens: the page [destination],
     * titled [title], showing the device's IMEI and number, with my IIN typed in.
     */
    private fun devicePage(settings: SettingsActivity, option: Int, destination: Int, title: String): View {
        clickText(settings, "My devices")
        clickText(settings, "Old phone")
        // The options sheet is a MyDevicesOptionsFragment whose view is awaited, since it attaches
        // after the row tap.
        val sheet = waitFor { settings.supportFragmentManager.fragments.filterIsInstance<MyDevicesOptionsFragment>().firstOrNull()?.view }
        // Moves the main looper on 2 seconds before the sheet's option is tapped, as button does
        // for its pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sheet.findViewById<View>(option).tap()
        awaitAt(settings, destination)
        LoginFromStart.idle()
        val page = page(settings, nav(settings))
        assertTitle(page, title)
        // The page starts filled with the device's IMEI and my number in its mask, so only the IIN
        // is typed.
        assertEquals("352099001761481", field(page, R.id.imeiEditText, "IMEI").text.toString())
        assertEquals("+7 (707) 123-45-67", field(page, R.id.phoneNumberEditText, "Phone number").text.toString())
        field(page, R.id.iinEditText, "IIN").setText(myIin)
        return page
    }

    /**
     * A hidden title counts as none, so the check fails with null rather than passing on text that
     * is not shown.
     */
    private fun assertTitle(page: View, title: String) =
        assertEquals(title, page.findViewById<TextView>(R.id.titleTv).takeIf { it.isShown }?.text?.toString())

    /** The field [id] of [page]: shown, 16dp off the screen's left edge, with its hint [hint]. */
    private fun field(page: View, id: Int, hint: String): EditText {
        val field = page.findViewById<EditText>(id)
        // The field must be shown and laid out, with a width above zero.
        assertTrue(field.isShown && field.width > 0)
        assertEquals(hint, field.hint?.toString())
        // Screen x in pixels divided by density gives dp; at xhdpi, 32 px / 2.0 = 16f, compared
        // exactly.
        assertEquals(16f, IntArray(2).also(field::getLocationOnScreen)[0] / field.resources.displayMetrics.density)
        return field
    }

    /** The button [id] of [page]: a button with its word [word], 16dp off the screen's left edge, once past the double-tap guard. */
    private fun button(page: View, id: Int, word: String): View {
        val button = page.findViewById<View>(id)
        // A view that is not a Button fails with its class name in the message.
        assertTrue("${button.javaClass.simpleName} is no button", button is Button)
        assertEquals(word, (button as Button).text.toString())
        assertEquals(16f, IntArray(2).also(button::getLocationOnScreen)[0] / button.resources.displayMetrics.density)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return button
    }

    private fun switchOf(settings: SettingsActivity, title: String): SwitchCompat {
        // The title TextView's parent must be the row that holds switchCompat; with any other
        // layout, findViewById finds no switch.
        val row = waitFor { findText(settings.window.decorView, title) }.parent as View
        return row.findViewById(R.id.switchCompat)
    }

    private fun confirmDialog() {
        // Only an AlertDialog counts; any other latest dialog makes the block yield null, and
        // waitFor keeps polling.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Lets the confirmed action's work run before the caller checks its effect.
        LoginFromStart.idle()
    }

    private companion object {
        /**
         * Maps language codes to the string ids of their names in the picker; getValue throws for
         * any code other than kk, ru and en.
         */
        val LANGUAGE_NAMES = mapOf(
            "kk" to R.string.settings_language_kk, "ru" to R.string.settings_language_ru, "en" to R.string.settings_language_en,
        )
    }
}
