/*
 * Loads resource exchange info for a subscriber number and turns the HTTP result into a domain
 * Response. A successful body goes through the exchange mapper. A 400 error body is parsed with
 * Gson into the API model: its params become a GetResourceExchangeException, and without params
 * its message becomes an ApiError. Any other error status becomes an Exception whose text comes
 * from the API exception handler.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository.exchangeResource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.mappers.ResourceExchangeApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.data.models.exchange.GetResourceAdjustOrExchangeApiModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.GetResourceAdjustOrExchangeDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.GetResourceExchangeException
import kz.evtedor.tele2.ui.authorized.main.domain.repository.ExchangeResourceInfoRepository
import kz.lanvifen.service.api.data.mapper.ServiceParamApiMapper
import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.error.ApiError

class DefaultExchangeResourceInfoRepository(
    private val apiService: ApiService,
    private val apiExceptionHandler: ApiExceptionHandler,
    internal val getResourceAdjustOrExchangeApiModelMapper: ResourceExchangeApiModelMapper,
    private val gson: Gson,
    private val serviceParamApiMapper: ServiceParamApiMapper
) : ExchangeResourceInfoRepository {

    override suspend fun execute(msisdn: String): kz.zalvafen.core.domain.Response<GetResourceAdjustOrExchangeDataModel> {
        return try {
            val response = apiService.getResourceExchange(msisdn)
            response.map(
                {
                    kz.zalvafen.core.domain.Response.Success(
                        getResourceAdjustOrExchangeApiModelMapper.map(
                            it
                        )
                    )
                },
                {
                    // A 400 response carries a structured error body with service params
                    if (it.code() == 400) {
                        handleException(response)
                    } else {
                        Response.Failure(getError(response))
                    }
                }
            )
        } catch (e: Exception) {
            // Any exception thrown by the network call, a mapper, or the error-body parsing in
            // handleException ends here as a Failure carrying that exception.
            Response.Failure(e)
        }
    }

    internal fun handleException(response: retrofit2.Response<GetResourceAdjustOrExchangeApiModel>): Response.Failure<GetResourceAdjustOrExchangeDataModel> {
        val type = object : TypeToken<GetResourceAdjustOrExchangeApiModel>() {}.type
        // If the error body is absent, the non-null assertion throws here, and execute turns that
        // into a Failure.
        val model = gson.fromJson<GetResourceAdjustOrExchangeApiModel>(response.errorBody()!!.charStream(), type)
        return if (model.params != null) {
            // The top-level code is copied into params before mapping, so the mapped service param
            // carries the server's error code.
            model.params.code = model.code
            val param = serviceParamApiMapper.map(model.params)

            Response.Failure(GetResourceExchangeException(param))
        } else {
            Response.Failure(ApiError(message = model.message))
        }
    }

    internal fun getError(response: retrofit2.Response<*>): Exception {
        // The message is the handler's validation error for this response, or its default text
        // when it finds none.
        return Exception(apiExceptionHandler.getValidationErrorOrDefault(response))
    }
}
