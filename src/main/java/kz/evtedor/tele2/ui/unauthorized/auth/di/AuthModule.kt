/*
 * Registers the auth feature's object graph with Koin. The Retrofit service and both repositories
 * are singletons, and each use case is a factory built anew on every request. The screens' view
 * models are registered as well. get() resolves by type, so each argument is filled by whatever
 * definition provides its parameter's type, in this module or another. Both repositories open the
 * same preferences file, and PinCodeDataRepository takes AuthRepository, so the PIN side's
 * authorization check reads the tokens that AuthRepository keeps.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.di

import android.content.Context
import kz.evtedor.tele2.common.CommonInfoInteractor
import kz.evtedor.tele2.ui.unauthorized.auth.data.api.AuthApiService
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.PinCodeDataRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.CheckAuthorizedUserUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.CheckUserHasAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.ClientRegistrationUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.DeleteAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.GetAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.GetAccessTempPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.GetRefreshTokenUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.GetRegistrationPageDataUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.IsUseFaceIdUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.IsUseFingerPrintUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.LogoutUserUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryByEmailConfirmCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryByEmailSetPasswordUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryPasswordUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RefreshTokenUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SendOtpUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetAccessPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetAccessTempPinCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetAccessTokenUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetPasswordUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetRefreshTokenUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SetSessionUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.UseFaceIdUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.UseFingerPrintUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyEmailBelongsToOperatorUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyNumberBelongsToOperatorUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyPhotoRegistrationNumberUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.AuthUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.OtpAuthUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.auth.AuthViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.password.EnterPasswordViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.password.NewPasswordViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.pinCode.PinViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.recovery.SelectTypeGetPasswordViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.BaseRegistrationViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.CheckPhoneNumberViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.GetOtpIdViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.RegisterNumberResultViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.checkNumber.RegisterNumberViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.registerNumberVerification.RegisterNumberVerificationCodeViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.unregisteredUser.UnregisteredUserViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.verificationCode.VerificationCodeViewModel
import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Name of the private preferences file that holds both the session and the PIN keys; renaming it
 * would open a new, empty file and lose the values stored under the old name.
 */
private const val AUTH_PREFERENCES = "auth_preferences"

/**
 * Login, recovery, registration and the PIN of the operator app: the repositories and the use
 * cases the screens' view models take.
 */
val authModule = module {
    // Built from a Retrofit bound elsewhere, so the paths in AuthApiPaths resolve against that
    // instance's base URL.
    single { get<Retrofit>().create(AuthApiService::class.java) }
    // The three get() calls are filled by type, for ApiService, AuthApiService and
    // SecurityDataSource in constructor order.
    single {
        AuthRepository(
            get(), get(), get(),
            androidContext().getSharedPreferences(AUTH_PREFERENCES, Context.MODE_PRIVATE)
        )
    }
    // Bound only under the interface type, so consumers must ask for PinCodeRepository; a request
    // for PinCodeDataRepository itself finds no definition here.
    single<PinCodeRepository> {
        // getSharedPreferences returns one instance per name within the process, so each
        // repository sees the other's writes at once.
        PinCodeDataRepository(
            androidContext().getSharedPreferences(AUTH_PREFERENCES, Context.MODE_PRIVATE),
            get()
        )
    }
    // Supplies AuthUseCase and OtpAuthUseCase with the basic authorization header and the device
    // id header.
    single { CommonInfoInteractor(androidContext()) }

    // factory builds a new use case on each injection, while the repositories they take stay the
    // singletons above.
    factory { AuthUseCase(get(), get()) }
    factory { OtpAuthUseCase(get(), get()) }
    factory { SendOtpUseCase(get()) }
    factory { RefreshTokenUseCase(get(), get()) }
    factory { GetRefreshTokenUseCase(get()) }
    factory { SetAccessTokenUseCase(get()) }
    factory { SetRefreshTokenUseCase(get()) }
    factory { SetSessionUseCase(get()) }
    factory { VerifyNumberBelongsToOperatorUseCase(get()) }
    factory { VerifyEmailBelongsToOperatorUseCase(get()) }
    factory { RecoveryPasswordUseCase(get()) }
    factory { VerifyCodeUseCase(get()) }
    factory { SetPasswordUseCase(get()) }
    factory { RecoveryByEmailConfirmCodeUseCase(get()) }
    factory { RecoveryByEmailSetPasswordUseCase(get()) }
    factory { GetRegistrationPageDataUseCase(get()) }
    factory { VerifyPhotoRegistrationNumberUseCase(get()) }
    factory { ClientRegistrationUseCase(get()) }
    // Resolves AuthRepository and the PinCodeRepository binding, so a logout clears the same
    // tokens and PIN keys that the login and PIN screens use.
    factory { LogoutUserUseCase(get(), get()) }

    // Each PIN use case takes the one PinCodeRepository singleton, so all of them read and write
    // the same preferences.
    factory { CheckAuthorizedUserUseCase(get()) }
    factory { CheckUserHasAccessPinCodeUseCase(get()) }
    factory { DeleteAccessPinCodeUseCase(get()) }
    factory { GetAccessPinCodeUseCase(get()) }
    factory { SetAccessPinCodeUseCase(get()) }
    factory { GetAccessTempPinCodeUseCase(get()) }
    factory { SetAccessTempPinCodeUseCase(get()) }
    factory { IsUseFingerPrintUseCase(get()) }
    factory { UseFingerPrintUseCase(get()) }
    factory { IsUseFaceIdUseCase(get()) }
    factory { UseFaceIdUseCase(get()) }

    // viewModel ties each instance to the owner that requests it, so a screen keeps its view model
    // for as long as that owner lives.
    viewModel { AuthViewModel(get(), get()) }
    viewModel { EnterPasswordViewModel(get()) }
    viewModel { SelectTypeGetPasswordViewModel(get()) }
    viewModel { NewPasswordViewModel(get(), get()) }
    viewModel { VerificationCodeViewModel(get(), get()) }
    viewModel { RegisterNumberVerificationCodeViewModel(get(), get()) }
    viewModel { GetOtpIdViewModel(get(), get()) }
    viewModel { CheckPhoneNumberViewModel(get(), get()) }
    viewModel { RegisterNumberViewModel(get(), get()) }
    viewModel { RegisterNumberResultViewModel(get()) }
    viewModel { UnregisteredUserViewModel() }
    // One for all the registration screens: each step reads what the ones before it kept (the
    // scanned document, the selfie, the address, the contacts, the code's id).
    single { BaseRegistrationViewModel(get(), get(), get(), androidContext()) }
    // Each of the eleven get() calls is typed by the constructor parameter at its position, and
    // androidApplication() fills the last one.
    viewModel {
        PinViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            androidApplication()
        )
    }
}
