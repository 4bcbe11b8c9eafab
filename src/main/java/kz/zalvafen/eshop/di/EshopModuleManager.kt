/*
 * Builds the shop feature's Koin graph: seven private modules, exported only through
 * EshopModuleManager.modules, cover network and local data, analytics, theme and navigators, view
 * models, the web shop, device purchase and mobile numbers. Definitions run lazily, when something
 * first asks for their type, and each get() inside fills one constructor argument by its declared
 * type from everything loaded. Modules lean on one another, devicePurchaseModule reusing
 * dataModule's local storage repository for instance, so the list has to be loaded as a whole.
 * single keeps one instance per container, factory makes a new one on every request, and viewModel
 * gives one per ViewModel store owner.
 */
package kz.zalvafen.eshop.di

import android.app.Activity
import kz.evtedor.tele2.ui.authorized.main.data.repository.EshopRepository
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeEshopPasswordUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.DoMergeEshopAccountsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetEshopProfileUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.LoadPdfUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.UploadEshopFileUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.pdfViewer.PdfViewerViewModel
import androidx.navigation.NavController
import kz.zalvafen.eshop.data.mapper.authorization.PhoneValidationApiModelMapper
import kz.zalvafen.eshop.data.mapper.cart.PaymentTypeApiModelMapper
import kz.zalvafen.eshop.data.mapper.cart.delivery.AddressDataMapper
import kz.zalvafen.eshop.data.mapper.cart.delivery.SelfPickupPointApiModelMapper
import kz.zalvafen.eshop.data.mapper.cart.tariff.TariffApiModelMapper
import kz.zalvafen.eshop.data.mapper.catalog.product.ProductBadgeApiModelMapper
import kz.zalvafen.eshop.data.mapper.catalog.product.ProductResponseMapper
import kz.zalvafen.eshop.data.mapper.content.FaqApiModelMapper
import kz.zalvafen.eshop.data.mapper.content.PhoneValidationTemplateApiModelMapper
import kz.zalvafen.eshop.data.mapper.content.ShopMainPageTemplateApiModelMapper
import kz.zalvafen.eshop.data.mapper.content.SupportContactNumberApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.MnpOrderDetailsApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.MobileNumberSaleOrderDetailsApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.OrderApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.OrderStatusApiModelMapper
import kz.zalvafen.eshop.data.mapper.order.ShopOrderDetailsApiModelMapper
import kz.zalvafen.eshop.data.repository.DefaultEshopAuthorizationRepository
import kz.zalvafen.eshop.data.repository.DefaultEshopCartRepository
import kz.zalvafen.eshop.data.repository.DefaultEshopDocumentVerificationRepository
import kz.zalvafen.eshop.data.repository.DefaultEshopEsimRepository
import kz.zalvafen.eshop.data.repository.DefaultEshopLocalStorageRepository
import kz.zalvafen.eshop.data.repository.DefaultEshopMainPageRepository
import kz.zalvafen.eshop.data.repository.DefaultEshopOrderRepository
import kz.zalvafen.eshop.data.source.EshopAuthorizationNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopCartNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopCatalogNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopContentsNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopEsimNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.data.source.EshopOrdersNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopVerificationNetworkDataSource
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.analytics.EsimAnalytics
import kz.zalvafen.eshop.domain.analytics.MnpAnalytics
import kz.zalvafen.eshop.domain.analytics.MobileNumberSaleAnalytics
import kz.zalvafen.eshop.domain.analytics.ProductAnalyticsData
import kz.zalvafen.eshop.domain.repository.EshopAuthorizationRepository
import kz.zalvafen.eshop.domain.repository.EshopCartRepository
import kz.zalvafen.eshop.domain.repository.EshopDocumentVerificationRepository
import kz.zalvafen.eshop.domain.repository.EshopEsimRepository
import kz.zalvafen.eshop.domain.repository.EshopMainPageRepository
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository
import kz.zalvafen.eshop.presentation.authorization.AuthorizationWithOtpViewModel
import kz.zalvafen.eshop.presentation.authorization.mapper.PhoneValidationRequirementsUiMapper
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModelMapper
import kz.zalvafen.eshop.presentation.authorization.validation.PhoneValidationTextFormatter
import kz.zalvafen.eshop.presentation.authorization.validation.PhoneValidationViewModel
import kz.zalvafen.eshop.presentation.authorization.validation.dialogs.PhoneValidationRequirementsDataFactory
import kz.zalvafen.eshop.presentation.authorization.validation.dialogs.PhoneValidationRequirementsViewModel
import kz.zalvafen.eshop.presentation.cart.EshopCartViewModel
import kz.zalvafen.eshop.presentation.cart.dialogs.payment.SelectPaymentTypeViewModel
import kz.zalvafen.eshop.presentation.mnp.cart.payment.PaymentSuccessPageViewModel
import kz.zalvafen.eshop.presentation.mnp.esim.EsimSetupPageViewModel
import kz.zalvafen.eshop.presentation.mnp.esim.phone.EsimPhoneNumberViewModel
import kz.zalvafen.eshop.presentation.mnp.esim.processing.EsimProcessingViewModel
import kz.zalvafen.eshop.presentation.mnp.esim.route.EsimRouteResolverViewModel
import kz.zalvafen.eshop.presentation.mnp.porting.PhoneNumberPortingViewModel
import kz.zalvafen.eshop.presentation.navigation.PhoneValidationPageNavigator
import kz.zalvafen.eshop.presentation.navigation.mnp.PaymentPageNavigator
import kz.zalvafen.eshop.presentation.navigation.verification.FaceScanPageNavigator
import kz.zalvafen.eshop.presentation.navigation.verification.VerificationPageNavigator
import kz.zalvafen.eshop.presentation.navigation.AuthorizationWithOtpPageNavigator
import kz.zalvafen.eshop.presentation.verification.document.scan.DocumentScanViewModel
import kz.zalvafen.eshop.presentation.verification.document.validation.DocumentValidationViewModel
import kz.zalvafen.eshop.presentation.theme.EshopTheme
import kz.zalvafen.eshop.presentation.theme.EshopThemeProvider
import kz.zalvafen.eshop.presentation.verification.face.scan.FaceScanViewModel
import kz.zalvafen.eshop.data.mapper.catalog.product.ProductDetailsApiModelMapper
import kz.zalvafen.eshop.data.repository.DefaultEshopCatalogRepository
import kz.zalvafen.eshop.domain.repository.EshopCatalogRepository
import kz.zalvafen.eshop.domain.repository.ShopLocalStorageRepository
import kz.zalvafen.eshop.presentation.bank.BankScoringViewModel
import kz.zalvafen.eshop.presentation.cart.ConfidentialityAgreementTextFormatter
import kz.zalvafen.eshop.presentation.cart.dialogs.delivery.SelectDeliveryOptionViewModel
import kz.zalvafen.eshop.presentation.cart.dialogs.phone.EnterPhoneNumberViewModel
import kz.zalvafen.eshop.presentation.city.SelectCityViewModel
import kz.zalvafen.eshop.presentation.orders.OrdersViewModel
import kz.zalvafen.eshop.presentation.products.search.ProductSearchViewModel
import kz.zalvafen.eshop.presentation.orders.details.OrderDetailsViewModel
import kz.zalvafen.eshop.presentation.products.ProductCatalogueViewModel
import kz.zalvafen.eshop.presentation.products.dialogs.sort.ProductSortViewModel
import kz.zalvafen.eshop.presentation.products.details.ProductDetailsViewModel
import kz.zalvafen.eshop.presentation.products.details.dialogs.faq.FaqViewModel
import kz.zalvafen.eshop.presentation.start.EshopStartPageViewModel
import kz.zalvafen.eshop.presentation.support.SupportContactNumbersViewModel
import kz.zalvafen.eshop.data.repository.DefaultEshopMobileNumbersRepository
import kz.zalvafen.eshop.data.source.EshopMobileNumbersNetworkDataSource
import kz.zalvafen.eshop.domain.repository.EshopMobileNumbersRepository
import kz.zalvafen.eshop.presentation.cart.dialogs.tariff.SelectTariffViewModel
import kz.zalvafen.eshop.presentation.mnp.cart.MnpCartViewModel
import kz.zalvafen.eshop.presentation.mnp.cart.dialogs.sim.SelectSimTypeViewModel
import kz.zalvafen.eshop.presentation.mnp.main.MnpMainPageViewModel
import kz.zalvafen.eshop.presentation.mnp.orders.MnpOrderDetailsViewModel
import kz.zalvafen.eshop.presentation.mobile.numbers.cart.MobileNumberSalesCartViewModel
import kz.zalvafen.eshop.presentation.mobile.numbers.catalogue.MobileNumbersCatalogueViewModel
import kz.zalvafen.eshop.presentation.mobile.numbers.catalogue.adapters.PhoneNumberMaskHighlighter
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import kz.evtedor.tele2.ui.authorized.main.domain.SetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview.EshopWebViewViewModel

/**
 * The shop's interfaces on the app's Retrofit (so on the base-URL setting), its on-device storage,
 * and the repositories over them.
 */
private val dataModule = module {
    // Retrofit.create returns a proxy implementing the interface; single keeps one proxy per data
    // source, each built from the Retrofit the container returns. None of these modules defines
    // Retrofit, so the container must already hold one, or the first request for any source fails.
    single { get<Retrofit>().create(EshopCatalogNetworkDataSource::class.java) }
    single { get<Retrofit>().create(EshopCartNetworkDataSource::class.java) }
    single { get<Retrofit>().create(EshopOrdersNetworkDataSource::class.java) }
    single { get<Retrofit>().create(EshopContentsNetworkDataSource::class.java) }
    single { get<Retrofit>().create(EshopAuthorizationNetworkDataSource::class.java) }
    single { get<Retrofit>().create(EshopVerificationNetworkDataSource::class.java) }
    single { get<Retrofit>().create(EshopEsimNetworkDataSource::class.java) }
    // androidContext() needs startKoin to have been given an Android context; the second argument
    // is resolved by its constructor type. Being single, any definition that resolves
    // EshopLocalDataSource shares this one instance and whatever state it keeps.
    single { EshopLocalDataSource(androidContext(), get()) }

    // Mappers are factories, so each resolution builds a fresh one; those without arguments need
    // nothing from the graph.
    factory { TariffApiModelMapper() }
    factory { PaymentTypeApiModelMapper() }
    factory { SelfPickupPointApiModelMapper() }
    factory { AddressDataMapper() }
    factory { ProductBadgeApiModelMapper() }
    // Its two arguments come from the graph by type, so the definitions matching its constructor's
    // parameter types are built too, on every request, since this is a factory.
    factory { ProductResponseMapper(get(), get()) }
    factory { FaqApiModelMapper() }
    factory { SupportContactNumberApiModelMapper() }
    factory { ShopMainPageTemplateApiModelMapper() }
    factory { PhoneValidationApiModelMapper() }
    factory { PhoneValidationTemplateApiModelMapper() }
    factory { OrderStatusApiModelMapper() }
    factory { ShopOrderDetailsApiModelMapper() }
    factory { MnpOrderDetailsApiModelMapper() }
    factory { MobileNumberSaleOrderDetailsApiModelMapper() }
    factory { OrderApiModelMapper() }

    // Each get() stands for one constructor parameter and takes that parameter's type, so the
    // number of get() calls must match the parameters without defaults; reordering parameters in
    // the class needs no change here, adding one does.
    factory<EshopCartRepository> { DefaultEshopCartRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Declared under the interface only, so asking the container for DefaultEshopOrderRepository
    // itself finds no definition; the same holds for the other interface-typed repositories here.
    factory<EshopOrderRepository> { DefaultEshopOrderRepository(get(), get(), get(), get(), get(), get(), get()) }
    factory<EshopMainPageRepository> { DefaultEshopMainPageRepository(get(), get(), get(), get(), get(), get()) }
    factory<EshopAuthorizationRepository> { DefaultEshopAuthorizationRepository(get(), get(), get(), get(), get(), get()) }
    factory<EshopDocumentVerificationRepository> { DefaultEshopDocumentVerificationRepository(get(), get(), get()) }
    factory<EshopEsimRepository> { DefaultEshopEsimRepository(get(), get()) }
    // Registered under its own class so the next lines can reuse it for two interfaces. As a
    // factory, each request builds a new repository, so the interfaces share state only through
    // what its constructor dependency keeps, not through one repository object.
    factory { DefaultEshopLocalStorageRepository(get()) }
    // Resolving MnpLocalStorageRepository runs the definition above and returns that new object as
    // the interface; MobileNumbersLocalStorageRepository below and ShopLocalStorageRepository in
    // devicePurchaseModule work the same way.
    factory<MnpLocalStorageRepository> { get<DefaultEshopLocalStorageRepository>() }
    factory<MobileNumbersLocalStorageRepository> { get<DefaultEshopLocalStorageRepository>() }
}

private val domainModule = module {
    // single, so every resolution of ProductAnalyticsData in the container returns the same
    // object, while the analytics classes below are factories rebuilt on each request; data kept
    // in this object outlives any one screen.
    single { ProductAnalyticsData() }
    factory { EshopAnalytics(get(), get()) }
    factory { MnpAnalytics(get()) }
    factory { MobileNumberSaleAnalytics(get()) }
    factory { EsimAnalytics(get()) }
}

private val presentationModule = module {
    // One theme provider per container, fixed to a single EshopTheme constant; changing the theme
    // means changing this argument.
    single { EshopThemeProvider(EshopTheme.TELE2) }
    factory { OtpDetailsUiModelMapper() }
    factory { PhoneValidationRequirementsUiMapper() }
    factory { PhoneValidationRequirementsDataFactory() }
    factory { PhoneValidationTextFormatter() }
    // The destructured parameters come from parametersOf at the call site and are read by position
    // with a cast: parametersOf(navController, activity) works, while passing the activity first
    // fails the NavController cast. The lambda then hands them to the constructor in the opposite
    // order, activity first.
    factory { (navController: NavController, activity: Activity) -> PhoneValidationPageNavigator(activity, navController) }
    // These navigators take only the NavController passed in, so every request needs
    // parametersOf(navController); requesting one without parameters fails, since the lambda reads
    // the first one.
    factory { (navController: NavController) -> FaceScanPageNavigator(navController) }
    factory { (navController: NavController) -> VerificationPageNavigator(navController) }
    factory { (navController: NavController) -> AuthorizationWithOtpPageNavigator(navController) }
    factory { (navController: NavController) -> PaymentPageNavigator(navController) }
}

private val viewModelModule = module {
    // viewModel registers through Koin's ViewModel support: the instance is stored in the
    // requesting owner's ViewModelStore, so one owner keeps the same object across configuration
    // changes, while factory definitions are rebuilt on each request.
    viewModel { PhoneValidationViewModel(get(), get(), get(), get()) }
    viewModel { PhoneValidationRequirementsViewModel(get()) }
    viewModel { AuthorizationWithOtpViewModel(get(), get(), get(), get()) }
    viewModel { SelectPaymentTypeViewModel(get()) }
    viewModel { EshopCartViewModel(get(), get()) }
    viewModel { PhoneNumberPortingViewModel(get(), get(), get()) }
    viewModel { EsimSetupPageViewModel(get(), get(), get(), get()) }
    viewModel { PaymentSuccessPageViewModel(get(), get()) }
    viewModel { FaceScanViewModel(get()) }
    // Takes nothing from the graph, like the other view models here built with no get().
    viewModel { DocumentScanViewModel() }
    viewModel { DocumentValidationViewModel(get()) }
    viewModel { EsimRouteResolverViewModel(get()) }
    viewModel { EsimPhoneNumberViewModel(get(), get()) }
    viewModel { EsimProcessingViewModel(get()) }
}

/**
 * The operator app's web shop: its profile, account merge and password on the app's ApiService, the
 * captures it uploads, and its order contracts (PDF).
 */
private val webShopModule = module {
    // The web-shop definitions are all factories or view models, so none of them keeps a
    // container-wide instance.
    factory { EshopRepository(get()) }
    factory { GetEshopProfileUseCase(get()) }
    factory { ChangeEshopPasswordUseCase(get()) }
    factory { DoMergeEshopAccountsUseCase(get()) }
    factory { LoadPdfUseCase(get()) }
    factory { UploadEshopFileUseCase() }
    // androidApplication() returns the Application given to startKoin and fails if the context
    // registered there is not an Application.
    viewModel { PdfViewerViewModel(get(), androidApplication()) }
    factory { SetPhoneNumberUseCase(get()) }
    // The nine arguments may come from any of the seven modules, since resolution spans the whole
    // loaded graph, not only this module.
    viewModel { EshopWebViewViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}

/** The device purchase's and my orders' pages, over the catalogue, cart and order repositories. */
private val devicePurchaseModule = module {
    // Defined here rather than with the other mappers in dataModule, which works because all
    // modules resolve into one graph.
    factory { ProductDetailsApiModelMapper(get(), get()) }
    // Declared under the interface only; its four arguments are resolved by type each time the
    // repository is requested.
    factory<EshopCatalogRepository> { DefaultEshopCatalogRepository(get(), get(), get(), get()) }
    // Depends on dataModule being loaded: it reuses the DefaultEshopLocalStorageRepository
    // definition there, so each request makes a new one returned as ShopLocalStorageRepository.
    factory<ShopLocalStorageRepository> { get<DefaultEshopLocalStorageRepository>() }
    viewModel { EshopStartPageViewModel(get(), get()) }
    viewModel { SelectCityViewModel(get(), get(), get()) }
    viewModel { SupportContactNumbersViewModel(get()) }
    viewModel { ProductCatalogueViewModel(get(), get(), get()) }
    viewModel { ProductSortViewModel() }
    viewModel { ProductDetailsViewModel(get(), get(), get(), get(), get()) }
    viewModel { FaqViewModel(get()) }
    // A factory among view models; each request builds a new formatter from two resolved
    // arguments.
    factory { ConfidentialityAgreementTextFormatter(get(), get()) }
    viewModel { EnterPhoneNumberViewModel() }
    viewModel { SelectDeliveryOptionViewModel(get(), get()) }
    viewModel { BankScoringViewModel(get()) }
    viewModel { OrdersViewModel(get()) }
    viewModel { OrderDetailsViewModel(get()) }
    viewModel { ProductSearchViewModel(get(), get()) }
}

/** The numbers' pages: a new number and a number moved in (MNP), their carts, orders and payment. */
private val mobileNumbersModule = module {
    // Created from the same Retrofit as the sources in dataModule but declared in this module, so
    // it is available only when mobileNumbersModule is loaded.
    single { get<Retrofit>().create(EshopMobileNumbersNetworkDataSource::class.java) }
    // Declared under the interface only, like the repositories in dataModule; its four arguments
    // are resolved by type.
    factory<EshopMobileNumbersRepository> { DefaultEshopMobileNumbersRepository(get(), get(), get(), get()) }
    // A factory, so each request gets its own highlighter built from two resolved arguments.
    factory { PhoneNumberMaskHighlighter(get(), get()) }
    viewModel { MnpMainPageViewModel(get(), get(), get(), get()) }
    viewModel { MobileNumbersCatalogueViewModel(get(), get()) }
    viewModel { MobileNumberSalesCartViewModel(get(), get(), get()) }
    viewModel { MnpCartViewModel(get(), get(), get()) }
    viewModel { SelectTariffViewModel(get()) }
    viewModel { SelectSimTypeViewModel(get()) }
    viewModel { MnpOrderDetailsViewModel(get()) }
}

/**
 * The only public entry of this file: the module values are private, so loading the feature means
 * passing this list to Koin.
 */
object EshopModuleManager {
    /**
     * Each type is declared in just one of these seven modules, so list order decides no override;
     * what matters is that all seven load together, because definitions cross module lines.
     */
    val modules: List<Module> = listOf(dataModule, domainModule, presentationModule, viewModelModule, webShopModule, devicePurchaseModule, mobileNumbersModule)
}
