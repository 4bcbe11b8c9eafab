/*
 * An exception carrying a non-null ServiceParam; it sets no message or cause.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.exchange

import kz.lanvifen.service.api.domain.model.ServiceParam

class GetResourceExchangeException(
val serviceResponseParamData: ServiceParam
) : Exception()
