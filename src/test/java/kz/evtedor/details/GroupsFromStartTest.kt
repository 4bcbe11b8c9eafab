/*
 * Drives the app under Robolectric from login into the discount group's screens, and checks both
 * what the screens show and what reaches backend.tariff. Each test seeds its groups into the
 * backend first. open then logs in with a deep link on the AuthorizedActivity intent, catches the
 * activity home starts and builds it. The helpers lay the window out at 1080×2400 so text can be
 * found, and climb from a found text to the view that takes the click. dialog and confirm act on
 * the newest AlertDialog that is still showing.
 */
package kz.evtedor.details

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.activeGroup.GroupDiscountsActiveActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.createGroup.GroupDiscountsCreationActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.invitationsToGroup.GroupDiscountsInvitationsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The discount group from App's start: launcher, login, a new PIN, then home's deep links to the group's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GroupsFromStartTest {

    /**
     * The logged-in subscriber, with an account, a home record and a tariff record seeded in
     * setUp.
     */
    private val own = "7071234567"
    /**
     * The friend has only a tariff record, so it can be invited or own a group but never logs in.
     */
    private val friend = "7077654321"
    /**
     * JUnit makes a new instance for each test, so each test starts its own backend.
     */
    private val backend = BackendStub()

    @Before
    fun setUp() {
        // The URL goes into the property before any activity is built, so the app built later in
        // the test is given this backend.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        backend.tariff.add(TariffBackend.Subscriber(own))
        backend.tariff.add(TariffBackend.Subscriber(friend))
    }

    @After
    fun tearDown() {
        // The app side is taken down before the backend it talks to is shut down; Koin's global
        // context must stop so the next test's App can start it again.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** Logs in with home's deep link [action] and starts the screen it opens. */
    private fun <T : Activity> open(action: String, screen: Class<T>): T {
        // The deep link carries action as deep_link_value, and that value decides which screen
        // home starts.
        val intent = LoginFromStart.login(own, "secret123").putExtra("extraDeeplinkUri", "https://app.example/open?deep_link_value=$action")
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup().get()
        // Home starts the target screen itself; waitFor polls until Robolectric records that
        // start.
        val started = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(screen.name, started.component?.className)
        // The recorded intent is reused, so the screen gets the extras home put on it.
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /**
     * Forces a measure and layout pass at a fixed 1080×2400, so views added since the last pass
     * have sizes before their text is searched.
     */
    private fun screen(activity: Activity): View = activity.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    /**
     * The window is laid out again on every poll, so text that appears later is still found.
     */
    private fun await(activity: Activity, text: String): View = waitFor { findText(screen(activity), text) }

    private fun click(activity: Activity, text: String) {
        val view = await(activity, text)
        // Runs delayed main-looper work that falls due within two seconds before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The found view is often a text inside a row, so the walk climbs to the first ancestor
        // that takes clicks; it throws if there is none.
        generateSequence(view) { it.parent as? View }.first { it.isClickable || it.hasOnClickListeners() }.tap()
        LoginFromStart.idle()
    }

    /** The button [id] in the row of the member showing [text]. */
    private fun rowButton(activity: Activity, text: String, id: Int): View =
        generateSequence(await(activity, text)) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(id) }

    // The page's loading dialog may show after the question, so the question is looked for among the dialogs shown.
    private fun dialog(): AlertDialog = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }

    /** Types [text] into the dialog's field, if [text] is given, and confirms it (its button enabled). */
    private fun confirm(text: String? = null) {
        val dialog = dialog()
        // The field is the first EditText found depth-first in the dialog; the !! fails the test
        // if there is no window or no field.
        text?.let { editText(dialog.window!!.decorView)!!.setText(it) }
        // Lets work posted by the text change run before the button's state is read.
        LoginFromStart.idle()
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(button.isEnabled)
        button.tap()
        LoginFromStart.idle()
    }

    /**
     * Searches depth-first in child order and gives null when the tree holds no EditText.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    @Test
    fun aGroupIsCreatedAMemberInvitedAndRemoved() {
        val creation = open("showDiscountGroupWithCreation", GroupDiscountsCreationActivity::class.java)
        await(creation, "Save together")
        click(creation, "Create a group")
        // singleOrNull is null both while no group exists and if more than one were made, so the
        // wait ends only on exactly one group.
        val group = waitFor { backend.tariff.groups.singleOrNull() }
        assertEquals(own, group.owner)
        // After creation the creation screen starts the active group's screen, which is built from
        // that intent.
        val started = waitFor { shadowOf(creation).nextStartedActivity }
        val active = Robolectric.buildActivity(GroupDiscountsActiveActivity::class.java, started).setup().get()
        await(active, "Owner")
        click(active, "Invite")
        // A number short of ten digits can't be sent.
        editText(dialog().window!!.decorView)!!.setText("70512")
        LoginFromStart.idle()
        assertFalse(dialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        // The formatted input must arrive as friend's ten digits, which is what the next wait
        // checks for.
        confirm("+7 (707) 765 43 21")
        waitFor { group.invited.takeIf { friend in it } }
        // rowButton climbs from the Invited label until an ancestor holds the delete icon.
        rowButton(active, "Invited", R.id.deleteImageView).tap()
        confirm()
        waitFor { group.invited.takeIf { it.isEmpty() } }
        click(active, "History")
        await(active, "$friend is removed")
    }

    @Test
    fun aRefusedInvitationShowsWhyAndTheGroupGoesOn() {
        val company = "7011112233"
        backend.tariff.add(TariffBackend.Subscriber(company, corporate = true))
        // Group 1 has own as its only member; seeding it makes the deep link open the active
        // screen.
        val group = TariffBackend.Group(1, own)
        backend.tariff.groups += group
        val active = open("showDiscountGroupWithMembers", GroupDiscountsActiveActivity::class.java)
        click(active, "Invite")
        // 7000000001 has no tariff record, so it is refused as not a subscriber.
        confirm("+7 (700) 000 00 01")
        await(active, "7000000001 is not a subscriber of the operator")
        click(active, "Invite")
        confirm("+7 (701) 111 22 33")
        // A company's number (AS101): the sheet that says why.
        val sheet = waitFor { dialog().takeIf { findText(it.window!!.decorView, "A company's number") != null } }
        sheet.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        LoginFromStart.idle()
        await(active, "Owner")
        // Neither refused attempt left anyone invited, and the group's screen stays open.
        assertTrue(group.invited.isEmpty() && !active.isFinishing)
    }

    @Test
    fun theOwnerRenamesAndRemindsAMemberAndDeletesTheGroup() {
        // members maps a number to the name shown for it.
        val group = TariffBackend.Group(1, own).apply { members[friend] = "Brother" }
        backend.tariff.groups += group
        val active = open("showDiscountGroupWithMembers", GroupDiscountsActiveActivity::class.java)
        rowButton(active, "Brother", R.id.editImageView).tap()
        confirm("Sister")
        await(active, "Sister")
        // The new name must reach the backend's member map, not only the row.
        assertEquals("Sister", group.members[friend])
        rowButton(active, "Sister", R.id.remainderImageView).tap()
        waitFor { group.notifications.singleOrNull { it.to == friend } }
        click(active, "Delete the group")
        confirm()
        // takeIf turns false into null, so the wait lasts until the screen closes.
        waitFor { active.isFinishing.takeIf { it } }
        assertTrue(backend.tariff.groups.isEmpty())
    }

    @Test
    fun aMemberReadsItsNoticeAndLeavesTheGroup() {
        // The roles are swapped here: friend owns the group and own is a member who can only
        // leave.
        val group = TariffBackend.Group(1, friend).apply { members[own] = "Me" }
        group.notify(own, "Pay for the group, please")
        backend.tariff.groups += group
        val active = open("showDiscountGroupWithMembers", GroupDiscountsActiveActivity::class.java)
        await(active, "Pay for the group, please")
        rowButton(active, "Pay for the group, please", R.id.okButton).tap()
        // single throws unless there is exactly one notice, so the read mark is checked on that
        // notice.
        waitFor { group.notifications.single().isRead.takeIf { it } }
        click(active, "Leave the group")
        confirm()
        waitFor { active.isFinishing.takeIf { it } }
        assertTrue(group.members.isEmpty())
        // last picks the newest note to friend, after the seeded notice.
        assertEquals("$own left your group", group.notifications.last { it.to == friend }.text)
    }

    @Test
    fun anInvitationIsRefused() {
        val group = TariffBackend.Group(1, friend).apply { invited += own }
        backend.tariff.groups += group
        val invitations = open("showDiscountGroupWithInvitations", GroupDiscountsInvitationsActivity::class.java)
        click(invitations, "Refuse")
        waitFor { group.invited.takeIf { it.isEmpty() } }
        assertTrue(group.members.isEmpty())
        // A refusal must add exactly one notification, addressed by its text.
        assertEquals("$own refused to join your group", group.notifications.single().text)
    }
}
