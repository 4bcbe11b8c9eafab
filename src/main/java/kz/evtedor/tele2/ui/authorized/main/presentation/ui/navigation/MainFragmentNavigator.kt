/*
 * Turns each MainFragmentNavigation option requested by the main screen into a call on the
 * NavController passed to the constructor. navigate is the entry point. Its when block picks a
 * branch by option type. The branch then either navigates inline or hands off to a private helper
 * that builds the launcher or argument bundle for the destination. Most routes use generated
 * MainFragmentDirections actions, some use raw action ids with hand-built bundles, and several go
 * through safeNavigate instead of navigate. The only state is the controller, so each call
 * resolves its action against whatever destination is current at that moment.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.MainFragmentDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.carryOverData.UniversalWebViewLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPackageLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.error.AddPhoneLimitBottomSheetBehavior
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.error.MainErrorBottomSheetBehavior
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.roaming.RoamingRoundLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.createGroup.GroupDiscountsCreationLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.ReceivedResourcesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesFragmentDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.model.StoriesBrowserLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.browser.api.root.presentation.feature.model.StatusBarType
import kz.lanvifen.browser.api.root.presentation.feature.model.ToolbarType
import kz.lanvifen.browser.api.root.presentation.feature.UrlType
import kz.lanvifen.discountGroup.api.presentation.feature.active.GroupDiscountsActiveLauncher
import kz.lanvifen.events.api.presentation.model.MainEventsDVO
import kz.lanvifen.events.api.presentation.model.MainEventsLauncher
import kz.lanvifen.events.impl.presentation.dialogs.EventsErrorBottomSheetBehavior
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.lifestyle.impl.presentation.model.CurrentPhoneNumberDVO
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeFormFragment
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.promotion.impl.promotion.presentation.route.PromotionRouteResolverLauncher
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import kz.lanvifen.resources.prolongation.api.presentation.ResourcesProlongationLauncher
import kz.lanvifen.roaming.impl.presentation.model.RoamingFormLauncher
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.lanvifen.ticketon.api.presentation.feature.route.resolver.TicketonRouteResolverLauncher
import kz.zalvafen.core.domain.util.ext.getEmpty
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher
import kz.zalvafen.finance.presentation.refill.balance.choose.ChooseRefillLauncher
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesLauncher

/**
 * Holds no state besides navController, so an instance is only as valid as the controller it
 * wraps.
 */
class MainFragmentNavigator(private val navController: NavController) {
    /**
     * Single dispatch point: callers pass an option, and all screen changes go out from here. An
     * option type without a branch below is not routed by this method.
     */
    fun navigate(option: MainFragmentNavigation) {
        // Branches that need data read it from the option's own properties, such as msisdn or
        // launcher, and pass them into Directions arguments or bundles.
        when(option) {
            is MainFragmentNavigation.BackPressed -> onBackPressed()
            is MainFragmentNavigation.NavigationFromMainFragmentToBaseBottomSheet -> onNavigateToBaseBottomSheet(option.popUpDTO)
            is MainFragmentNavigation.NavigationToB2bBottomSheet -> onNavigationToB2bBottomSheet()
            is MainFragmentNavigation.OpenPimmer -> openPimmer(option.pimmerSdkDeeplink)
            is MainFragmentNavigation.OpenTicketon -> openTicketon(option.launcher)
            is MainFragmentNavigation.OpenResourcesProlongation -> openProlongBottomSheet(option.trafficType)
            is MainFragmentNavigation.OpenGrowWithUs -> navController.navigate(R.id.toRewardNavGraph)
            is MainFragmentNavigation.NavigationToErrorBottomSheet -> onNavigationToErrorBottomSheetFragment(option.serviceParamDvo)
            is MainFragmentNavigation.NavigationToResourceSettings -> openResourceExchangeBottomSheet(option.launcher)
            is MainFragmentNavigation.OpenResourceSharing -> openResourceSharing()
            is MainFragmentNavigation.OpenTrustPayment -> openTrustPayment(option.launcher)
            is MainFragmentNavigation.OpenChildOnMap -> navController.navigate(R.id.toChildOnMap)
            // This branch has no is, so when compares the subject with equals against this value
            // instead of doing a type check. The branch only matches that exact value.
            MainFragmentNavigation.OpenEshopDevices -> navController.navigate(R.id.toEshopDevices)
            // Matched by equality like the branch above, not by type.
            MainFragmentNavigation.OpenEshopNumbers -> navController.navigate(R.id.toEshopNumbers)
            is MainFragmentNavigation.OpenMainEvents -> openMainEvents(option.msisdn, option.mainEventsDVO)
            is MainFragmentNavigation.NavigationToEventsErrorBottomSheet -> onNavigationToEventsErrorBottomSheetFragment(option.serviceParamDvo)
            is MainFragmentNavigation.OpenStories -> onOpenStories(option.launcher)
            is MainFragmentNavigation.OpenStoriesBrowserFragment -> onOpenStoriesBrowserFragment(option.launcher)
            is MainFragmentNavigation.NavigateBack -> navController.navigateUp()
            is MainFragmentNavigation.OpenChangeTariff -> navController.navigate(MainFragmentDirections.actionShowChangeTariff())
            is MainFragmentNavigation.OpenTele2Doma -> navController.navigate(MainFragmentDirections.toTele2Doma())
            is MainFragmentNavigation.OpenNewYearReport -> navController.navigate(
                MainFragmentDirections.toBrowser(
                    BrowserLauncher(
                        fileName = String.getEmpty(),
                        url = BaseUrlProvider()(isUat = !CoreVariables.IS_PRODUCTION) + Constants.NY_REPORT_POSTFIX,
                        urlType = UrlType.WEB_URL,
                        toolbarType = ToolbarType.NO_TOOLBAR,
                        statusBarType = StatusBarType.TRANSPARENT_STATUS_BAR,
                    )
                )
            )
            is MainFragmentNavigation.OpenDetailing -> onOpenDetailing()
            is MainFragmentNavigation.OpenTechWindow -> openTechWindow()
            is MainFragmentNavigation.OpenEshopChangeEsim -> navController.navigate(R.id.toEshopChangeEsim)
            is MainFragmentNavigation.OpenKundelik -> navController.navigate(
                R.id.toKundelik, bundleOf(ResourceExchangeFormFragment.KEY_EXTRA_PHONE_NUMBER to CurrentPhoneNumberDVO(option.msisdn))
            )
            is MainFragmentNavigation.OpenRefillChoosePage -> onOpenRefillChoosePage(option.launcher)
            is MainFragmentNavigation.OpenRefillPage -> onOpenRefillBalancePage()
            is MainFragmentNavigation.OpenServiceMoreInfo -> navController.navigate(MainFragmentDirections.toServiceMoreInfo(option.launcher))
            is MainFragmentNavigation.OpenManageNumbers -> openManageNumbers()
            is MainFragmentNavigation.OpenAddPhoneNumber -> openAddPhoneNumber()
            is MainFragmentNavigation.ShowAddPhoneLimit -> showAddPhoneLimit()
            is MainFragmentNavigation.OpenReceivedResources -> openReceivedResources(option.launcher)
            is MainFragmentNavigation.OpenOneTimeInternetDetail -> openOneTimeInternetDetail()
            is MainFragmentNavigation.OpenNoInternetErrorScreen -> openNoInternetErrorScreen()
            is MainFragmentNavigation.OpenGroupDiscountsCreation -> openGroupDiscountsCreation()
            is MainFragmentNavigation.OpenGroupDiscountsWithTabs -> openGroupDiscountsWithTabs()
            is MainFragmentNavigation.OpenGroupDiscountsInvitations -> openGroupDiscountsInvitations()
            is MainFragmentNavigation.OpenMyService -> openMyService(option.launcher)
            is MainFragmentNavigation.OpenRoaming -> openRoaming(option.launcher)
            is MainFragmentNavigation.OpenRoamingRound -> openRoamingRound(option.launcher)
            is MainFragmentNavigation.OpenTariffConditionWebView -> openTariffConditionWebView(option.launcher)
            is MainFragmentNavigation.OpenUniversalWebView -> openUniversalWebView(option.launcher)
            is MainFragmentNavigation.OpenServiceList -> openServiceList(option.launcher)
            is MainFragmentNavigation.OpenDailyPackage -> openDailyPackage(option.launcher)
            is MainFragmentNavigation.OpenReward -> openReward()
            is MainFragmentNavigation.OpenPromotion -> openPromotion(option.launcher)
            is MainFragmentNavigation.OpenStocks -> openStocks()
            is MainFragmentNavigation.OpenMyTariffInRoaming -> openMyTariffInRoaming()
            is MainFragmentNavigation.OpenMyTariff -> openMyTariff()
            is MainFragmentNavigation.OpenNotificationsPage -> openNotificationsPage(option.launcher)
        }
    }

    /**
     * Forwards the caller's launcher unchanged as the argument of the generated action.
     * openServiceList, openMyService, openRoaming and the other launcher-taking helpers below
     * follow the same pattern.
     */
    private fun openUniversalWebView(launcher: UniversalWebViewLauncher) {
        navController.navigate(MainFragmentDirections.toUniversalWebView(launcher))
    }

    private fun openServiceList(launcher: ServiceListLauncher) {
        navController.navigate(MainFragmentDirections.toServiceList(launcher))
    }

    /**
     * Argument-free action. The destination gets nothing from this screen.
     */
    private fun openStocks() {
        navController.navigate(MainFragmentDirections.toStocks())
    }

    private fun openMyTariffInRoaming() {
        navController.navigate(MainFragmentDirections.toMyTariffInRoaming())
    }

    private fun openGroupDiscountsInvitations() {
        navController.navigate(MainFragmentDirections.toGroupDiscountsInvitations())
    }

    /**
     * Always passes a freshly constructed GroupDiscountsActiveLauncher with default arguments, so
     * no caller data reaches the destination.
     */
    private fun openGroupDiscountsWithTabs() {
        navController.navigate(
            MainFragmentDirections.toGroupDiscountsWithTabs(GroupDiscountsActiveLauncher())
        )
    }

    /**
     * Like openGroupDiscountsWithTabs, this builds a default GroupDiscountsCreationLauncher, so
     * nothing from the option is forwarded.
     */
    private fun openGroupDiscountsCreation() {
        navController.navigate(
            MainFragmentDirections.toGroupDiscountsCreation(GroupDiscountsCreationLauncher())
        )
    }

    private fun openMyService(launcher: MyServicesLauncher) {
        navController.navigate(
            MainFragmentDirections.toMyServices(launcher)
        )
    }

    private fun openRoamingRound(launcher: RoamingRoundLauncher) {
        navController.navigate(MainFragmentDirections.toRoamingRound(launcher))
    }

    private fun openRoaming(launcher: RoamingFormLauncher) {
        navController.navigate(MainFragmentDirections.toRoaming(launcher))
    }

    private fun openTariffConditionWebView(launcher: TariffConditionWebViewLauncher) {
        navController.navigate(MainFragmentDirections.toTariffConditionWebView(launcher))
    }

    private fun openDailyPackage(launcher: DailyPackageLauncher) {
        navController.navigate(MainFragmentDirections.toDailyPacket(launcher))
    }

    private fun openPromotion(launcher: PromotionRouteResolverLauncher) {
        navController.navigate(MainFragmentDirections.toPromotion(launcher))
    }

    /**
     * Reaches the same toRewardNavGraph action that the OpenGrowWithUs branch uses by raw id. Here
     * it goes through the generated Directions object instead.
     */
    private fun openReward() {
        navController.navigate(MainFragmentDirections.toRewardNavGraph())
    }

    private fun openReceivedResources(launcher: ReceivedResourcesLauncher) {
        navController.navigate(MainFragmentDirections.toReceivedResources(launcher))
    }

    private fun openOneTimeInternetDetail() {
        navController.navigate(MainFragmentDirections.toOneTimeInternetDetail())
    }

    private fun openAddPhoneNumber() {
        navController.navigate(MainFragmentDirections.toAddPhoneNumber())
    }

    /**
     * Does not have its own destination. It reuses the generic bottom sheet destination and
     * supplies AddPhoneLimitBottomSheetBehavior inside a BottomSheetLauncher, which sets what that
     * sheet shows.
     */
    private fun showAddPhoneLimit() {
        val launcher = BottomSheetLauncher(
            behavior = AddPhoneLimitBottomSheetBehavior()
        )

        navController.navigate(
            MainFragmentDirections.toBottomSheetFragment(launcher)
        )
    }

    private fun openManageNumbers() {
        navController.navigate(MainFragmentDirections.toManageNumbers())
    }

    /**
     * Same effect as the NavigateBack branch: both call navigateUp on the controller.
     */
    private fun onBackPressed() {
        navController.navigateUp()
    }

    private fun openTechWindow() {
        navController.navigate(MainFragmentDirections.toTechWindow())
    }

    /**
     * Unlike the Directions-based helpers, this passes the main fragment id and a raw action id to
     * safeNavigate. The launcher goes into the bundle by hand under the string key launcher. The
     * receiving side must read that exact key. The deeplink may be null and is wrapped as it is.
     */
    private fun openPimmer(pimmerSdkDeeplink: String?) {
        navController.safeNavigate(
            R.id.mainFragment,
            R.id.toPimmer,
            bundleOf("launcher" to PimmerRouteResolverLauncher(pimmerSdkDeeplink)),
        )
    }

    /**
     * Uses safeNavigate rather than navigate, like openResourceSharing and the refill, tariff and
     * notification helpers further down.
     */
    private fun openResourceExchangeBottomSheet(launcher: ResourcesExchangeLauncher) {
        navController.safeNavigate(MainFragmentDirections.toResourcesExchange(launcher))
    }

    private fun openResourceSharing() {
        navController.safeNavigate(MainFragmentDirections.toResourceSharing())
    }

    private fun openTrustPayment(launcher: TrustPaymentLauncher) {
        navController.navigate(MainFragmentDirections.toTrustPayment(launcher))
    }

    /**
     * Puts the PopUpDTO under the literal key popupData, which the bottom sheet destination must
     * read with the same key. Any Throwable from navigate is caught and discarded. If the action
     * cannot be resolved, the call returns quietly and the user stays on the current screen.
     */
    private fun onNavigateToBaseBottomSheet(data: PopUpDTO) {
        try {
            navController.navigate(
                resId = R.id.action_to_base_bottom_sheet_dialog_fragment,
                args = bundleOf("popupData" to data),
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * No arguments. Failures from navigate are swallowed in the same way as in
     * onNavigateToBaseBottomSheet.
     */
    private fun onNavigationToB2bBottomSheet() {
        try {
            navController.navigate(R.id.action_to_b2b_bottom_sheet_dialog_fragment)
        } catch (e: Throwable) {
        }
    }

    /**
     * Wraps a MainErrorBottomSheetBehavior built from the service params in a BottomSheetLauncher
     * under key launcher. Thrown errors are swallowed, so a failed navigation leaves no trace.
     */
    private fun onNavigationToErrorBottomSheetFragment(serviceParamDvo: ServiceParamDvo) {
        try {
            navController.navigate(
                R.id.action_to_main_error_bottom_sheet_dialog_fragment,
                bundleOf(
                    "launcher" to BottomSheetLauncher(
                        behavior = MainErrorBottomSheetBehavior(serviceParamDvo),
                    )
                )
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Targets the same action id as onNavigationToErrorBottomSheetFragment. The only difference is
     * the behavior class, EventsErrorBottomSheetBehavior. Whichever behavior is in the launcher
     * decides the content of the shared sheet.
     */
    private fun onNavigationToEventsErrorBottomSheetFragment(serviceParamDvo: ServiceParamDvo) {
        try {
            navController.navigate(
                R.id.action_to_main_error_bottom_sheet_dialog_fragment,
                bundleOf(
                    "launcher" to BottomSheetLauncher(
                        behavior = EventsErrorBottomSheetBehavior(serviceParamDvo = serviceParamDvo),
                    )
                )
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Packs msisdn and the events model into one MainEventsLauncher for the generated action.
     * Unlike most Directions calls here, it sits in a try that discards any Throwable.
     */
    private fun openMainEvents(msisdn: String, mainEventsDVO: MainEventsDVO) {
        try {
            navController.navigate(
                MainFragmentDirections.toMainEvents(
                    MainEventsLauncher(
                        msisdn = msisdn,
                        mainEventsDVO = mainEventsDVO
                    )
                )
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * The launcher passed here is what the stories screen starts from. Later,
     * OpenStoriesBrowserFragment expects that screen to be current.
     */
    private fun onOpenStories(launcher: StoriesLauncher) {
        navController.navigate(MainFragmentDirections.actionShowStoriesFragment(launcher))
    }

    /**
     * Uses StoriesFragmentDirections, not MainFragmentDirections. The Navigation library resolves
     * an action id from the current destination, so this only works while the stories screen, or
     * another destination that knows the action, is on top. Otherwise navigate throws
     * IllegalArgumentException, which is not caught here.
     */
    private fun onOpenStoriesBrowserFragment(launcher: StoriesBrowserLauncher) {
        navController.navigate(
            StoriesFragmentDirections.toStoriesBrowserFragment(launcher)
        )
    }

    private fun onOpenDetailing() {
        navController.navigate(MainFragmentDirections.toDetailing())
    }

    /**
     * Ignores any option data. It builds the launcher itself, carrying R.id.mainFragment, so the
     * refill destination receives the main fragment's destination id.
     */
    private fun onOpenRefillBalancePage() {
        val launcher = RefillBalanceLauncher(R.id.mainFragment)

        navController.safeNavigate(MainFragmentDirections.toRefillBalance(launcher))
    }

    /**
     * Unlike onOpenRefillBalancePage, this forwards the caller-supplied ChooseRefillLauncher as it
     * is.
     */
    private fun onOpenRefillChoosePage(launcher: ChooseRefillLauncher) {
        navController.safeNavigate(
            MainFragmentDirections.toRefillChooseFragment(launcher)
        )
    }

    /**
     * Argument-free, through safeNavigate.
     */
    private fun openNoInternetErrorScreen() {
        navController.safeNavigate(MainFragmentDirections.toNoInternetErrorFragment())
    }

    private fun openMyTariff(){
        navController.safeNavigate(MainFragmentDirections.toMyTariff())
    }

    /**
     * The notifications destination receives the PushCategoriesLauncher taken from the option.
     */
    private fun openNotificationsPage(launcher: PushCategoriesLauncher) {
        navController.safeNavigate(
            MainFragmentDirections.toNotifications(launcher)
        )
    }

    /**
     * Uses plain navigate, so an unresolvable action would throw here rather than being caught.
     */
    private fun openTicketon(launcher: TicketonRouteResolverLauncher) {
        navController.navigate(MainFragmentDirections.toTicketon(launcher))
    }

    /**
     * The only helper that is public, so other code can call it directly besides reaching it
     * through navigate. The option's trafficType string becomes requestTag on the
     * ResourcesProlongationLauncher. For example, OpenResourcesProlongation("internet") results in
     * a launcher with requestTag "internet". The call is sent with safeNavigate.
     */
    fun openProlongBottomSheet(trafficType: String) {
        navController.safeNavigate(
            directions = MainFragmentDirections.toProlongBottomSheet(
                ResourcesProlongationLauncher(
                    requestTag = trafficType
                )
            )
        )
    }
}
