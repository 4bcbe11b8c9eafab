/*
 * Sends the service operation named by operationType for the current number and turns the HTTP
 * result into data or a thrown error. A success returns the body's message and mapped params, both
 * null when the body is missing. A failure body that parses and carries params becomes
 * ServicePlugException with the HTTP code. Any other failure becomes ApiError.
 */
package kz.lanvifen.service.impl.data

import com.google.gson.Gson
import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServiceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceResponseApiModel
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.ServiceResponseData
import kz.lanvifen.service.api.data.mapper.ServiceParamApiMapper
import kz.lanvifen.service.api.domain.exception.ServicePlugException
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.domain.error.ApiError

class DefaultServiceRepository(
    private val apiService: ApiService,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val serviceParamApiMapper: ServiceParamApiMapper,
    private val apiExceptionHandler: ApiExceptionHandler,
    private val gson: Gson
) : ServiceRepository {

    override suspend fun serviceOperation(serviceId: String, operationType: String): ServiceResponseData {
        val response = apiService.serviceOperation(
            operationType,
            ServiceRequestDTO(msisdn = getPhoneNumberUseCase.execute(), code = serviceId)
        )
        if (response.isSuccessful) {
            val body = response.body()
            return ServiceResponseData(body?.message, body?.params?.let { serviceParamApiMapper.map(it) })
        }
        // A missing, unreadable or non-JSON error body yields null instead of throwing, so the
        // fallback below still runs.
        val error = response.errorBody()?.charStream()?.let {
            runCatching { gson.fromJson(it, ServiceResponseApiModel::class.java) }.getOrNull()
        }
        // Without params, the message is the parsed body's message if present; otherwise it is the
        // validation error the handler extracts from the response.
        val params = error?.params ?: throw ApiError(message = error?.message ?: apiExceptionHandler.getValidationErrorOrDefault(response))
        throw ServicePlugException(response.code(), serviceParamApiMapper.map(params))
    }
}
