package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ReactivateTariffRequestApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffDataApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffInRoamingDataApiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseHttpErrorResponse
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** The subscriber's tariff: its page, the tariffs to switch to, the switch and the reconnection. */
class TariffRepository(private val apiService: ApiService) {

    /** The id of the subscriber's tariff as the my-tariff screen last read it. */
    var currentTariffId: String = ""

    /** The action a deep link left for the my-tariff screen to run once; empty when none. */
    var deepLink: String = ""

    /** The my-tariff page of [msisdn], or of the tariff [tariffId] when one is given. */
    suspend fun makeGetTariffInfo(msisdn: String, tariffId: String?): ResultApi<TariffDataApiModel> {
        val params = mutableMapOf("msisdn" to msisdn)
        if (!tariffId.isNullOrEmpty()) params["tariffId"] = tariffId
        return safeApiCall { apiService.getTariffInfo(params) }
    }

    suspend fun makeGetTariffInRoamingInfo(msisdn: String, tariffId: String?): ResultApi<TariffInRoamingDataApiModel> {
        val params = mutableMapOf("msisdn" to msisdn)
        if (!tariffId.isNullOrEmpty()) params["tariffId"] = tariffId
        return safeApiCall { apiService.getTariffInRoamingInfo(params) }
    }

    suspend fun makeGetAvailableTariffs(msisdn: String): ResultApi<ChangeTariffDTO> {
        return safeApiCall { apiService.getAvailableTariffs(msisdn) }
    }

    /** A failure keeps the server's message and its error body as a BaseError (ResultApi.Error). */
    suspend fun makeChangeTariff(body: ChangeTariffRequestDTO): ResultApi<ChangeTariffResponseDTO> {
        return safeApiCall({ apiService.changeToTariff(body) }, BaseHttpErrorResponse())
    }

    suspend fun makeReactivateTariff(body: ReactivateTariffRequestApiModel): ResultApi<MessageDTO> {
        return safeApiCall { apiService.reactivateTariff(body) }
    }
}
