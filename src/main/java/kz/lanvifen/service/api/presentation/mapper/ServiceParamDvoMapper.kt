package kz.lanvifen.service.api.presentation.mapper

import kz.evtedor.tele2.common.Mapper
import kz.lanvifen.service.api.domain.model.ServiceParam
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

/** The three texts the screen always shows become "" when the server left them out. */
class ServiceParamDvoMapper : Mapper<ServiceParam, ServiceParamDvo>() {
    override fun map(from: ServiceParam) = ServiceParamDvo(
        button = from.button.orEmpty(),
        title = from.title.orEmpty(),
        subTitle = from.subTitle.orEmpty(),
        action = from.action,
        url = from.url,
        iconUrl = from.iconUrl,
        code = from.code
    )
}
