/*
 * Exposes the daily-package, virtual-number and resource adjust/exchange endpoints of ApiService
 * as suspend functions, each wrapping one request in safeApiCall and returning its ResultApi. The
 * adjust and exchange lookups share GetResourceAdjustOrExchangeResponseDTO, and the two write
 * calls share AdjustOrExchangeResourceRequestDTO and a MessageDTO result. Only the three write
 * calls pass an explicit error response object to safeApiCall. The class holds no state besides
 * its injected collaborators, so its methods need no particular call order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.mappers.ResourceExchangeApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DailyPackageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DailyPackageSettingsRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GetResourceAdjustOrExchangeResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseHttpErrorResponse
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.model.DailyPacketStatusChangeHttpErrorResponse
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

class ResourceRepository(
    private val apiService: ApiService,
    private val resourceExchangeApiModelMapper: ResourceExchangeApiModelMapper
) {

    suspend fun makeGetDailyPackage(msisdn: String): ResultApi<DailyPackageDTO> {
        return safeApiCall { apiService.getDailyPackage(msisdn) }
    }

    /**
     * Returns the same DailyPackageDTO shape as makeGetDailyPackage, although it calls the
     * virtual-number endpoint.
     */
    suspend fun getVirtualNumberDetail(msisdn: String): ResultApi<DailyPackageDTO> {
        return safeApiCall { apiService.getVirtualNumber(msisdn) }
    }

    /**
     * This call hands a fresh DailyPacketStatusChangeHttpErrorResponse to safeApiCall as its
     * second argument, which the read calls in this class do not do.
     */
    suspend fun makeDailyPackageSettings(param: DailyPackageSettingsRequestDTO): ResultApi<MessageDTO> {
        return safeApiCall({
            apiService.setDailyPackageSettings(param)
        }, DailyPacketStatusChangeHttpErrorResponse())
    }

    suspend fun makeGetDefaultResourceInfo(tariffId: String): ResultApi<GetResourceAdjustOrExchangeResponseDTO> {
        return safeApiCall { apiService.getDefaultResourceInfo(tariffId) }
    }

    /**
     * Unlike the sibling lookups, msisdn is nullable here and is passed to ApiService unchanged.
     */
    suspend fun makeGetAdjustResourceInfo(msisdn: String?): ResultApi<GetResourceAdjustOrExchangeResponseDTO> {
        return safeApiCall { apiService.getResourceInfoAdjust(msisdn) }
    }

    suspend fun makeGetExchangeResourceInfo(msisdn: String): ResultApi<GetResourceAdjustOrExchangeResponseDTO> {
        return safeApiCall { apiService.getResourceInfoExchange(msisdn) }
    }

    /**
     * This uses the generic BaseHttpErrorResponse, as makeResourceExchange does, rather than the
     * daily-package error type.
     */
    suspend fun makeResourceAdjust(data: AdjustOrExchangeResourceRequestDTO): ResultApi<MessageDTO> {
        return safeApiCall({
            apiService.doAdjustResource(data)
        } , BaseHttpErrorResponse())
    }

    suspend fun makeResourceExchange(data: AdjustOrExchangeResourceRequestDTO): ResultApi<MessageDTO> {
        return safeApiCall({
            apiService.doExchangeResource(data)
        } , BaseHttpErrorResponse())
    }
}
