/*
 * Checks how SwitchToLinkedNumberUseCase and UpdateToMainPhoneUseCase, taken from the real
 * mainModule and userModule through Koin, move two values: the current number held in
 * UserRepository and the own number kept in MainPhoneNumberRepository. Koin is started before each
 * test and stopped after it. The test supplies its own UserRepository object, so the phone field
 * can be asserted directly.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import androidx.test.core.app.ApplicationProvider
import kz.lanvifen.main.impl.di.mainModule
import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.lanvifen.user.api.domain.repository.UserRepository
import kz.lanvifen.user.api.domain.usecase.UpdateToMainPhoneUseCase
import kz.lanvifen.user.impl.di.userModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Switching between the account's numbers keeps the own number until the user returns to it. */
@RunWith(RobolectricTestRunner::class)
class LinkedNumberSwitchTest {
    /**
     * Starts on the own number and reports isMain true; setPhoneNumber simply overwrites phone, so
     * user.phone shows the number the use cases last set.
     */
    private val user = object : UserRepository {
        var phone = "77001112233"
        override fun getPhoneNumber() = phone
        override fun setPhoneNumber(phoneNumber: String) { phone = phoneNumber }
        override fun isMain() = true
    }

    @Before
    fun setUp() {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The inline module comes after userModule and provides this object as UserRepository;
            // the assertions on user.phone rely on the use cases being given it.
            modules(mainModule, userModule, module { single<UserRepository> { user } })
        }
    }

    /**
     * startKoin sets up a global context, so it must be stopped after each test or the next setUp
     * would start Koin a second time.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun switchesToLinkedNumbersAndBackToTheOwnNumber() {
        val switch = get<SwitchToLinkedNumberUseCase>(SwitchToLinkedNumberUseCase::class.java)
        val main = get<MainPhoneNumberRepository>(MainPhoneNumberRepository::class.java)
        switch.execute("77005550001")
        switch.execute("77005550002")
        assertEquals("77005550002", user.phone)
        // After two switches the kept number is still 77001112233: the second switch, made from a
        // linked number, leaves it untouched.
        assertEquals("77001112233", main.mainPhoneNumber)

        get<UpdateToMainPhoneUseCase>(UpdateToMainPhoneUseCase::class.java).invoke()
        assertEquals("77001112233", user.phone)
        // Returning restores the kept number and clears it, so the second return below has nothing
        // to restore and the phone stays the same.
        assertNull(main.mainPhoneNumber)
        // Already on the own number: nothing to return to.
        get<UpdateToMainPhoneUseCase>(UpdateToMainPhoneUseCase::class.java).invoke()
        assertEquals("77001112233", user.phone)
    }

    @Test
    fun pickingTheOwnNumberInTheHeaderForgetsTheKeptNumber() {
        val switch = get<SwitchToLinkedNumberUseCase>(SwitchToLinkedNumberUseCase::class.java)
        switch.execute("77005550001")
        // Switching straight to the own number acts like a return: phone is set to it and the kept
        // number becomes null.
        switch.execute("77001112233")
        assertEquals("77001112233", user.phone)
        assertNull(get<MainPhoneNumberRepository>(MainPhoneNumberRepository::class.java).mainPhoneNumber)
    }
}
