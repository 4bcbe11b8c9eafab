/*
 * Wraps the e-shop endpoints of ApiService. Each suspend method makes one call inside safeApiCall
 * and gives the caller a ResultApi rather than the raw response, so callers branch on that result.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.EshopProfile
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangePasswordRequestDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall
import okhttp3.ResponseBody

class EshopRepository(private val apiService: ApiService) {

    suspend fun getEshopProfile(): ResultApi<EshopProfile> =
        safeApiCall { apiService.getEshopProfile() }

    suspend fun changeEshopPassword(params: ChangePasswordRequestDTO): ResultApi<MessageDTO> =
        safeApiCall { apiService.changeEshopPassword(params) }

    /**
     * Typed as ResultApi<out Any>, so callers learn success or failure but get no typed body back.
     */
    suspend fun doMergeEshopAccounts(msisdn: String): ResultApi<out Any> =
        safeApiCall { apiService.doMergeEshopAccounts(msisdn) }

    /**
     * The PDF arrives as a nullable raw ResponseBody; reading and saving its bytes is left to the
     * caller.
     */
    suspend fun downloadPdf(orderNumber: String): ResultApi<out ResponseBody?> =
        safeApiCall { apiService.loadPdf(orderNumber) }

}
