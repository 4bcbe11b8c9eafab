/*
 * Checks that AgreementsViewModel and AgreementsRepository load an agreement, accept it and report
 * an unknown one, against a backend whose agreements and accepted lists the tests seed and read.
 * The main looper is paused, so the view model's coroutines and the effect collector only move
 * when awaitUntil idles the looper. setUp starts Koin with the agreements module and stores an
 * access token that the backend resolves to the subscriber ME. The view models are built directly
 * from a launcher that wraps a behavior with a Match3 status code, and that behavior counts
 * handleError calls.
 */
package kz.lanvifen.agreements

import android.app.Application
import android.os.Parcel
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.tele2.di.networkModule
import kz.lanvifen.agreements.api.domain.model.StatusCode
import kz.lanvifen.agreements.api.domain.repository.AgreementsRepository
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsEffect
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsLauncher
import kz.lanvifen.agreements.api.presentation.feature.agreements.behavior.AgreementsBehavior
import kz.lanvifen.agreements.impl.di.agreementsModule
import kz.lanvifen.agreements.impl.presentation.feature.agreements.AgreementsAction
import kz.lanvifen.agreements.impl.presentation.feature.agreements.AgreementsViewModel
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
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
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper

/**
 * Accepting an agreement, as the signed-in subscriber ME, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AgreementsTest {

    private val backend = BackendStub()
    /**
     * The token t-me resolves to ME and any other token to null, and setUp stores t-me as the
     * access token.
     */
    private val area = LifestyleBackend(backend) { if (it == "t-me") ME else null }
    private var errorsReported = 0
    /**
     * Counts handleError calls; the navigation and parcel methods do nothing.
     */
    private val behavior = object : AgreementsBehavior {
        override val statusCode = StatusCode.Match3
        override fun handleError() { errorsReported++ }
        override fun buttonClicked(navController: NavController, action: String) = Unit
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(coreDataModule, networkModule, agreementsModule)
        }
        // Set after Koin starts, because SecurityDataSource comes from the started modules.
        get<SecurityDataSource>(SecurityDataSource::class.java).accessToken = "t-me"
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.shutdown()
    }

    @Test
    fun acceptingTheTermsOfAGameLetsItOpen() {
        area.agreements["match3"] = LifestyleBackend.Agreement("Match-3 rules", "Play fair", "Accept")
        val repository = get<AgreementsRepository>(AgreementsRepository::class.java)
        // Before anything is accepted, the repository reports the game's agreement as not agreed.
        assertFalse(runBlocking { repository.isAgreed(StatusCode.Match3) })

        val viewModel = AgreementsViewModel(AgreementsLauncher(behavior), repository)
        val effects = effectsOf(viewModel)
        // The view model loads the agreement on its own, and a non-empty title shows that the load
        // has finished.
        awaitUntil { viewModel.uiState.value.title.isNotEmpty() }
        assertEquals("Play fair", viewModel.uiState.value.text)

        viewModel.action(AgreementsAction.OnButtonClicked)
        awaitUntil { effects.isNotEmpty() }
        // The click accepts the agreement on the backend and emits an effect that carries the
        // game's action.
        assertEquals("match3", (effects.single() as AgreementsEffect.ButtonClicked).action)
        assertTrue(runBlocking { repository.isAgreed(StatusCode.Match3) })
    }

    @Test
    fun anAgreementTheBackendDoesNotKnowOpensTheErrorScreen() {
        val viewModel = AgreementsViewModel(AgreementsLauncher(behavior), get(AgreementsRepository::class.java))
        val effects = effectsOf(viewModel)

        // No agreement is registered for match3, so loading fails: one error effect, one
        // handleError call and nothing accepted.
        awaitUntil { effects.isNotEmpty() }
        assertEquals(AgreementsEffect.OpenErrorScreen, effects.single())
        assertEquals(1, errorsReported)
        assertTrue(area.accepted.isEmpty())
    }

    private fun effectsOf(viewModel: AgreementsViewModel): List<AgreementsEffect> {
        val effects = mutableListOf<AgreementsEffect>()
        // viewModelScope runs on the main dispatcher, which under the paused looper only moves
        // when awaitUntil idles it, so the list fills while the test waits.
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        return effects
    }

    private fun awaitUntil(condition: () -> Boolean) {
        // Idles the paused main looper for up to 5 s, then checks the condition once more, so a
        // timeout fails the test.
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private companion object {
        const val ME = "77011234567"
    }
}
