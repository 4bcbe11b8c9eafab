/*
 * Runs password login, SMS code login, password recovery, password rules and token refresh through
 * the auth screens' view models, against a backend whose auth part holds accounts, issued codes
 * and tokens. Each test seeds an account, calls a view model and waits on its LiveData by idling
 * the Robolectric main looper, because the requests finish on another thread. Navigation is
 * checked by the action id in the redirect event. Logins are checked by asking the backend who
 * owns the access token that SecurityDataSource now holds.
 */
package kz.evtedor.tele2.ui.unauthorized.auth

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.APIConstants
import kz.evtedor.tele2.di.AppModulesManager
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.auth.AuthViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.password.EnterPasswordViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.password.NewPasswordViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.recovery.SelectTypeGetPasswordViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.registerNumberVerification.RegisterNumberVerificationCodeViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.verificationCode.VerificationCodeViewModel
import kz.lanvifen.auth.api.refreshtoken.domain.repository.RefreshTokenRepository
import kz.lanvifen.auth.impl.refreshtoken.di.refreshTokenModule
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.analytics.AnalyticsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login, one-time code login and recovery through the area's view models against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {

    private val backend = BackendStub()
    private val number = "7071234567"
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        // These process-wide settings are assigned before Koin starts, and tearDown does not reset
        // them, so every test sees the same values.
        CoreVariables.BASIC_REFRESH_AUTH_HEADER = "Basic QU5EUk9JRDo="
        CoreVariables.REFRESH_TOKEN_END_POINT = "v1/auth/oauth/token"
        CoreVariables.URLS_OF_UNNECESSARY_BEARER_TOKEN_ENDPOINTS = APIConstants.Api.URLS_OF_UNNECESSARY_BEARER_TOKEN_ENDPOINTS
        // No analytics backend here: the screens' events are only counted.
        val analytics = module {
            single<AnalyticsManager> {
                object : AnalyticsManager {
                    override fun sendEvent(name: String, params: Map<String, Any?>) { events += name }
                    override fun sendUserProperty(property: String, value: Any) = Unit
                }
            }
        }
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(AppModulesManager.modules + coreDataModule + refreshTokenModule + analytics)
        }
        backend.auth.blockIntervalSeconds = 0
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /**
     * Resolves from the Koin context started in setUp, so it only works between setUp and
     * tearDown.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * This is a getter, not a stored value: each read fetches SecurityDataSource again, so the
     * assertions see the tokens as they are stored at that moment.
     */
    private val tokens get() = get<SecurityDataSource>()

    /** Runs the main looper until [live] holds a value (requests run on the IO dispatcher). */
    private fun <T> await(live: LiveData<T>): T {
        var value: T? = null
        live.observeForever { value = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No value")
    }

    /**
     * Same polling as await, for conditions that are not tied to one LiveData.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    /**
     * Gives the navigation action id and its arguments from the view model's redirect event.
     */
    private fun redirect(viewModel: CoreLaunchViewModel): Pair<Int, Bundle?> = await(viewModel.redirectEventFragment).peekContent()

    private fun error(viewModel: CoreLaunchViewModel): String = await(viewModel.errorLiveData).peekContent()

    @Test
    fun `a number with a password logs in, keeps the issued tokens and goes on to create the PIN`() {
        backend.auth.addAccount(number, "secret123")
        // For an account with a password, onContinue leads to the password screen, which gets the
        // number in EXTRA_PHONE_NUMBER.
        val auth = get<AuthViewModel>().apply { onContinue(number) }
        val (action, args) = redirect(auth)
        assertEquals(R.id.action_authFragment_to_enterPasswordFragment, action)

        val password = get<EnterPasswordViewModel>()
        password.login(args!!.getString("EXTRA_PHONE_NUMBER")!!, "secret123")

        assertEquals(R.id.to_PinCodeFragment, redirect(password).first)
        // ownerOf resolves the stored access token on the backend, which shows that the login kept
        // the issued token and did more than navigate.
        assertEquals(number, backend.auth.ownerOf(tokens.accessToken!!))
    }

    @Test
    fun `a wrong password or an unknown number does not log in`() {
        backend.auth.addAccount(number, "secret123", email = "a@b.kz")
        // The login here is the account's email, so the wrong password is refused even for a known
        // login, and no token is stored.
        val password = get<EnterPasswordViewModel>().apply { login("a@b.kz", "wrong") }
        assertEquals("Wrong login or password", error(password))
        assertNull(tokens.accessToken)

        val auth = get<AuthViewModel>().apply { onContinue("7000000000") }
        // A number with no account leads to the unregistered-user screen.
        assertEquals(R.id.action_authFragment_to_unregisteredUserFragment, redirect(auth).first)
    }

    @Test
    fun `a one-time SMS code logs in`() {
        backend.auth.addAccount(number, "secret123")
        val otp = get<VerificationCodeViewModel>().apply { sendCode(number) }
        // Waiting for message makes sure the code was sent before lastCode reads it.
        await(otp.message)

        otp.verify(number, backend.auth.lastCode(number)!!)

        assertEquals(R.id.action_verificationCodeFragment_to_pinCodeFragment, redirect(otp).first)
        assertEquals(number, backend.auth.ownerOf(tokens.accessToken!!))
    }

    @Test
    fun `three wrong codes end the code, so the right one no longer logs in`() {
        backend.auth.addAccount(number, "secret123")
        val otp = get<VerificationCodeViewModel>().apply { sendCode(number) }
        await(otp.message)
        val code = backend.auth.lastCode(number)!!
        val errors = mutableListOf<String>()
        otp.errorLiveData.observeForever { errors += it.peekContent() }

        repeat(3) {
            // Each attempt sends a code other than the real one: 0000, or 1111 when the real code
            // is 0000. Inside waitUntil, it is the attempt index, so after attempt i the loop
            // waits for i+1 errors.
            otp.verify(number, "0000".takeIf { it != code } ?: "1111")
            waitUntil { errors.size > it }
        }
        otp.verify(number, code)
        waitUntil { errors.size == 4 }

        // Errors 0 and 1 are plain wrong codes. The third wrong attempt ends the code, so both
        // error 2 and the error for the real code say that it expired.
        assertEquals(listOf("Wrong code", "Wrong code"), errors.take(2))
        assertTrue(errors.drop(2).all { it == "The code has expired, request a new one" })
        assertNull(tokens.accessToken)
    }

    @Test
    fun `a forgotten password is recovered by SMS - code, new password, then logged in with it`() {
        backend.auth.addAccount(number, "oldpass123")
        val select = get<SelectTypeGetPasswordViewModel>().apply { bySms(number) }
        val (action, args) = redirect(select)
        assertEquals(R.id.action_selectTypeGetPasswordFragment_to_resetPasswordFragment, action)

        val code = get<RegisterNumberVerificationCodeViewModel>()
        // The otp id from the recovery redirect ties the SMS code to this recovery.
        code.verifyPinCode(number, null, backend.auth.lastCode(number)!!, args!!.getString("ARG_OTP_ID")!!)
        val confirmed = await(code.verifyCode)

        val newPassword = get<NewPasswordViewModel>()
        // The otp id from the confirmed bundle permits the change. The last argument is the
        // message shown when the two passwords differ, and it is empty here because they match.
        newPassword.setPassword(number, null, confirmed.getString("ARG_OTP_ID")!!, "newpass456", "newpass456", "")

        assertEquals(R.id.action_newPasswordFragment_to_pinCodeFragment, redirect(newPassword).first)
        assertEquals("newpass456", backend.auth.accounts[number]?.password)
        assertEquals(number, backend.auth.ownerOf(tokens.accessToken!!))
    }

    @Test
    fun `a new password must have eight characters with letters and digits and be typed twice alike`() {
        val newPassword = get<NewPasswordViewModel>()
        newPassword.setPassword(number, null, "id", "short1", "short1", "Not the same")
        // short1 has six characters, with both letters and digits, so only the length rule fails.
        assertEquals(NewPasswordViewModel.Rules(length = false, letters = true, digits = true), await(newPassword.rules))

        newPassword.setPassword(number, null, "id", "longpass1", "longpass2", "Not the same")
        // Passwords that pass every rule but differ from each other report the message given as
        // the last argument.
        assertEquals("Not the same", error(newPassword))
    }

    @Test
    fun `the refresh token kept at login gets a new pair, and the old one is spent`() = runBlocking {
        backend.auth.addAccount(number, "secret123")
        val password = get<EnterPasswordViewModel>().apply { login(number, "secret123") }
        redirect(password)
        val loginRefresh = tokens.refreshToken

        // The stored refresh token is exchanged for a new pair, which replaces the stored one.
        val refreshed = get<RefreshTokenRepository>().refreshUserToken()

        assertNotEquals(loginRefresh, tokens.refreshToken)
        assertEquals(number, backend.auth.ownerOf(tokens.accessToken!!))
        assertEquals(tokens.refreshToken, refreshed.refreshToken)
        // Putting back the refresh token from the login and refreshing again must fail, because
        // the first refresh spent it.
        tokens.refreshToken = loginRefresh
        assertTrue(runCatching { get<RefreshTokenRepository>().refreshUserToken() }.isFailure)
    }
}
