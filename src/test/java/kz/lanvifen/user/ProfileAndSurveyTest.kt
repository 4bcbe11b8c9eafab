/*
 * Tests UserProfileRepository and CsiRepository through the real Koin modules against a
 * BackendStub rebuilt for each test. HomeBackend resolves only token "t-own" to OWN, and the
 * tariff stub gives OWN tariff 42 with one linked number. signIn stores a token in
 * SecurityDataSource, and the next repository call is judged by that token. One test reads the
 * profile and then expects a 401 for an unknown token; the other reads a survey form by outcome
 * key and expects a 404 for a key with no form.
 */
package kz.lanvifen.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.CsiBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.tele2.di.networkModule
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.csi.api.domain.repository.CsiRepository
import kz.lanvifen.csi.impl.di.csiModule
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.lanvifen.user.impl.di.userModule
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
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The profile the settings and tariff screens read, and the survey form a tariff change opens,
 * through the modules App.kt starts, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAndSurveyTest {

    private val backend = BackendStub()
    /**
     * Any token but "t-own" maps to null, which the refusal check below relies on.
     */
    private val home = HomeBackend(backend) { if (it == "t-own") OWN else null }

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        home.add(HomeBackend.Subscriber(OWN))
        backend.tariff.tariffs["42"] = TariffBackend.Tariff("42", "Black", price = 300, minutes = 200, gigabytes = 20)
        // OWN is on tariff 42 and has LINKED attached under the name "Mum".
        backend.tariff.add(TariffBackend.Subscriber(OWN, tariffId = "42", attached = linkedMapOf(LINKED to "Mum")))
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(coreDataModule, networkModule, userModule, csiModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(BackendStub.URL_PROPERTY)
        backend.shutdown()
    }

    private inline fun <reified T> koin(): T = get(T::class.java)

    private fun signIn(token: String) {
        // Only the token is changed, so the Koin context started in setUp stays in use across
        // calls.
        koin<SecurityDataSource>().accessToken = token
    }

    @Test
    fun profileOfTheNumberInUseAndRefusalWithoutAValidToken() = runBlocking {
        signIn("t-own")
        val profile = koin<UserProfileRepository>().getProfile()!!
        assertEquals(OWN, profile.msisdn)
        assertTrue(profile.isMain)
        // The tariff id registered as the string "42" reaches the profile as the Long 42.
        assertEquals(42L, profile.tariff?.id)
        assertEquals("Black", profile.tariff?.name)

        signIn("t-unknown")
        // An unknown token makes getProfile throw, and runCatching captures the HttpException
        // whose code is then checked.
        val refused = runCatching { koin<UserProfileRepository>().getProfile() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun surveyFormByOutcomeAndNoneForAnUnknownOne() = runBlocking {
        signIn("t-own")
        // Forms are keyed by outcome, and this form's maximum score is 5.
        backend.csi.forms["change_tariff_success"] =
            CsiBackend.Form(7, "How was it?", "Rate the change", 5, "Send", "Your score")
        val form = koin<CsiRepository>().getFeedback("change_tariff_success").data
        assertEquals(7L, form.id)
        assertEquals(5, form.maxScore)
        assertEquals("Your score", form.placeHolder)

        // No form is registered for the failure key, so the call throws an HttpException with code
        // 404.
        val missing = runCatching { koin<CsiRepository>().getFeedback("change_tariff_failure") }
        assertFalse(missing.isSuccess)
        assertEquals(404, (missing.exceptionOrNull() as HttpException).code())
    }

    private companion object {
        const val OWN = "77011234567"
        const val LINKED = "77017654321"
    }
}
