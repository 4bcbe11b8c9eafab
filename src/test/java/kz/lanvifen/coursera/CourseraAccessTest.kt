package kz.lanvifen.coursera

import kotlinx.coroutines.runBlocking
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.lanvifen.coursera.impl.domain.repository.CourseraRepository
import kz.zalvafen.core.domain.error.BaseError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Free Coursera access after login, through the app's courseraModule: a code is sent to the e-mail,
 * a wrong code is refused, the right one confirms the e-mail. (Its screens are not in the tree yet.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CourseraAccessTest {

    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun confirmsTheEmailWithTheCodeSentToIt() = runBlocking {
        LoginFromStart.login(own, "secret123")
        val repository = GlobalContext.get().get<CourseraRepository>()

        val otp = repository.requestOtp("aigerim@mail.kz")
        assertEquals(60L, otp.countdownSeconds)
        val code = backend.lifestyle.courseraOtps.getValue(otp.otpId).code

        val wrong = runCatching { repository.verifyOtp("aigerim@mail.kz", otp.otpId, if (code == "1000") "1001" else "1000") }
        assertTrue(wrong.exceptionOrNull() is BaseError)
        assertEquals(emptyMap<String, String>(), backend.lifestyle.courseraAccess)

        repository.verifyOtp("aigerim@mail.kz", otp.otpId, code)
        assertEquals(mapOf(own to "aigerim@mail.kz"), backend.lifestyle.courseraAccess)
    }
}
