/*
 * Lists the three outcomes TrustPaymentViewModel posts inside ViewState.Data: a fetched service
 * list, a completed plug operation with an optional message, and a plug failure carrying mapped
 * parameters.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

sealed class TrustPaymentViewState {

    data class ServicePlugAppeared(val message: String?) : TrustPaymentViewState()

    data class ServicePlugError(val param: ServiceParamDvo) : TrustPaymentViewState()

    data class GetServiceByIdFetched(val customListUiModel: List<CustomServiceItemUiModel>) : TrustPaymentViewState()
}
