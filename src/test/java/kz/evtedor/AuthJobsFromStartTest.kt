package kz.evtedor

import android.widget.EditText
import android.widget.TextView
import kz.evtedor.backend.BackendStub
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Logging in with a one-time SMS code, and getting a new password by SMS or e-mail, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AuthJobsFromStartTest {

    private val backend = BackendStub()
    private val number = "7071234567"

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.blockIntervalSeconds = 0
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    private fun LoginFromStart.Login.typeCode(code: String) =
        activity.findViewById<EditText>(R.id.verificationCode).setText(code)

    @Test
    fun aForgottenPinLogsInWithAOneTimeSmsCode() {
        backend.auth.addAccount(number, "secret123")
        LoginFromStart.login(number, "secret123")
        // A new start: the PIN screen's link for a forgotten code leads to the SMS-code login.
        val login = LoginFromStart.start()
        login.awaitDestination(R.id.pinCodeFragment)
        login.click(R.id.pinTitleTv)
        login.awaitDestination(R.id.verificationCodeFragment)
        val code = LoginFromStart.waitFor { backend.auth.lastCode(number) }
        // The screen keeps the code's id from the answer: type only once it shows the answer's message.
        LoginFromStart.waitFor { login.activity.findViewById<TextView>(R.id.verificationCodeInfo).text.takeIf { it.isNotEmpty() } }

        login.typeCode(code)

        val shell = LoginFromStart.createPin(login, "5678")
        assertEquals(AuthorizedActivity::class.java.name, shell.component?.className)
        LoginFromStart.unlock("5678") // the new code opens the app from now on
    }

    @Test
    fun aForgottenPasswordIsReplacedBySms() {
        backend.auth.addAccount(number, "forgotten1")
        recover(number, R.id.smsContainerLay, to = number)

        assertEquals("newpass456", backend.auth.accounts[number]?.password)
    }

    @Test
    fun aForgottenPasswordIsReplacedByEmail() {
        backend.auth.addAccount(number, "forgotten1", email = "user@mail.kz")
        recover("user@mail.kz", R.id.emailContainerLay, to = "user@mail.kz")

        assertEquals("newpass456", backend.auth.accounts[number]?.password)
    }

    /** Login, "get a password", the way [wayId], the code sent [to], a new password, a PIN, the shell. */
    private fun recover(loginName: String, wayId: Int, to: String) {
        val login = LoginFromStart.start()
        login.awaitDestination(R.id.authFragment)
        login.type(R.id.loginEditText, loginName)
        login.click(R.id.continueButton)
        login.awaitDestination(R.id.enterPasswordFragment)
        login.click(R.id.getPassTextView)
        login.awaitDestination(R.id.selectTypeGetPasswordFragment)
        login.click(wayId)
        login.awaitDestination(R.id.resetPasswordFragment)
        login.typeCode(LoginFromStart.waitFor { backend.auth.lastCode(to) })
        login.awaitDestination(R.id.newPasswordFragment)
        login.type(R.id.passwordCreateEv, "newpass456")
        login.type(R.id.passwordRepeatEv, "newpass456")
        login.click(R.id.logInBv)

        val shell = LoginFromStart.createPin(login)
        assertEquals(AuthorizedActivity::class.java.name, shell.component?.className)
    }
}
