/*
 * Lists the navigation events of the service screens as a sealed hierarchy, so a `when` over
 * ServiceNavigation can be exhaustive. Singleton objects cover destinations that need no data,
 * while the other cases carry the id, URL, parameter or model that their destination needs.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

sealed class ServiceNavigation {

    object ShowMyTariffFragment : ServiceNavigation()
    object ShowChangeTariffFragment : ServiceNavigation()
    data class ServiceListToErrorBottomSheet(val param: ServiceParamDvo) : ServiceNavigation()
    data class ServiceListToTrustPayment(val serviceId: String) : ServiceNavigation()
    /**
     * Unlike the data-class cases, these plain classes use identity equality, so two events with
     * the same payload are not equal.
     */
    class OpenServiceMoreInfo(val launcher: ServiceMoreInfoLauncher) : ServiceNavigation()
    class OpenUrl(val url: String) : ServiceNavigation()
    class OpenRequestEmail(val customServiceItemUiModel: CustomServiceItemUiModel) : ServiceNavigation()
    object OpenDailyPackage : ServiceNavigation()

    object ShowReplenishFragment : ServiceNavigation()
    object CloseScreen : ServiceNavigation()

    data class ShowTrustPaymentActivity(val serviceId: String) : ServiceNavigation()
    data class TrustPaymentToWebViewFragment(val url: String) : ServiceNavigation()
    data class TrustPaymentToTrustBottomSheet(
        val customServiceItemUiModel: CustomServiceItemUiModel
    ) : ServiceNavigation()

    object ExitFromTrustPayment : ServiceNavigation()
}
