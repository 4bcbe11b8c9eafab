package kz.lanvifen.service.api.domain.exception

import kz.lanvifen.service.api.domain.model.ServiceParam

/** A refused service operation: the HTTP code and the server's description of what to do next. */
class ServicePlugException(
    val httpCode: Int,
    val params: ServiceParam
) : Exception(params.title)
