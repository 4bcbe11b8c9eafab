package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.OneTimeInternetPackagesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ServiceSearchDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ServiceCategoryDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServicePlugDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceCategoryApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServiceRequestDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall
import retrofit2.HttpException

/** The service catalogue of a number, its active services and the connecting or disconnecting of a service. */
class UserServicesRepository(private val apiService: ApiService) {

    suspend fun getUserServices(msisdn: String, countryCode: String): ResultApi<ServiceCategoryDTO> =
        safeApiCall { apiService.getUserServices(msisdn, countryCode) }

    suspend fun setServicePlug(body: ServiceRequestDTO): ResultApi<ServicePlugDTO> =
        safeApiCall { apiService.setServicePlug(body) }

    suspend fun setServiceUnplug(body: ServiceRequestDTO): ResultApi<ServicePlugDTO> =
        safeApiCall { apiService.setServiceUnplug(body) }

    /** A refusal (a status other than 2xx) fails as the HTTP error it is. */
    suspend fun getActiveServices(msisdn: String): ResultApi<ServiceCategoryApiModel> =
        safeApiCall { apiService.getActiveServices(msisdn).let { if (it.isSuccessful) it.body() ?: ServiceCategoryApiModel(null, null) else throw HttpException(it) } }

    suspend fun getOneTimeInternetDetail(msisdn: String): ResultApi<OneTimeInternetPackagesDTO> =
        safeApiCall { apiService.getOneTimeInternetDetail(msisdn) }

    /** The rules of the service search: the fewest letters it takes and the text shown below them. */
    suspend fun getServiceSearch(msisdn: String): ResultApi<ServiceSearchDTO> =
        safeApiCall { apiService.getServiceSearch(mapOf("msisdn" to msisdn)) }
}
