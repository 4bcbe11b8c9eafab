/*
 * Registers with Koin the dependencies of the payment screens: a QR pay data holder, a separate
 * OkHttp client and Retrofit service for the QR payment partner, and the repositories, use cases
 * and view models of top-up, autopay, cards, trust payment and QR pay. Repositories and the QR
 * service are singles, so every use case that asks for one gets the same instance, while use
 * cases, the custom service repository and its mapper are factories built anew on each injection.
 * Constructor arguments are filled by get(), which resolves each by its parameter type from all
 * loaded modules. The QR service reads BaseUrlProvider from networkModule, so that module has to
 * be loaded with this one.
 */
package kz.evtedor.tele2.di

import com.securepreferences.SecurePreferences
import kz.evtedor.tele2.common.QrPayDataHolder
import kz.evtedor.tele2.network.QrPayApiService
import kz.evtedor.tele2.network.interceptor.QrPayHeaderInterceptor
import kz.evtedor.tele2.ui.authorized.main.data.repository.AutoPayRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.RefillBalanceRepository
import kz.evtedor.tele2.ui.authorized.main.domain.CheckAvailableToAddAutoPayUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.CheckOperatorUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.CreateRefillBalanceOrderUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteAutoPayUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteCardUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCardAutoPayListUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCardListUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPayWithCardUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPaymentLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetRefillBalanceSuggestionHintUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.PostAutoPayUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetSelectedChildAccountNameUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetUserProfileUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.verifyQrPayAuth.VerifyQrPayViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodeCheckSmsUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RegistrationQRPayUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.confirmPay.QrPayConfirmViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentData.QrPayDataViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentResult.QrPaymentResultViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.EpayPaymentViewModel
import kz.evtedor.tele2.ui.authorized.main.data.repository.QRRepository
import kz.evtedor.tele2.ui.authorized.main.domain.ClearQrPayTokenUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetQrPayTokenUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetQrPayTokenUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.QrPayViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentReceipt.QrPaymentReceiptViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.scanner.ScanQrCodeViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodeCheckFieldForPaymentUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodeGetCheckUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodeGetFieldForPaymentUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodePayByBalanceUseCase
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kz.evtedor.tele2.ui.authorized.main.data.repository.DefaultCustomServiceRepository
import kz.evtedor.tele2.ui.authorized.main.domain.repository.CustomServiceRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.mapper.CustomServiceUiModelMapper
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentViewModel

/**
 * The QR payment partner's API sits under this path of the base URL; its absolute paths
 * ("/v4/...") land under the same prefix.
 */
private const val QR_PAY_API = "v4/"

/**
 * The client of the QR payment partner: its token and partner headers, without the app's bearer
 * token.
 */
const val QR_PAY_OKHTTP = "QR_PAY_OKHTTP"

/**
 * Operator payments: balance top-up, autopay and cards, trust payment and QR pay.
 */
val paymentModule = module {
    // One holder for the whole app, built over a SecurePreferences store on the Android context,
    // so every reader and writer of QR pay data works on the same instance.
    single { QrPayDataHolder(SecurePreferences(androidContext())) }
    // A named client with QrPayHeaderInterceptor alone: none of the interceptors of
    // DEFAULT_OKHTTP, OAuthInterceptor among them, run on the partner's calls.
    single(named(QR_PAY_OKHTTP)) { OkHttpClient.Builder().addInterceptor(QrPayHeaderInterceptor()).build() }
    single<QrPayApiService> {
        // The base URL is the provider's UAT or production address, chosen by
        // CoreVariables.IS_PRODUCTION, with QR_PAY_API appended, so it ends in the slash Retrofit
        // requires. The client is picked by qualifier, because an unqualified get() would resolve
        // the default OkHttpClient that networkModule binds.
        Retrofit.Builder()
            .baseUrl(get<BaseUrlProvider>()(isUat = !CoreVariables.IS_PRODUCTION) + QR_PAY_API)
            .client(get(named(QR_PAY_OKHTTP)))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(QrPayApiService::class.java)
    }
    // Each repository takes one dependency resolved by type and, as a single, is shared by all the
    // use cases below that ask for it.
    single { AutoPayRepository(get()) }
    single { RefillBalanceRepository(get()) }
    single { QRRepository(get()) }
    // Bound to the interface, so consumers must ask for CustomServiceRepository; as a factory,
    // each injection gets a new DefaultCustomServiceRepository.
    factory<CustomServiceRepository> { DefaultCustomServiceRepository(get(), get()) }
    factory { CustomServiceUiModelMapper() }

    // Use cases are factories, so each consumer gets its own instance, and the repositories they
    // wrap are the shared singles above.
    factory { GetRefillBalanceSuggestionHintUseCase(get()) }
    factory { CreateRefillBalanceOrderUseCase(get()) }
    factory { GetPaymentLinkUseCase(get()) }
    factory { GetPayWithCardUseCase(get()) }
    factory { GetCardListUseCase(get()) }
    factory { GetCardAutoPayListUseCase(get()) }
    factory { DeleteCardUseCase(get()) }
    factory { PostAutoPayUseCase(get()) }
    factory { DeleteAutoPayUseCase(get()) }
    factory { CheckOperatorUseCase(get()) }
    factory { CheckAvailableToAddAutoPayUseCase(get()) }
    factory { GetQrPayTokenUseCase(get()) }
    factory { SetQrPayTokenUseCase(get()) }
    factory { ClearQrPayTokenUseCase(get()) }
    factory { QrCodeGetFieldForPaymentUseCase(get()) }
    factory { QrCodeCheckFieldForPaymentUseCase(get()) }
    factory { QrCodePayByBalanceUseCase(get()) }
    factory { QrCodeGetCheckUseCase(get()) }
    // Two dependencies, each resolved by its constructor parameter's type.
    factory { RegistrationQRPayUseCase(get(), get()) }
    factory { QrCodeCheckSmsUseCase(get(), get()) }
    factory { GetSelectedChildAccountNameUseCase(get()) }
    factory { GetUserProfileUseCase(get(), get()) }

    // viewModel definitions keep one instance per ViewModelStore owner, so a screen gets the same
    // view model back after a configuration change.
    viewModel { QrPayViewModel(get()) }
    viewModel { TrustPaymentViewModel(get(), get(), get(), get(), get()) }
    viewModel { ScanQrCodeViewModel(get()) }
    // Eleven graph dependencies followed by the Application; since each get() resolves by its
    // parameter type, the number of calls has to match the constructor, not their meaning.
    viewModel { AutoPayViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), androidApplication()) }
    // Built without arguments; it takes nothing from the graph.
    viewModel { EpayPaymentViewModel() }
    viewModel { QrPayDataViewModel(get(), get(), get()) }
    viewModel { QrPayConfirmViewModel(get(), get(), get()) }
    viewModel { QrPaymentResultViewModel() }
    viewModel { QrPaymentReceiptViewModel(get(), androidApplication()) }
    viewModel { VerifyQrPayViewModel(get(), get(), get(), get()) }
    // The Application is the ninth argument here, between graph dependencies, unlike
    // AutoPayViewModel where it comes last.
    viewModel { BalanceRefillViewModel(get(), get(), get(), get(), get(), get(), get(), get(), androidApplication(), get()) }
}
