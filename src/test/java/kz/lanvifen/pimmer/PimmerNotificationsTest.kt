/*
 * Drives the app under Robolectric from its start into the shop's notifications list, against a
 * local backend that the companion seeds once per class, and checks what the list shows against
 * that backend's state. The first test taps an unread notification, follows it to its order page
 * and comes back. The second scrolls the list to its end so that a second page loads. Each test
 * opens its own shop window through ShopWindow, and tearDown resets the app between tests. The
 * backend is shared by both tests, so any change one test makes to it stays for the next.
 */
package kz.lanvifen.pimmer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.notifications.NotificationsAdapter
import app.viewmodel.notifications.UiModel
import com.dev.pimmer.models.MainPageLoading
import java.util.UUID
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.backend.PimmerAccountBackend
import kz.evtedor.backend.PimmerBackend
import kz.evtedor.backend.PimmerShopBackend
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.lanvifen.pimmer.ShopWindow.click
import kz.lanvifen.pimmer.ShopWindow.shown
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop's notifications from App's start (the store choice's "Payment method", then the account's "Notifications"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PimmerNotificationsTest {

    @After
    fun tearDown() {
        // Koin refuses a second start while a context is running, so stopping it here lets the
        // next test's App start its own.
        stopKoin()
        forgetApp()
    }

    @Test
    fun listsTheNotificationsAndATapMarksOneReadAndOpensItsOrder() {
        // READER has two seeded notifications: a new one from 5 minutes ago and a read one from 60
        // minutes ago.
        val shop = ShopWindow.open(ShopWindow.shell(READER), "Payment method")
        click(shop, "Notifications")
        shown(shop, "Your order is on its way")
        shown(shop, "Your order is paid")
        // rowOf climbs to the row that takes the taps, so the badge lookup below finds this
        // notification's badge and not another row's.
        val row = rowOf(shop, "Your order is on its way")
        val badge = row.findViewById<View>(com.dev.pimmer.R.id.pim_isNewBadge)
        // The notification was seeded with new = true, so its badge must show before the tap.
        assertTrue(badge.isShown)

        // The tapped notification carries the url "orders/o1", and the order o1 seeded below has
        // the number 1001.
        row.tap()
        LoginFromStart.idle()
        shown(shop, "Order №1001")
        // This is checked on the backend's account. The other notification was seeded as read, so
        // only the tap can have cleared the last new flag.
        assertTrue(backend.pimmerAccount.accounts[READER]!!.notifications.none { it.new })
        // Back on the list, the notification read shows no badge.
        shop.onBackPressedDispatcher.onBackPressed()
        // takeIf yields null while the badge still shows and yields the row once the badge is
        // hidden. The row is looked up anew on each try.
        waitFor { rowOf(shop, "Your order is on its way").takeIf { !it.findViewById<View>(com.dev.pimmer.R.id.pim_isNewBadge).isShown } }
    }

    @Test
    fun pagesPastTheFirstTwenty() {
        // MANY holds 25 read notifications, "Notice 1" to "Notice 25", seeded 1 to 25 minutes ago.
        val shop = ShopWindow.open(ShopWindow.shell(MANY), "Payment method")
        click(shop, "Notifications")
        shown(shop, "Notice 1")
        // single fails if no RecyclerView, or more than one, has a NotificationsAdapter.
        val list = ShopWindow.views(shop.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is NotificationsAdapter }
        val adapter = list.adapter as NotificationsAdapter
        // Only models of type UiModel.Notification are counted, because mList can hold other kinds
        // of entries, such as MainPageLoading.
        assertEquals(20, adapter.mList.count { it is UiModel.Notification })
        // The next page comes as the list's end shows.
        list.scrollToPosition(adapter.itemCount - 1)
        LoginFromStart.idle()
        // 25 is the first page's 20 plus the 5 that remain.
        waitFor { adapter.mList.takeIf { rows -> rows.count { it is UiModel.Notification } == 25 } }
        // The whole list must read Notice 1 to Notice 25 in this order, with no notice repeated or
        // missing after the second page is appended.
        assertEquals((1..25).map { "Notice $it" }, adapter.mList.filterIsInstance<UiModel.Notification>().map { it.sum })
        // Once the last page is in, no MainPageLoading entry may remain.
        assertFalse(adapter.mList.any { it is MainPageLoading })
        // Scrolling to the new end lays out the 25th row, so that shown can find it.
        list.scrollToPosition(adapter.itemCount - 1)
        LoginFromStart.idle()
        shown(shop, "Notice 25")
    }

    /** The notification's row (the view its taps go to) that shows [text]. */
    private fun rowOf(shop: android.app.Activity, text: String): View =
        generateSequence(shown(shop, text) as View) { it.parent as? View }.first { it.hasOnClickListeners() }

    companion object {
        private const val READER = "7071130001"
        private const val MANY = "7071130002"
        // A new stand-in each time the class starts: surefire starts it again to rerun a failed test.
        private lateinit var backend: BackendStub

        /**
         * Every call gets a random UUID, so the ids never collide. The store "s2", "Bloom" and the
         * product "Tulips" match what startBackend seeds. The time is in seconds: with minutesAgo
         * = 5, it is the current second minus 300.
         */
        private fun notification(name: String, minutesAgo: Int, url: String = "", new: Boolean = true) = PimmerAccountBackend.Notification(
            UUID.randomUUID().toString(), "s2", "Bloom", name, "Tulips", System.currentTimeMillis() / 1000 - minutesAgo * 60, url, new = new,
        )

        /** App reads the backend's URL as it starts, before a test's own set-up. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The URL is published as a system property before any test starts App.
            backend = BackendStub()
            System.setProperty(BackendStub.URL_PROPERTY, backend.start())
            // Each account gets a login, a subscriber and the "pimmer" agreement marked as
            // accepted.
            listOf(READER, MANY).forEach {
                backend.auth.addAccount(it, "secret123")
                backend.home.add(HomeBackend.Subscriber(it, name = "Subscriber"))
                backend.lifestyle.accepted[it] = mutableSetOf("pimmer")
            }
            backend.lifestyle.agreements["pimmer"] = LifestyleBackend.Agreement("The shop", "Shop rules", "Go shopping")
            backend.pimmer.cities += PimmerBackend.City("1", "Astana", "astana")
            backend.pimmer.categories += PimmerBackend.Category("1", "flowers", "Flowers", 1, listOf(PimmerBackend.Store("s2", "Bloom", "Tue", "12:00")))
            backend.pimmer.shops["s2"] = PimmerBackend.Shop("s2").apply { products += PimmerBackend.ShopProduct("p1000002", "Tulips", "c1000001", price = 5000) }
            backend.pimmer.users[READER] = PimmerBackend.ShopUser("u1", READER, name = "Reader Shop")
            backend.pimmer.users[MANY] = PimmerBackend.ShopUser("u2", MANY, name = "Many Shop")
            // Order o1, numbered 1001, belongs to "user:" plus READER, and READER's notifications
            // point to it through "orders/o1".
            backend.pimmerShop.orders += PimmerShopBackend.Order("o1", "1001", "user:$READER", "s2", listOf(PimmerShopBackend.Line("p1000002", 1)), 5000, "pickup", "", "", "")
            backend.pimmerAccount.accounts[READER] = PimmerAccountBackend.Account().apply {
                notifications += notification("Your order is on its way", 5, "orders/o1")
                notifications += notification("Your order is paid", 60, "orders/o1", new = false)
            }
            backend.pimmerAccount.accounts[MANY] = PimmerAccountBackend.Account().apply {
                (1..25).forEach { notifications += notification("Notice $it", it, new = false) }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // The property is cleared so that the next test class sets its own backend's URL.
            backend.shutdown()
            System.clearProperty(BackendStub.URL_PROPERTY)
        }
    }
}
