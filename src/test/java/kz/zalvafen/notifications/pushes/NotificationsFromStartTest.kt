/*
 * Exercises the push-notification features end to end from a cold App start under Robolectric.
 * Each test runs against a BackendStub seeded with one subscriber, a balance, a home profile and
 * an inbox of two categories, and logs in through LoginFromStart. Some tests tap home's bell and
 * walk the inbox by its visible text. Others hand PushNotificationFirebaseService a token or a
 * message directly, then follow the intents it leaves and the devices the stub records. Every wait
 * goes through the local waitFor, which idles and polls a condition, and every text click goes
 * through clickText. Tear-down stops Koin, forgets the app and shuts the stub, so each test starts
 * clean.
 */
package kz.zalvafen.notifications.pushes

import kz.evtedor.findText
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.NotificationsBackend.Category
import kz.evtedor.backend.NotificationsBackend.Inbox
import kz.evtedor.backend.NotificationsBackend.Message
import kz.evtedor.backend.NotificationsBackend.Offer
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.presentation.PushNotificationActivity
import kz.zalvafen.notifications.pushes.presentation.notification.service.PushNotificationFirebaseService
import kz.zalvafen.push.notification.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The push jobs from App's start: the launcher, the login and PIN, then home's bell or a tapped push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotificationsFromStartTest {

    /**
     * The subscriber's number serves as both the login and the owner of the seeded inbox.
     */
    private val me = "7071234567"
    private val backend = BackendStub()
    /**
     * Kept as a field so tests can add messages before opening the inbox and can afterwards read
     * offer answers and registered devices. Message 11 links to offer OF1; message 21 only links
     * to "showMore".
     */
    private val inbox = Inbox(me).apply {
        categories += Category(1, "Offers", messages = mutableListOf(
            Message(11, "2026-12-01T10:00:00", "For you", "1 GB for a week", offerId = "OF1", deeplink = "showOffer", linkText = "See the offer"),
        ))
        categories += Category(2, "News", messages = mutableListOf(
            Message(21, "2026-12-03T09:00:00", "News", "Everything in one place", deeplink = "showMore", linkText = "Show me"),
        ))
        offers["OF1"] = Offer("OF1", "1 GB", "1 GB for a week")
    }

    @Before
    fun setUp() {
        // start() returns the stub's address, which is published through this system property;
        // tearDown clears the property after the stub is shut down.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(me, "secret123")
        backend.balances[me] = 100.0
        backend.home.add(HomeBackend.Subscriber(me, name = "Aigerim"))
        backend.notifications.add(inbox)
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun theBellOpensTheInboxByCategoryAndAMessagesLinkIsFollowedAtHome() {
        val home = openInbox()
        clickText(home, "News")
        // waitFor gets a non-null value only once the destination matches, so this loops until
        // navigation reaches the messages list.
        waitFor { home.navController.currentDestination?.id?.takeIf { it == R.id.pushMessagesListFragment } }
        waitFor { findText(home.window.decorView, "Everything in one place") }
        clickText(home, "Show me")
        // The "showMore" link lands on the shell's More tab, whose id comes from the app module's
        // R, not the push library's.
        waitFor { home.navController.currentDestination?.id?.takeIf { it == kz.evtedor.tele2.R.id.mainTabMore } }
    }

    @Test
    fun aLongPressOnAMessageOpensItsMenuWhoseCopyPutsTheMessageOnTheClipboard() {
        val home = openInbox()
        clickText(home, "News")
        // waitFor hands back the found text view itself, so the long press goes to the message's
        // own view.
        waitFor { findText(home.window.decorView, "Everything in one place") }.performLongClick()
        val menu = waitFor { shadowOf(home.application).latestPopupWindow?.takeIf { it.isShowing } }
        // The popup content is measured and laid out at a fixed 1080 by 1920, so the ListView
        // creates its rows before it is searched.
        val list = waitFor { menu.contentView.apply { measure(EXACTLY or 1080, EXACTLY or 1920); layout(0, 0, 1080, 1920) }.let { findList(it) } }
        val copy = waitFor { findText(list, "Copy") }
        // Walks up from the "Copy" text to the ancestor that is a direct child of the list, which
        // is the row that performItemClick and getPositionForView need.
        val row = generateSequence(copy) { it.parent as? View }.first { it.parent === list }
        list.performItemClick(row, list.getPositionForView(row), 0)
        val clipboard = ApplicationProvider.getApplicationContext<App>().getSystemService(ClipboardManager::class.java)
        assertEquals("Everything in one place", clipboard.primaryClip!!.getItemAt(0).text)
    }

    /**
     * Depth-first search that returns the first ListView at or below view, or null if there is
     * none.
     */
    private fun findList(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    @Test
    fun aPersonalOfferFromAMessageIsAcceptedAndItsResultShown() {
        val home = openInbox()
        clickText(home, "Offers")
        clickText(home, "See the offer")
        waitFor { findText(home.window.decorView, "1 GB") }
        // offer_connect belongs to the offer screen that the "See the offer" link opened.
        home.findViewById<View>(R.id.offer_connect).tap()
        waitFor { home.navController.currentDestination?.id?.takeIf { it == R.id.pushOfferResultFragment } }
        waitFor { findText(home.window.decorView, "The offer is connected") }
        // The stub records the answer on the offer itself, so this shows the accept reached the
        // backend.
        assertEquals("ACCEPT", inbox.offers["OF1"]!!.answer)
    }

    @Test
    fun backFromAnOfferThatIsNoLongerThereReturnsToTheMessages() {
        // OF9 has no entry in inbox.offers, so following this link ends on the result screen with
        // the not-found text.
        inbox.categories[0].messages += Message(12, "2026-12-02T10:00:00", "Gone", "An old offer", offerId = "OF9", deeplink = "showOffer", linkText = "See the old offer")
        val home = openInbox()
        clickText(home, "Offers")
        clickText(home, "See the old offer")
        waitFor { home.navController.currentDestination?.id?.takeIf { it == R.id.pushOfferResultFragment } }
        waitFor { findText(home.window.decorView, "The offer is not found") }
        home.onBackPressedDispatcher.onBackPressed()
        waitFor { home.navController.currentDestination?.id?.takeIf { it == R.id.pushMessagesListFragment } }
    }

    @Test
    fun aPushTokenIssuedBeforeTheLoginIsRegisteredOnceThePinIsThrough() {
        // The token is stored between reaching the new-PIN step and creating the PIN, so it
        // already exists before the login completes.
        val pin = LoginFromStart.toNewPin(me, "secret123")
        GlobalContext.get().get<PushNotificationDataRepository>().fcmToken = "token-before-login"
        LoginFromStart.createPin(pin)
        // singleOrNull only matches when exactly one active device carries the token, so a
        // duplicate registration keeps the wait going.
        val device = waitFor { inbox.devices.singleOrNull { it.token == "token-before-login" && it.active } }
        // The device id kept on the phone must equal the backend's numeric id as text.
        waitFor { GlobalContext.get().get<PushNotificationDataRepository>().pushDeviceId.takeIf { it == device.id.toString() } }
    }

    @Test
    fun aTappedPushOpensItsCategoryAfterThePin() {
        LoginFromStart.login(me, "secret123")
        // The service is created directly and given a data-only message, with no Firebase delivery
        // involved.
        val service = Robolectric.buildService(PushNotificationFirebaseService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app")
            .setData(mapOf("id" to "21", "categoryId" to "2", "title" to "News", "body" to "Everything in one place")).build())
        val manager = ApplicationProvider.getApplicationContext<App>().getSystemService(NotificationManager::class.java)
        // single() fails unless the message produced exactly one notification.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(1, GlobalContext.get().get<PushNotificationDataRepository>().unreadPushNotificationCount)

        // A copy of the pending intent's saved Intent is pointed at UnauthorizedActivity, so the
        // tap starts on the logged-out side, which asks for the PIN.
        val tap = Intent(shadowOf(notification.contentIntent).savedIntent).setClass(ApplicationProvider.getApplicationContext(), UnauthorizedActivity::class.java)
        val pin = LoginFromStart.Login(Robolectric.buildActivity(UnauthorizedActivity::class.java, tap).setup().get())
        pin.awaitDestination(kz.evtedor.tele2.R.id.pinCodeFragment)
        pin.enterPin(LoginFromStart.PIN)
        // Robolectric records started activities but does not launch them, so the shell is built
        // from the login's started Intent, and the inbox from the one the shell started next.
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, waitFor { pin.started() }).setup().get()
        val inbox = Robolectric.buildActivity(PushNotificationActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        // PushNotificationActivity hosts its navigation in the container fragment, not in an
        // activity-level navController as the shell does.
        val nav = (inbox.supportFragmentManager.findFragmentById(kz.evtedor.tele2.R.id.container) as NavHostFragment).navController
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.pushMessagesListFragment } }
        waitFor { findText(inbox.window.decorView, "Everything in one place") }
    }

    @Test
    fun aNewTokenRegistersTheDeviceAndLoggingOutAtThePinTakesItOff() {
        LoginFromStart.login(me, "secret123")
        Robolectric.buildService(PushNotificationFirebaseService::class.java).create().get().onNewToken("token-1")
        val data = GlobalContext.get().get<PushNotificationDataRepository>()
        // pushDeviceId stays an empty string until registration stores the backend's id.
        waitFor { data.pushDeviceId.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("token-1"), inbox.devices.map { it.token })

        val login = LoginFromStart.start()
        login.awaitDestination(kz.evtedor.tele2.R.id.pinCodeFragment)
        // Back on the PIN screen opens an AlertDialog; its positive button is the logout whose
        // effects the lines below check.
        login.click(kz.evtedor.tele2.R.id.backImageView)
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? android.app.AlertDialog }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        // The logout removes the device on the backend before the launcher flow moves on.
        waitFor { inbox.devices.takeIf { it.isEmpty() } }
        waitFor { login.started() }
        // Both the stored token and the device id are cleared locally as well.
        assertTrue(data.isFcmTokenEmpty() && data.pushDeviceId.isEmpty())
    }

    /** Logs in from the launcher, opens the shell and taps home's bell. */
    private fun openInbox(): AuthorizedActivity {
        // LoginFromStart.login returns the Intent that the PIN step started; the shell is built
        // from it.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(me, "secret123")).setup().get()
        home.findViewById<View>(kz.evtedor.tele2.R.id.notificationIconView).tap()
        waitFor { home.navController.currentDestination?.id?.takeIf { it == R.id.pushCategoriesFragment } }
        val list = home.findViewById<RecyclerView>(R.id.push_categories_recycler_view)
        // The seeded inbox has two categories; waiting for both rows keeps clicks from landing
        // before the list is filled.
        waitFor { list.adapter?.itemCount?.takeIf { it == 2 } }
        return home
    }

    /** Clicks the shown text; the clock moves past the double-tap guard of safeClickListener first. */
    private fun clickText(activity: AuthorizedActivity, text: String) {
        // The decor view is laid out at a fixed size on each poll, so newly added views get bounds
        // and can be found and tapped.
        val view = waitFor { activity.window.decorView.apply { measure(EXACTLY or 1080, EXACTLY or 1920); layout(0, 0, 1080, 1920) }; findText(activity.window.decorView, text) }
        // idleFor moves Robolectric's clock forward and runs any tasks that fall due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The text view itself may have no click listener. The nearest ancestor that has one gets
        // the tap, and !! fails the test if no ancestor has one.
        generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }!!.tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** As LoginFromStart.waitFor, with room for a cold first start. */
    private fun <T> waitFor(value: () -> T?): T {
        // 1200 polls with a 25 ms sleep give at least 30 seconds. One last check after the loop
        // throws "Timed out" if the value is still null.
        repeat(1200) {
            LoginFromStart.idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return checkNotNull(value()) { "Timed out" }
    }
}
