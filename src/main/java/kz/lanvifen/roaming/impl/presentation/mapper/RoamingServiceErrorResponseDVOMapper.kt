package kz.lanvifen.roaming.impl.presentation.mapper

import kz.lanvifen.roaming.impl.presentation.model.ServiceResponseErrorDVO
import kz.lanvifen.service.api.domain.model.ServiceParam

/** A refused roaming operation's params as the error sheet shows them; missing texts are empty. */
class RoamingServiceErrorResponseDVOMapper {
    fun map(params: ServiceParam?): ServiceResponseErrorDVO = ServiceResponseErrorDVO(
        params?.let {
            ServiceResponseErrorDVO.ServiceResponseParamDVO(it.button.orEmpty(), it.title.orEmpty(), it.subTitle.orEmpty(), it.action.orEmpty())
        }
    )
}
