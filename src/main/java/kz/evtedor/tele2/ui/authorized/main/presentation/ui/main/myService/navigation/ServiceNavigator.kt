/*
 * Turns each ServiceNavigation option raised by the services screens into a call on one shared
 * NavController. navigate dispatches on the option's type to a private helper, and options it does
 * not match fall to else and do nothing. Most helpers wrap their data in a launcher object or a
 * Bundle and fire either a generated Directions action or a raw action id. The two closing options
 * only pop the back stack, and openUrl is the one helper that leaves the graph, going through the
 * controller's context instead.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPackageLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesFragmentDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListFragmentDirections
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentFragmentDirections
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.openInBrowser
import kz.zalvafen.core.ui.extension.safeNavigate

class ServiceNavigator(private val navController: NavController) {
    fun navigate(option: ServiceNavigation) {
        when (option) {
            is ServiceNavigation.ServiceListToTrustPayment -> onNavigationToTrustPaymentFragment(
                option.serviceId
            )

            is ServiceNavigation.ShowTrustPaymentActivity -> navigateToTrustPaymentActivity(option.serviceId)

            is ServiceNavigation.ServiceListToErrorBottomSheet -> onNavigationToErrorBottomSheetFragment(
                option.param
            )

            is ServiceNavigation.TrustPaymentToTrustBottomSheet -> onNavigationToTrustBottomSheetFragment(
                option.customServiceItemUiModel
            )

            is ServiceNavigation.TrustPaymentToWebViewFragment -> onNavigationToWebViewFragment(option.url)

            is ServiceNavigation.ExitFromTrustPayment -> navigateFromTrustPayment()

            is ServiceNavigation.ShowReplenishFragment -> navigateToReplenishFragment()

            is ServiceNavigation.ShowMyTariffFragment -> navigateToMyTariffFragment()

            is ServiceNavigation.ShowChangeTariffFragment -> navigateToChangeTariffFragment()

            is ServiceNavigation.OpenRequestEmail -> openRequestEmail(option.customServiceItemUiModel)

            is ServiceNavigation.OpenServiceMoreInfo -> openServiceMoreInfo(option.launcher)

            is ServiceNavigation.OpenUrl -> openUrl(option.url)

            is ServiceNavigation.CloseScreen -> navController.navigateUp()

            is ServiceNavigation.OpenDailyPackage -> openDailyPackage()

            else -> Unit
        }
    }

    private fun openDailyPackage() {
        // The launcher is built with null as its only argument, and the action is taken from
        // ServiceListFragment's generated directions rather than from a raw id.
        val launcher = DailyPackageLauncher(null)

        navController.navigate(
            ServiceListFragmentDirections.toDailyPacket(
                launcher
            )
        )
    }

    private fun openRequestEmail(customServiceItemUiModel: CustomServiceItemUiModel) {
        // Navigation happens only when both the item id and its buttonSheet are non-null;
        // otherwise the call silently does nothing. A missing title or subtitle becomes an empty
        // string. The launcher travels under the "launcher" key, the same key the trust payment
        // helper uses.
        customServiceItemUiModel.id?.let { id ->
            customServiceItemUiModel.buttonSheet?.let { buttonSheet ->
                navController.navigate(
                    R.id.toRequestEmail,
                    bundleOf(
                        "launcher" to EnterEmailLauncher(
                            serviceId = id,
                            title = buttonSheet.title ?: "",
                            subtitle = buttonSheet.subtitle ?: "",
                            // Buttons without an action or text are skipped
                            buttons = buttonSheet.buttons.orEmpty().mapNotNull {
                                // return@mapNotNull leaves the lambda for that element only. For
                                // example, three buttons where the second has a null text become
                                // two launcher buttons, and a null button list becomes an empty
                                // one.
                                EnterEmailLauncher.Button(
                                    action = it.action ?: return@mapNotNull null,
                                    text = it.text ?: return@mapNotNull null
                                )
                            }
                        )
                    )
                )
            }
        }
    }

    private fun openServiceMoreInfo(
        launcher: ServiceMoreInfoLauncher
    ) {
        navController.navigate(
            ServiceListFragmentDirections.toServiceMoreInfo(launcher = launcher)
        )
    }

    private fun openUrl(url: String) {
        // The back stack is not touched here; the URL goes to openInBrowser on the controller's
        // context.
        navController.context.openInBrowser(url)
    }

    /**
     * This has the same effect as CloseScreen: it pops one destination with navigateUp.
     */
    private fun navigateFromTrustPayment() {
        navController.navigateUp()
    }

    private fun navigateToReplenishFragment() {
        navController.navigate(R.id.toRefillBalance)
    }

    /**
     * This helper and the one below both wrap serviceId in a TrustPaymentLauncher. This one uses
     * MyServicesFragmentDirections, while the next passes a raw service-list action id with a
     * Bundle.
     */
    private fun navigateToTrustPaymentActivity(serviceId: String) {
        navController.navigate(
            MyServicesFragmentDirections.toTrustPayment(
                TrustPaymentLauncher(serviceId = serviceId)
            )
        )
    }

    private fun onNavigationToTrustPaymentFragment(
        serviceId: String
    ) {
        navController.navigate(
            R.id.action_service_list_to_trust_payment_fragment,
            bundleOf(
                "launcher" to TrustPaymentLauncher(serviceId = serviceId)
            ),
        )
    }

    private fun onNavigationToErrorBottomSheetFragment(
        param: ServiceParamDvo
    ) {
        // The receiving screen must read the parameter back under the literal key
        // SERVICE_ERROR_ITEM.
        navController.navigate(
            R.id.action_to_error_bottom_sheet_dialog_fragment, bundleOf(
                Pair("SERVICE_ERROR_ITEM", param)
            )
        )
    }

    private fun onNavigationToTrustBottomSheetFragment(
        customServiceItemUiModel: CustomServiceItemUiModel
    ) {
        // Unlike most helpers, this goes through safeNavigate, which receives trustPaymentFragment
        // as whereWeAre alongside the action id. The model is stored under CUSTOM_SERVICE_ITEM.
        navController.safeNavigate(
            whereWeAre = R.id.trustPaymentFragment,
            actionId = R.id.action_to_trust_bottom_sheet_fragment,
            args = bundleOf(
                Pair("CUSTOM_SERVICE_ITEM", customServiceItemUiModel)
            )
        )
    }

    private fun onNavigationToWebViewFragment(url: String) {
        // Unlike openUrl, this keeps the page inside the graph through the browser destination.
        // The launcher's title is empty and its url is passed through unchanged.
        navController.safeNavigate(
            TrustPaymentFragmentDirections.toBrowser(
                BrowserLauncher(
                    title = String.empty,
                    url = url
                )
            )
        )
    }

    /**
     * Both tariff helpers fire raw action ids with no arguments.
     */
    private fun navigateToMyTariffFragment() {
        navController.navigate(R.id.action_show_my_tariff_fragment)
    }

    private fun navigateToChangeTariffFragment() {
        navController.navigate(R.id.action_show_change_tariff)
    }
}
