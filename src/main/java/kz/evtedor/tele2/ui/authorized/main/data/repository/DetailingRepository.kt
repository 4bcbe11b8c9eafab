package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingDetailDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingSendEmailRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** Spending by period, its items, and the statement sent to an e-mail. */
class DetailingRepository(private val apiService: ApiService) {

    suspend fun makeGetDetailing(params: Map<String, String>): ResultApi<DetailingDTO> =
        safeApiCall { apiService.getDetailing(params) }

    suspend fun makeGetDetailingDetail(params: Map<String, String>): ResultApi<DetailingDetailDTO> =
        safeApiCall { apiService.getDetailingDetail(params) }

    suspend fun makeSendDetailingEmail(request: DetailingSendEmailRequestDTO): ResultApi<MessageDTO?> =
        safeApiCall { apiService.sendDetailingEmail(request) }
}
