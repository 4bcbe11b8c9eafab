/*
 * Defines the closed set of screens, sheets and back actions that the main screen can navigate to,
 * each as one subtype of a sealed class. Subtypes with no arguments are singletons. The rest carry
 * the data the target needs: a phone number string, a DTO or a launcher object. A consumer can
 * switch over every case with an exhaustive when, so each new subtype forces every such when to
 * handle it.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation

import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.carryOverData.UniversalWebViewLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPackageLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.roaming.RoamingRoundLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.ReceivedResourcesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.model.StoriesBrowserLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.lanvifen.events.api.presentation.model.MainEventsDVO
import kz.lanvifen.promotion.impl.promotion.presentation.route.PromotionRouteResolverLauncher
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import kz.lanvifen.roaming.impl.presentation.model.RoamingFormLauncher
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.lanvifen.ticketon.api.presentation.feature.route.resolver.TicketonRouteResolverLauncher
import kz.zalvafen.finance.presentation.refill.balance.choose.ChooseRefillLauncher
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesLauncher

/**
 * Sealed, so all subtypes live in this file, and a when over it needs no else branch once every
 * case is listed.
 */
sealed class MainFragmentNavigation {
    /**
     * A plain object is a single instance, so equality checks always match it, but its toString is
     * the default class name plus hash, unlike the data object cases.
     */
    object NavigationToB2bBottomSheet : MainFragmentNavigation()
    /**
     * This case and the next carry the same ServiceParamDvo payload, so only the subtype tells a
     * consumer which error sheet is meant.
     */
    data class NavigationToErrorBottomSheet(val serviceParamDvo: ServiceParamDvo) : MainFragmentNavigation()
    data class NavigationToEventsErrorBottomSheet(val serviceParamDvo: ServiceParamDvo) : MainFragmentNavigation()
    /**
     * A data object has the same single instance as a plain object, but it also gets a toString
     * that prints just its name.
     */
    data object OpenTechWindow : MainFragmentNavigation()
    object OpenStocks : MainFragmentNavigation()
    /**
     * The msisdn is passed through as given and is not checked or formatted here.
     */
    data class OpenKundelik(val msisdn: String) : MainFragmentNavigation()
    object OpenChildOnMap : MainFragmentNavigation()
    object OpenReward : MainFragmentNavigation()
    object OpenNewYearReport : MainFragmentNavigation()
    object OpenGrowWithUs : MainFragmentNavigation()
    object OpenTele2Doma : MainFragmentNavigation()
    object OpenAddPhoneNumber : MainFragmentNavigation()
    object OpenEshopNumbers : MainFragmentNavigation()
    object OpenEshopDevices : MainFragmentNavigation()
    object OpenEshopChangeEsim : MainFragmentNavigation()
    object OpenManageNumbers : MainFragmentNavigation()
    data object OpenMyTariff : MainFragmentNavigation()
    /**
     * A plain class keeps identity equality, so two OpenMyService values with the same launcher
     * are not equal, and neither is deduplicated by equals.
     */
    class OpenMyService(val launcher: MyServicesLauncher) : MainFragmentNavigation()
    data object OpenDetailing : MainFragmentNavigation()
    data object OpenRefillPage : MainFragmentNavigation()
    /**
     * As a data class, equality and hashCode rely on ChooseRefillLauncher's own equals.
     */
    data class OpenRefillChoosePage(val launcher: ChooseRefillLauncher) : MainFragmentNavigation()
    object ShowAddPhoneLimit : MainFragmentNavigation()
    /**
     * Both the phone number and the events model travel together, so a consumer gets the screen's
     * full input from one value.
     */
    data class OpenMainEvents(
        val msisdn: String,
        val mainEventsDVO: MainEventsDVO
    ) : MainFragmentNavigation()
    data class OpenStoriesBrowserFragment(val launcher: StoriesBrowserLauncher) : MainFragmentNavigation()
    object OpenOneTimeInternetDetail : MainFragmentNavigation()
    object OpenResourceSharing : MainFragmentNavigation()
    object OpenMyTariffInRoaming : MainFragmentNavigation()
    /**
     * [trafficType] - тип проката ресурса, пока воспринимаем как text
     */
    class OpenResourcesProlongation(val trafficType: String) : MainFragmentNavigation()

    /**
     * The deeplink is nullable, so a consumer must handle the case where no deeplink is given.
     */
    class OpenPimmer(val pimmerSdkDeeplink: String?) : MainFragmentNavigation()
    /**
     * This case is distinct from NavigateBack at the bottom, so an exhaustive when must handle
     * both separately.
     */
    data object BackPressed : MainFragmentNavigation()
    data class NavigationFromMainFragmentToBaseBottomSheet(val popUpDTO: PopUpDTO) : MainFragmentNavigation()
    data object OpenNoInternetErrorScreen : MainFragmentNavigation()

    /**
     * Like the other plain-class launcher cases below, equality is by instance, not by launcher
     * content.
     */
    class NavigationToResourceSettings(val launcher: ResourcesExchangeLauncher) : MainFragmentNavigation()

    object OpenGroupDiscountsCreation : MainFragmentNavigation()
    object OpenGroupDiscountsInvitations : MainFragmentNavigation()
    object OpenGroupDiscountsWithTabs : MainFragmentNavigation()
    object OpenChangeTariff : MainFragmentNavigation()
    class OpenTrustPayment(val launcher: TrustPaymentLauncher) : MainFragmentNavigation()
    class OpenUniversalWebView(val launcher: UniversalWebViewLauncher) : MainFragmentNavigation()
    class OpenTicketon(val launcher: TicketonRouteResolverLauncher) : MainFragmentNavigation()
    class OpenNotificationsPage(val launcher: PushCategoriesLauncher) : MainFragmentNavigation()
    class OpenDailyPackage(val launcher: DailyPackageLauncher) : MainFragmentNavigation()
    class OpenServiceList(val launcher: ServiceListLauncher) : MainFragmentNavigation()
    /**
     * This is the only launcher case from here on declared as a data class, so only it compares by
     * the launcher's equals.
     */
    data class OpenStories(val launcher: StoriesLauncher) : MainFragmentNavigation()
    class OpenTariffConditionWebView(val launcher: TariffConditionWebViewLauncher) : MainFragmentNavigation()
    class OpenRoaming(val launcher: RoamingFormLauncher) : MainFragmentNavigation()
    class OpenRoamingRound(val launcher: RoamingRoundLauncher) : MainFragmentNavigation()
    class OpenServiceMoreInfo(val launcher: ServiceMoreInfoLauncher) : MainFragmentNavigation()
    class OpenReceivedResources(val launcher: ReceivedResourcesLauncher) : MainFragmentNavigation()
    class OpenPromotion(val launcher: PromotionRouteResolverLauncher) : MainFragmentNavigation()
    object NavigateBack : MainFragmentNavigation()
}
