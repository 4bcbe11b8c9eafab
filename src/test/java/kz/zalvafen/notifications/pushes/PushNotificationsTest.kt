/*
 * Tests the push library's view models, repositories and token handler directly, without
 * activities. Koin is started with the app's core-data, network, user and push modules. The
 * security store is given the token "t-me" and the number ME, and a NotificationsBackend on the
 * BackendStub maps that token to ME's inbox. Each test calls the app code, then checks both what
 * it returned and what the stub inbox recorded. View model results arrive asynchronously, so
 * states are collected and polled with await; repository calls are suspend functions run under
 * runBlocking.
 */
package kz.zalvafen.notifications.pushes

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.NotificationsBackend
import kz.evtedor.backend.NotificationsBackend.Category
import kz.evtedor.backend.NotificationsBackend.Inbox
import kz.evtedor.backend.NotificationsBackend.Message
import kz.evtedor.backend.NotificationsBackend.Offer
import kz.evtedor.tele2.di.networkModule
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.lanvifen.user.impl.di.userModule
import kz.zalvafen.core.di.coreDefinitions
import kz.zalvafen.core.domain.error.UnauthorizedError
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.notifications.pushes.di.PushNotificationModule
import kz.zalvafen.notifications.pushes.domain.OfferStatusException
import kz.zalvafen.notifications.pushes.domain.model.OfferStatus
import kz.zalvafen.notifications.pushes.domain.repository.OfferRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushCategoryRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.firebase.FirebaseTokenHandler
import kz.zalvafen.notifications.pushes.presentation.categories.PushCategoriesViewModel
import kz.zalvafen.notifications.pushes.presentation.categories.PushCategoriesViewState
import kz.zalvafen.notifications.pushes.presentation.messages.PushMessagesViewModel
import kz.zalvafen.notifications.pushes.presentation.messages.PushMessagesViewState
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi
import kz.zalvafen.push.notification.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The push jobs against the backend stand-in, as the signed-in subscriber ME (token "t-me"), with
 * the app's own Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    private val backend = BackendStub()
    /**
     * Only "t-me" resolves to a subscriber; any other token, such as "t-stranger" below, resolves
     * to null, and the tests expect such calls to be refused.
     */
    private val area = NotificationsBackend(backend) { token -> ME.takeIf { token == "t-me" } }
    /**
     * Category 1 holds two messages, one linked to OF1, and category 2 holds one. OF2 has no
     * message and is answered directly in the offer test.
     */
    private val inbox = Inbox(ME).apply {
        categories += Category(1, "Offers", messages = mutableListOf(
            Message(11, "2026-12-01T10:00:00", "For you", "1 GB for a week", offerId = "OF1"),
            Message(12, "2026-12-02T10:00:00", "Again", "Still for you"),
        ))
        categories += Category(2, "News", messages = mutableListOf(Message(21, "2026-12-03T09:00:00", "News", "Body")))
        offers["OF1"] = Offer("OF1", "1 GB", "1 GB for a week")
        offers["OF2"] = Offer("OF2", "Calls", "100 minutes")
    }
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        area.add(inbox)
        // As App does at its start; with data collection off, Firebase fetches no token on its own.
        if (FirebaseApp.getApps(context).isEmpty()) {
            // The default FirebaseApp can outlive a test in the same process, and initializing it
            // a second time throws, hence the check above.
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
        FirebaseApp.getInstance().setDataCollectionDefaultEnabled(false)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            // The push modules are added to the app's core, network and user modules, so
            // repositories resolve the same way as in the app.
            modules(listOf(coreDataModule, networkModule, userModule, module { coreDefinitions() }) + PushNotificationModule.modules)
        }
        // Koin must already be started for this lookup. This stored token is the one the stub's
        // area resolves to ME.
        koin<SecurityDataSource>().apply {
            accessToken = "t-me"
            setPhoneNumber(ME)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(BackendStub.URL_PROPERTY)
        backend.shutdown()
    }

    /**
     * Resolves through the global Koin context, so it works only between startKoin and stopKoin.
     */
    private inline fun <reified T> koin(): T = get(T::class.java)

    private fun await(done: () -> Boolean) {
        // Waits up to 5 seconds of wall time, draining the main looper between checks so posted
        // LiveData and coroutine work can run; check throws "timed out" when time is up.
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the inbox lists categories with unread counts, reads a category's messages, mutes and deletes`() {
        val categories = koin<PushCategoriesViewModel>()
        val categoryStates = mutableListOf<PushCategoriesViewState>()
        // observeForever needs no lifecycle owner; only Data states are kept, and other view
        // states are dropped.
        categories.viewState.observeForever { (it as? ViewState.Data)?.let { state -> categoryStates += state.data } }
        categories.onGetCategories()
        await { categoryStates.isNotEmpty() }
        val listed = (categoryStates.last() as PushCategoriesViewState.PushCategoriesFetchedOnSuccess).listPushCategory
        assertEquals(listOf("Offers" to 2, "News" to 1), listed.map { it.name to it.unreadCount })
        // After the fetch, the stored unread total is 3, the sum 2 + 1 of the listed categories.
        assertEquals(3, koin<PushNotificationDataRepository>().unreadPushNotificationCount)

        val messages = koin<PushMessagesViewModel>()
        val messageStates = mutableListOf<PushMessagesViewState>()
        // Main.immediate collects on the main looper, which await drains.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { messages.viewState.collect { (it as? ViewState.Data)?.let { state -> messageStates += state.data } } }
        // onViewCreated hands over the category first; onLoadMessagesList then loads that
        // category's messages.
        messages.onViewCreated(listed[0])
        messages.onLoadMessagesList()
        await { messageStates.any { it is PushMessagesViewState.UpdateMessagesList } }
        val shown = messageStates.filterIsInstance<PushMessagesViewState.UpdateMessagesList>().last().list
        // Message 12 has the later timestamp, so it is listed before 11.
        assertEquals(listOf(12, 11), shown.filterIsInstance<PushMessagesUi.ContentModel>().map { it.id })
        // The last content row is message 11, which carries offer id OF1.
        assertEquals("OF1", shown.filterIsInstance<PushMessagesUi.ContentModel>().last().offerParameters?.value)

        messages.onDeletePushes(listOf(12))
        // A second UpdateMessagesList state is the list refreshed after the delete.
        await { messageStates.count { it is PushMessagesViewState.UpdateMessagesList } == 2 }
        val left = (messageStates.last() as PushMessagesViewState.UpdateMessagesList).list
        assertEquals(listOf(11), left.filterIsInstance<PushMessagesUi.ContentModel>().map { it.id })
        // Cancelling stops the collector before the scope is left behind at the end of the test.
        scope.cancel()

        categories.onMuteCategory("2", 1, true)
        await { categoryStates.last() is PushCategoriesViewState.PushCategoryMutedOnSuccess }
        // The stub records the mute on the category itself, here News at index 1.
        assertTrue(inbox.categories[1].onMute)
        categories.onDeleteCategory("2", 1)
        await { categoryStates.last() is PushCategoriesViewState.PushCategoryDeletedOnSuccess }
        assertEquals(listOf("Offers"), inbox.categories.map { it.name })
    }

    @Test
    fun `the inbox is asked for the main number while an attached number is looked at`() = runBlocking {
        // The logged-in number is switched to another one while the main number stays ME. ME's two
        // categories still come back, so the inbox request uses the main number.
        koin<SecurityDataSource>().setPhoneNumber("7009998877")
        koin<MainPhoneNumberRepository>().mainPhoneNumber = ME
        assertEquals(2, koin<PushCategoryRepository>().getPushCategories().categories!!.size)
    }

    @Test
    fun `an offer answers once, an unknown or answered offer comes back as its status, other errors as the app's`() = runBlocking {
        val offers = koin<OfferRepository>()
        // The first answer to OF2 returns status SO003. The second answer below throws
        // OfferStatusException with SO004, and the stub keeps the first answer.
        assertEquals("SO003", offers.changeOfferStatus("OF2", OfferStatus.REJECT).code)
        val again = runCatching { offers.changeOfferStatus("OF2", OfferStatus.ACCEPT) }.exceptionOrNull() as OfferStatusException
        assertEquals("SO004", again.offerResultStatus.code)
        assertEquals("REJECT", inbox.offers["OF2"]!!.answer)
        val unknown = runCatching { offers.getOfferInfo("NOPE") }.exceptionOrNull() as OfferStatusException
        // An unknown offer id also comes back as OfferStatusException, with code SO404.
        assertEquals("SO404", unknown.offerResultStatus.code)
        // Other statuses are no offer's answer: they take the app's common error mapping.
        koin<SecurityDataSource>().accessToken = "t-stranger"
        // "t-stranger" resolves to no subscriber, and that refusal surfaces as UnauthorizedError
        // rather than as an offer status.
        assertTrue(runCatching { offers.getOfferInfo("OF1") }.exceptionOrNull() is UnauthorizedError)
    }

    @Test
    fun `the settings' handler registers the device with the stored token and takes it off again`() = runBlocking {
        val data = koin<PushNotificationDataRepository>()
        val handler = koin<FirebaseTokenHandler>()
        data.fcmToken = "token-2"
        // The handler registers the token already in storage, then saves the backend's new device
        // id as pushDeviceId.
        handler.initFirebaseMessagingToken()
        assertEquals(listOf("token-2"), inbox.devices.map { it.token })
        assertEquals(inbox.devices.single().id.toString(), data.pushDeviceId)

        // Unregistering removes the device on the backend and clears both the stored token and the
        // device id.
        handler.unregisterDevice()
        assertTrue(inbox.devices.isEmpty())
        assertTrue(data.isFcmTokenEmpty())
        assertFalse(data.isPushDeviceIdNotEmpty())
    }

    @Test
    fun `a registration the backend refuses drops the token, so the next start fetches a new one`() = runBlocking {
        // With the stranger token the registration is refused. The handler then clears the stored
        // token, and no device is added.
        koin<SecurityDataSource>().accessToken = "t-stranger"
        val data = koin<PushNotificationDataRepository>()
        data.fcmToken = "token-3"
        koin<FirebaseTokenHandler>().initFirebaseMessagingToken()
        assertTrue(data.isFcmTokenEmpty())
        assertTrue(inbox.devices.isEmpty())
    }

    private companion object {
        const val ME = "7001112233"
    }
}
