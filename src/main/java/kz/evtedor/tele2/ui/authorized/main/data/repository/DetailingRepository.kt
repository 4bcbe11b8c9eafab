/*
 * Wraps three detailing calls of ApiService in safeApiCall so each returns a ResultApi instead of
 * throwing. Only the period request passes its own error printer, RefusalPrinter; the other two
 * use safeApiCall without one.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import com.google.gson.Gson
import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingDetailDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingSendEmailRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceResponseApiModel
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter
import kz.lanvifen.deprecated.core_application.utils.network.DefaultErrorHttpPrinter
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** Spending by period, its items, and the statement sent to an e-mail. */
class DetailingRepository(private val apiService: ApiService) {

    /** A refusal's error value is the step it names (a ServiceParamApiModel), else its message. */
    suspend fun makeGetDetailing(params: Map<String, String>): ResultApi<DetailingDTO> =
        safeApiCall({ apiService.getDetailing(params) }, RefusalPrinter)

    /**
     * Uses safeApiCall without a printer, unlike makeGetDetailing.
     */
    suspend fun makeGetDetailingDetail(params: Map<String, String>): ResultApi<DetailingDetailDTO> =
        safeApiCall { apiService.getDetailingDetail(params) }

    suspend fun makeSendDetailingEmail(request: DetailingSendEmailRequestDTO): ResultApi<MessageDTO?> =
        safeApiCall { apiService.sendDetailingEmail(request) }

    /**
     * Parses the error body as a ServiceResponseApiModel and returns its params; if parsing throws
     * or params is null, it falls back to DefaultErrorHttpPrinter's result for the same response
     * and extra.
     */
    private object RefusalPrinter : NetworkErrorHttpPrinter<Any> {
        override fun print(response: String?, extra: String?): Any =
            runCatching { Gson().fromJson(response, ServiceResponseApiModel::class.java)?.params }.getOrNull()
                ?: DefaultErrorHttpPrinter.print(response, extra)
    }
}
