/*
 * Exercises the numbers tied to the logged-in account under Robolectric: attaching one with an SMS
 * code, renaming and unlinking it, untying own number from another account, and the cap at ten.
 * Each test seeds the attached maps in TariffBackend. fromHeader then logs in, opens the list
 * under the header's number and returns the intent that the chosen row starts, and the test builds
 * that activity itself. Results are checked on screen after a fixed 1080×2400 layout and in the
 * attached maps, which are keyed by number and hold the name that is shown.
 */
package kz.evtedor.details

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.ManageNumbersActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.AddPhoneNumberActivity
import kz.evtedor.visibleTexts
import kz.lanvifen.ComposeScreen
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
import org.robolectric.shadows.ShadowDialog

/** The numbers of my account from App's start: launcher, login, a new PIN, then the header's rows under my numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NumbersFromStartTest {

    private val own = "7071234567"
    private val mum = "7077654321"
    private val backend = BackendStub()
    /**
     * Kept as a field so tests can seed and read its attached map, which the assertions check.
     */
    private val me = TariffBackend.Subscriber(own)

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        backend.tariff.add(me)
        backend.tariff.add(TariffBackend.Subscriber(mum))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** Logs in, opens the header's list of numbers and taps its row [title]; gives the screen it starts. */
    private fun fromHeader(title: String): Intent {
        // A plain login intent with no deep link, so home opens on its header.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        home.findViewById<View>(R.id.phoneNumberTv).tap()
        val list = home.findViewById<RecyclerView>(R.id.multiUserDropDownRecyclerView)
        // The list is laid out at 1000×2000 on every poll so its rows exist as children, and the
        // first row whose visible texts include title is tapped; only rows that are laid out are
        // searched.
        waitFor { list.layout(0, 0, 1000, 2000); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in visibleTexts(it) } }
            .tap()
        // The intent is returned unbuilt so each test can check its class before building it.
        return waitFor { shadowOf(home).nextStartedActivity }
    }

    private fun screen(activity: Activity): View = activity.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    /** Clicks the shown text (or the clickable view around it), in the activity or the dialog over it. */
    private fun click(activity: Activity, text: String) {
        val view = waitFor {
            // Looks in the activity first, then in the newest dialog if it still shows, which is
            // where entries such as Rename and Unlink are found.
            findText(screen(activity), text) ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, text) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        generateSequence(view) { it.parent as? View }.first { it.isClickable || it.hasOnClickListeners() }.tap()
        LoginFromStart.idle()
    }

    /**
     * Taps without checking that the button is enabled and without idling, so callers wait on the
     * result instead.
     */
    private fun confirm() = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).tap()

    @Test
    fun aNumberIsAttachedWithTheCodeItGotAndNamed() {
        val intent = fromHeader("Add a number")
        assertEquals(AddPhoneNumberActivity::class.java.name, intent.component?.className)
        val add = Robolectric.buildActivity(AddPhoneNumberActivity::class.java, intent).setup().get()
        waitFor { add.findViewById<EditText>(R.id.phoneEditTextView) }.setText(mum)
        add.findViewById<View>(R.id.sendQueryButtonView).tap()
        val code = waitFor { add.findViewById<EditText>(R.id.verificationCode) }
        // Once the code is sent, the screen shows mum's number formatted as +7 (707) 765 43 21.
        waitFor { findText(screen(add), "We sent a code to +7 (707) 765 43 21") }
        // A wrong code attaches nothing; the one the number got does.
        code.setText("0000")
        waitFor { findText(screen(add), "Wrong code") }
        assertTrue(me.attached.isEmpty())
        // lastCode reads the code the backend sent to mum, so the test needs no fixed code.
        code.setText(backend.tariff.lastCode(mum))
        waitFor { add.findViewById<EditText>(R.id.nameEv) }.setText("Mum")
        add.findViewById<View>(R.id.saveBv).tap()
        waitFor { add.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The screen finishes with RESULT_OK, and the map then holds exactly mum named Mum.
        assertEquals(mapOf(mum to "Mum"), me.attached)
    }

    @Test
    fun aLinkedNumberIsRenamedAndUnlinked() {
        me.attached[mum] = "Mum"
        val intent = fromHeader("Manage numbers")
        assertEquals(ManageNumbersActivity::class.java.name, intent.component?.className)
        val numbers = Robolectric.buildActivity(ManageNumbersActivity::class.java, intent).setup().get()
        click(numbers, "Linked numbers")
        waitFor { findText(screen(numbers), "Mum") }
        // With only one linked number, the first infoDotsIv found belongs to Mum's row.
        numbers.findViewById<View>(R.id.infoDotsIv).tap()
        click(numbers, "Rename")
        // The rename field is inside the dialog, so it is looked up there by nameEv.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.nameEv) }.setText("Mother")
        confirm()
        waitFor { findText(screen(numbers), "Mother") }
        assertEquals("Mother", me.attached[mum])

        numbers.findViewById<View>(R.id.infoDotsIv).tap()
        click(numbers, "Unlink")
        confirm()
        waitFor { findText(screen(numbers), "No numbers are linked yet") }
        assertTrue(me.attached.isEmpty())
    }

    @Test
    fun myNumberIsUntiedFromTheAccountThatManagesIt() {
        // The link sits on mum's side, with own attached to mum's account, so own sees mum under
        // the numbers that manage it.
        backend.tariff.subscribers.getValue(mum).attached[own] = "Daughter"
        val numbers = Robolectric.buildActivity(ManageNumbersActivity::class.java, fromHeader("Manage numbers")).setup().get()
        click(numbers, "Numbers that manage mine")
        click(numbers, "Untie")
        confirm()
        waitFor { backend.tariff.subscribers.getValue(mum).attached.takeIf { it.isEmpty() } }
    }

    @Test
    fun theTenthLinkedNumberIsTheLast() {
        (1..10).forEach { me.attached["70000000%02d".format(it)] = "Number $it" }
        val numbers = Robolectric.buildActivity(ManageNumbersActivity::class.java, fromHeader("Manage numbers")).setup().get()
        click(numbers, "Linked numbers")
        waitFor { findText(screen(numbers), "Number 1") }
        click(numbers, "Add a number")
        // The refusal appears in a Compose sheet, which is read through ComposeScreen rather than
        // through views.
        val sheet = ComposeScreen(numbers)
        sheet.await { sheet.texts().takeIf { "No more numbers can be linked" in it } }
        // At the limit, no activity for adding a number is started.
        assertEquals(null, shadowOf(numbers).nextStartedActivity)
    }
}
