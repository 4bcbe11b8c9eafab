package kz.lanvifen.resource.exchange.impl.domain.repository

import kz.lanvifen.csi.api.domain.model.CsiFeedback
import kz.lanvifen.resource.exchange.impl.domain.model.AdjustOrExchangeResource
import kz.lanvifen.resource.exchange.impl.domain.model.ResourcesExchangeInfo

/** The resources of the number in use and their exchange; failures are thrown. */
interface ExchangeResourceInfoRepository {

    /** The amounts of the number's tariff, to set for the coming periods. */
    suspend fun getResourceInfoAdjust(): ResourcesExchangeInfo?

    /** The amounts a tariff ([tariffId], or the number's own with none) starts from. */
    suspend fun getExchangeResourceDefault(tariffId: String?): ResourcesExchangeInfo?

    /** What the number holds now, to exchange. */
    suspend fun getExchangeResourceData(): ResourcesExchangeInfo?

    /** Sets the tariff's amounts; gives the server's message. */
    suspend fun doAdjustResource(body: List<AdjustOrExchangeResource>): String?

    /** Exchanges what the number holds; gives the server's message. */
    suspend fun doExchangeResourceData(body: List<AdjustOrExchangeResource>): String?

    /** Switches to the tariff [tariffId] with its amounts changed by [body]; gives the server's message. */
    suspend fun doChangeToTariff(tariffId: String, body: List<AdjustOrExchangeResource>): String?

    /** The satisfaction survey of a change of tariff that went through, or not. */
    suspend fun getCsiForm(isSuccess: Boolean): CsiFeedback
}
