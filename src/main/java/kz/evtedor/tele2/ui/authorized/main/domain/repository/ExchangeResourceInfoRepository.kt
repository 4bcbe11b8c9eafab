/*
 * Declares one suspending lookup that takes an msisdn string and returns
 * GetResourceAdjustOrExchangeDataModel wrapped in Response.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.repository

import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.GetResourceAdjustOrExchangeDataModel
import kz.zalvafen.core.domain.Response

interface ExchangeResourceInfoRepository {
    suspend fun execute(
        msisdn: String
    ): Response<GetResourceAdjustOrExchangeDataModel>
}
