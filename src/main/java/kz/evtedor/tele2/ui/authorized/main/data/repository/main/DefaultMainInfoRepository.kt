/*
 * Implements MainInfoRepository with one ApiService call per method, each wrapped by safeApiCall.
 * The return types are inferred from the service calls, so they must still match the interface.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository.main

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.domain.repository.MainInfoRepository
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

class DefaultMainInfoRepository(private val apiService: ApiService) : MainInfoRepository {
    override suspend fun getMainInfo(msisdn: String) = safeApiCall { apiService.getMainInfo(msisdn) }
    override suspend fun getPopUps(msisdn: String) = safeApiCall { apiService.getPopUps(msisdn) }
    override suspend fun getOptionsMenu(msisdn: String) = safeApiCall { apiService.getOptionsMenu(msisdn) }
}
