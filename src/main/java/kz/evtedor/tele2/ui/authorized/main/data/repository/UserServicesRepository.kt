package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.ServiceCategoryDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServicePlugDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServiceRequestDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** The service catalogue of a number and the connecting or disconnecting of a service. */
class UserServicesRepository(private val apiService: ApiService) {

    suspend fun getUserServices(msisdn: String, countryCode: String): ResultApi<ServiceCategoryDTO> =
        safeApiCall { apiService.getUserServices(msisdn, countryCode) }

    suspend fun setServicePlug(body: ServiceRequestDTO): ResultApi<ServicePlugDTO> =
        safeApiCall { apiService.setServicePlug(body) }

    suspend fun setServiceUnplug(body: ServiceRequestDTO): ResultApi<ServicePlugDTO> =
        safeApiCall { apiService.setServiceUnplug(body) }
}
