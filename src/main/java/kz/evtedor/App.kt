/*
 * Boots the application process by initialising Firebase, logging, remote config, shared network
 * settings, the Koin container, locale handling, date-time support, Veridoc, Pimmer and network
 * monitoring. The order in onCreate matters: initCoreBuilder starts Koin before Lingver,
 * initPimmer and newImageLoader fetch objects from it, so anything that resolves from Koin must
 * run after that call. CoreVariables acts as global state that is filled in once here and read by
 * other code. Setup happens once per process, when Android creates the Application.
 */
package kz.evtedor

import androidx.multidex.MultiDexApplication
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.chuckerteam.chucker.api.Chucker
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import kz.evtedor.tele2.common.constant.APIConstants
import kz.evtedor.tele2.common.firebase.remoteConfig.RemoteConfig
import kz.evtedor.tele2.di.AppModulesManager
import kz.evtedor.tele2.network.connection.NetworkConnection
import kz.evtedor.tele2.network.interceptor.CommonHeaderInterceptor
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.language.ui.Lingver
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity
import kz.evtedor.tele2.utils.error.CrashLogTree
import kz.evtedor.tele2.utils.error.CrashlyticsTree
import kz.lanvifen.ads.impl.di.bannerModule
import kz.lanvifen.agreements.impl.di.agreementsModule
import kz.lanvifen.alert.impl.di.alertModule
import kz.lanvifen.auth.impl.otp.di.otpModule
import kz.lanvifen.auth.impl.refreshtoken.di.refreshTokenModule
import kz.lanvifen.auth.impl.token.di.tokenDecoderModule
import kz.lanvifen.bottomSheet.impl.di.bottomSheetModule
import kz.lanvifen.browser.impl.root.di.browserModule
import kz.lanvifen.childonmap.impl.di.childOnMapModule
import kz.lanvifen.chooser.city.impl.di.chooserCityModule
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.coursera.impl.di.courseraModule
import kz.lanvifen.csi.impl.di.csiModule
import kz.lanvifen.deeplink.di.deeplinkModule
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.discountGroup.impl.di.discountGroupModule
import kz.lanvifen.doma.impl.common.di.domaModule
import kz.lanvifen.events.impl.di.eventModule
import kz.lanvifen.faq.impl.di.faqModule
import kz.lanvifen.foryou.impl.di.forYouModule
import kz.lanvifen.imei.impl.di.imeiModule
import kz.lanvifen.inappreview.impl.di.inAppReviewModule
import kz.lanvifen.kundelik.impl.di.kundelikModule
import kz.lanvifen.lifestyle.impl.di.lifestyleModule
import kz.lanvifen.main.impl.di.balanceModule
import kz.lanvifen.main.impl.di.mainModule
import kz.lanvifen.more.options.impl.di.moreOptionsModule
import kz.lanvifen.onboarding.impl.di.onboardingModule
import kz.lanvifen.page.impl.di.pageModule
import kz.lanvifen.pimmer.impl.di.pimmerModule
import kz.lanvifen.pimmer.impl.presentation.feature.pimmer.PimmerManager
import kz.lanvifen.pincode.impl.di.pinCodeModule
import kz.lanvifen.promotion.impl.promotion.di.promotionModule
import kz.lanvifen.resourcesexchange.impl.di.resourcesExchangeModule
import kz.lanvifen.resources.prolongation.impl.di.resourcesProlongationModule
import kz.lanvifen.resourcesharing.impl.di.resourcesShareModule
import kz.lanvifen.result.impl.di.resultModule
import kz.lanvifen.promotion.impl.rewards.di.rewardsModule
import kz.lanvifen.roaming.impl.di.roamingModule
import kz.lanvifen.service.impl.di.serviceModule
import kz.lanvifen.settings.impl.deleteaccount.di.deleteAccountModule
import kz.lanvifen.tariff.impl.di.tariffModule
import kz.lanvifen.tariffresources.impl.di.tariffResourcesModule
import kz.lanvifen.techwindow.impl.di.techWindowModule
import kz.lanvifen.ticketon.impl.di.ticketonModule
import kz.lanvifen.user.impl.di.userModule
import kz.zalvafen.checkversion.api.domain.model.AppType
import kz.zalvafen.checkversion.impl.di.checkVersionModule
import kz.zalvafen.eshop.di.EshopModuleManager
import kz.zalvafen.feature.toggle.di.featureToggleModule
import kz.zalvafen.finance.di.FinanceModuleManager
import kz.zalvafen.liveliness.di.livelinessModule
import kz.zalvafen.notifications.pushes.di.PushNotificationModule
import kz.galritro.veridoc.sdk.VeridocInitializer
import okhttp3.OkHttpClient
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * Extends MultiDexApplication for multidex support, and implements ImageLoaderFactory so Coil
 * builds its shared image loader through newImageLoader.
 */
class App : MultiDexApplication(), ImageLoaderFactory {

    /**
     * Each step runs synchronously on the main thread before any activity is created, so slow
     * setup here delays app launch.
     */
    override fun onCreate() {
        super.onCreate()

        // Firebase is set up first, ahead of the logger and the remote config setup.
        FirebaseApp.initializeApp(this)

        initLogger()
        RemoteConfig().initRemoteConfig()

        // Must come before initPimmer and the Lingver setup, because those steps get their
        // dependencies from the Koin container that this call starts.
        initCoreBuilder()
        AndroidThreeTen.init(this)
        initVeridoc()
        // Depends on Koin already being started, since it resolves BaseUrlProvider from the
        // container.
        initPimmer()
        NetworkConnection.init(this)
    }

    /**
     * Coil calls this lazily the first time the shared loader is needed. By then onCreate has
     * started Koin, so the OkHttpClient registered under the CLEAR_OKHTTP qualifier can be
     * resolved. If no such definition exists, the get call throws.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .okHttpClient(getKoinScope().get<OkHttpClient>(qualifier = named("CLEAR_OKHTTP")))
            .build()
    }

    private fun initVeridoc() {
        VeridocInitializer.init()
    }

    /**
     * Assigns the global CoreVariables before Koin starts, then starts Koin, then hands Lingver
     * the two locale use cases it resolves from the new container.
     */
    private fun initCoreBuilder() {
        CoreVariables.IS_PRODUCTION = true
        CoreVariables.REST_NETWORK_INTERCEPTORS = listOf(CommonHeaderInterceptor())
        CoreVariables.URLS_OF_UNNECESSARY_BEARER_TOKEN_ENDPOINTS = APIConstants.Api.URLS_OF_UNNECESSARY_BEARER_TOKEN_ENDPOINTS
        CoreVariables.BASIC_REFRESH_AUTH_HEADER = "Basic QU5EUk9JRDo="
        CoreVariables.REFRESH_TOKEN_END_POINT = "v1/auth/oauth/token"
        CoreVariables.LOGIN_ACTIVITY = UnauthorizedActivity()

        // Lingver.init below needs GetCurrentLocaleUseCase and SetCurrentLocaleUseCase from Koin,
        // so the container must be started first.
        initKoinModules()
        Lingver.init(
            this,
            getKoinScope().get<GetCurrentLocaleUseCase>(),
            getKoinScope().get<SetCurrentLocaleUseCase>()
        )
    }

    /**
     * Gathers every Koin module into one list and starts Koin globally. startKoin throws if a Koin
     * application is already running, so this must run only once per process.
     */
    private fun initKoinModules() {
        // Most entries are module values. browserModule, checkVersionModule and
        // featureToggleModule are calls that take arguments and return a module.
        val modules = arrayListOf(
            resultModule,
            promotionModule,
            rewardsModule,
            roamingModule,
            kundelikModule,
            agreementsModule,
            pimmerModule,
            ticketonModule,
            chooserCityModule,
            courseraModule,
            serviceModule,
            resourcesShareModule,
            resourcesExchangeModule,
            lifestyleModule,
            resourcesProlongationModule,
            faqModule,
            bottomSheetModule,
            childOnMapModule,
            coreDataModule,
            deeplinkModule,
            eventModule,
            otpModule,
            tokenDecoderModule,
            discountGroupModule,
            alertModule,
            bannerModule,
            browserModule("1.12.1"),
            domaModule,
            forYouModule,
            mainModule,
            techWindowModule,
            csiModule,
            onboardingModule,
            userModule,
            inAppReviewModule,
            balanceModule,
            tariffModule,
            tariffResourcesModule,
            refreshTokenModule,
            checkVersionModule(AppType.TELE_2),
            deleteAccountModule,
            moreOptionsModule,
            livelinessModule,
            imeiModule,
            pageModule,
            featureToggleModule("1.12.1"),
        )
        // pinCodeModule and the manager modules lists are collections of modules, so they are
        // appended with addAll rather than listed as single items.
        modules.addAll(pinCodeModule)
        modules.addAll(AppModulesManager.modules)
        modules.addAll(EshopModuleManager.modules)
        modules.addAll(FinanceModuleManager.modules)
        modules.addAll(PushNotificationModule.modules)
        startKoin {
            // Koin 3.1.6 times module loading at INFO with a kotlin.time class Kotlin 2 made an
            // interface (IncompatibleClassChangeError), so it logs errors only.
            androidLogger(Level.ERROR)
            // Gives the definitions the application context, so they never hold a reference to an
            // activity.
            androidContext(applicationContext)
            modules(modules)
        }
    }

    /**
     * Resolves the non-UAT base URL, using it both as the shop URL and, with the API path
     * appended, as the instashop URL.
     */
    private fun initPimmer() {
        val baseUrl = getKoinScope().get<BaseUrlProvider>().invoke(isUat =false)
        PimmerManager.initPimmerData(
            application = this,
            appId = "kz.lanvifen.app",
            appVersion = "1.12.1",
            shopUrl = baseUrl,
            instashopUrl = baseUrl + "api/v1.0/",
        )
    }

    /**
     * Timber sends each log call to every planted tree, so when Chucker.isOp holds, messages reach
     * both CrashLogTree and CrashlyticsTree.
     */
    private fun initLogger() {
        // The Chucker collector, crash handler and tree are added only when Chucker.isOp is true.
        // Otherwise only CrashlyticsTree is planted.
        if (Chucker.isOp) {
            val chuckerCollector = ChuckerCollector(
                context = applicationContext,
                showNotification = true,
                retentionPeriod = RetentionManager.Period.ONE_HOUR
            )
            // Uncaught crashes are recorded by the same collector, which keeps its entries for one
            // hour and shows a notification.
            Chucker.registerDefaultCrashHandler(chuckerCollector)
            Timber.plant(CrashLogTree(chuckerCollector))
        }

        // Planted outside the if, so Crashlytics logging is active whether or not Chucker.isOp
        // holds.
        Timber.plant(CrashlyticsTree())
    }
}
