/*
 * Drives the PIN-change flow through PinCodeViewModel. The test first stores a current PIN in the
 * repository, then builds the view model in CHANGE_PIN_CURRENT_PIN mode and sends it one entered
 * PIN at a time. After each entry the main looper is drained, so state set by posted work is
 * visible before any assert. A wrong current PIN shows a snackbar and the right one moves to the
 * new-PIN step. The same new PIN entered twice ends in a success result and replaces the stored
 * PIN.
 */
package kz.zalvafen.library.pincode

import android.os.Looper
import kz.evtedor.App
import kz.evtedor.forgetApp
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.state.result.ResultStateType
import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository
import kz.zalvafen.library.pincode.presentation.model.PinCodeType
import kz.zalvafen.library.pincode.presentation.screen.pincode.PinCodeAction
import kz.zalvafen.library.pincode.presentation.screen.pincode.PinCodeLauncher
import kz.zalvafen.library.pincode.presentation.screen.pincode.PinCodeViewModel
import kz.zalvafen.library.pincode.presentation.screen.pincode.ScreenState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Changing the PIN on the pincode library's screen, with the app's Koin modules and PIN store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PinCodeChangeTest {

    @After
    fun tearDown() {
        // Koin's context is global and startKoin refuses to start a second one, so it is stopped
        // here before the next test's App starts its modules again.
        stopKoin()
        forgetApp()
    }

    @Test
    fun theCurrentPinThenANewOneTypedTwiceReplacesIt() {
        val pins = GlobalContext.get().get<PinCodeRepository>().apply { accessPinCode = "1234" }
        val screen = GlobalContext.get().get<PinCodeViewModel> {
            parametersOf(PinCodeLauncher(PinCodeType.CHANGE_PIN_CURRENT_PIN))
        }
        fun enter(pin: String) {
            screen.action(PinCodeAction.OnPinCodeEntered(pin))
            // idle() runs everything queued on the main looper, so the view model's state after
            // this entry is settled before it is read.
            shadowOf(Looper.getMainLooper()).idle()
        }

        enter("0000")
        val message = (screen.uiState.value.lceState as LCEState.Snackbar).text as ResourceText.Res
        // After one wrong entry, the snackbar text is a string resource whose only format argument
        // is 5.
        assertEquals(listOf<Any>(5), message.args)
        enter("1234")
        // The correct current PIN switches the screen's type to the new-PIN step rather than
        // finishing.
        assertEquals(PinCodeType.CHANGE_PIN_NEW_PIN, screen.uiState.value.type)
        enter("4321")
        // The second identical entry confirms the first; only then does the result state appear
        // and the repository change.
        enter("4321")

        assertEquals(ResultStateType.Success, (screen.uiState.value.screenState as ScreenState.ResultState).type)
        assertEquals("4321", pins.accessPinCode)
    }
}
