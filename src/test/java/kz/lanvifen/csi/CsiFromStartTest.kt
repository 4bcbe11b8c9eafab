/*
 * Runs a change of tariff from login until the satisfaction survey shows, then answers it.
 * surveyAfterAChangeOfTariff seeds two tariffs, a subscriber on "Black", and the survey form
 * stored under "change_tariff_success". It taps home's "Change tariff" option, builds
 * ChangeTariffActivity from the recorded intent, picks "Gold", confirms the dialog, and waits
 * until the form's texts show. rate picks a score and taps "Send" once it is enabled.
 * destinationOf reads where the activity's nav host stands. In one test the answer is stored and
 * the screen goes back. In the other the form is removed, so the answer is refused and the survey
 * stays.
 */
package kz.lanvifen.csi

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.CsiBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff.ChangeTariffActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The satisfaction survey a change of tariff opens, from App's start: login, home's option, connect, rate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CsiFromStartTest {

    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        // The helper lowers this to 1000, which still exceeds Gold's price of 500 plus its change
        // price of 100.
        backend.balances[own] = 1250.0
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply {
            options["showChangeTariff"] = "Change tariff"
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** Logs in, changes the tariff from home's option and gives the screen once the survey shows. */
    private fun surveyAfterAChangeOfTariff(): ChangeTariffActivity {
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        backend.tariff.tariffs["2"] = TariffBackend.Tariff("2", "Gold", price = 500, minutes = 500, gigabytes = 50, changePrice = 100)
        backend.balances[own] = 1000.0
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1"))
        // 7 is the form id that answers are stored under in the assertions below. The texts are
        // the ones the helper and rate look for.
        backend.csi.forms["change_tariff_success"] = CsiBackend.Form(7, "How was the change?", "Rate it", 5, "Send", "Your score")

        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Change tariff") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(ChangeTariffActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Gold") }
            .let { row -> generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap() }
        // The positive button of the latest AlertDialog confirms the change.
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        LoginFromStart.waitFor { findText(screen.window.decorView, "How was the change?") }
        // The !! fails the test if the form's subtitle or hint is not shown.
        findText(screen.window.decorView, "Rate it")!!
        findText(screen.window.decorView, "Your score")!!
        return screen
    }

    private fun rate(screen: ChangeTariffActivity, score: String) {
        LoginFromStart.waitFor { findText(screen.window.decorView, score) }.tap()
        // takeIf keeps returning null while "Send" is disabled, so waitFor retries until picking
        // the score has enabled it.
        LoginFromStart.waitFor { findText(screen.window.decorView, "Send")?.takeIf(View::isEnabled) }.tap()
    }

    private fun destinationOf(screen: ChangeTariffActivity) =
        (screen.supportFragmentManager.findFragmentById(R.id.changeTariffHost) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun theSurveyAfterAChangeOfTariffSendsTheScoreAndGoesBack() {
        val screen = surveyAfterAChangeOfTariff()
        // The stored tariff "2" shows the change went through before the survey is answered.
        assertEquals("2", backend.tariff.subscribers.getValue(own).tariffId)
        rate(screen, "4")
        // Waits until the stub has an answer list for form 7.
        LoginFromStart.waitFor { backend.csi.answers[7L] }
        assertEquals(listOf(4), backend.csi.answers[7L])
        // A successful answer takes the nav host back to the tariff change destination.
        LoginFromStart.waitFor { destinationOf(screen)?.takeIf { it == R.id.tariffChangeFragment } }
    }

    @Test
    fun aRefusedAnswerKeepsTheSurveyOpen() {
        val screen = surveyAfterAChangeOfTariff()
        // The forms are removed only after the survey shows, so the stub no longer knows form 7
        // when the answer arrives.
        backend.csi.forms.clear()
        rate(screen, "5")
        LoginFromStart.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The answer could not be sent. Try again" } }
        // Staying on csiFragment with no stored answers shows the refusal left the survey open.
        assertEquals(R.id.csiFragment, destinationOf(screen))
        assertEquals(emptyMap<Long, List<Int>>(), backend.csi.answers)
    }
}
