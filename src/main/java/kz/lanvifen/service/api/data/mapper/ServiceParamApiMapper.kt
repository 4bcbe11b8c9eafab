/*
 * Copies the server's service step into the domain ServiceParam, field for field, keeping absent
 * values null. DefaultServiceRepository uses it for both successful and refused operations.
 */
package kz.lanvifen.service.api.data.mapper

import kz.evtedor.tele2.common.Mapper
import kz.lanvifen.service.api.data.model.ServiceParamApiModel
import kz.lanvifen.service.api.domain.model.ServiceParam

class ServiceParamApiMapper : Mapper<ServiceParamApiModel, ServiceParam>() {
    override fun map(from: ServiceParamApiModel) = ServiceParam(
        button = from.button,
        title = from.title,
        subTitle = from.subTitle,
        action = from.action,
        url = from.url,
        iconUrl = from.iconUrl,
        code = from.code
    )
}
