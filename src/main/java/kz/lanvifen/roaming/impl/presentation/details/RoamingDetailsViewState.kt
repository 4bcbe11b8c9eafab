/*
 * States the roaming details screen receives inside ViewState.Data: the fetched details list, the
 * message after a successful plug operation, or the mapped error of a failed one.
 */
package kz.lanvifen.roaming.impl.presentation.details

import kz.lanvifen.roaming.impl.domain.model.RoamingDetailsItemData
import kz.lanvifen.roaming.impl.presentation.model.ServiceResponseErrorDVO

sealed class RoamingDetailsViewState {

    data class DetailsDataFetched(
        val roamingDetailsItemDataList: List<RoamingDetailsItemData>
    ) : RoamingDetailsViewState()

    data class ServicePlugAppeared(
        val message: String
    ) : RoamingDetailsViewState()

    data class ServicePlugError(
        val serviceResponseErrorDVO: ServiceResponseErrorDVO
    ) : RoamingDetailsViewState()
}
