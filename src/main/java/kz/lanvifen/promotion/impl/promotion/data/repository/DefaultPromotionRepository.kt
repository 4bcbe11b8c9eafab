/*
 * Turns promotion and ticket calls on the network data source into the app's Response type.
 * Successful bodies become domain models through the injected mappers. Each public method runs
 * inside try/catch, so an exception thrown while fetching or mapping comes back as
 * Response.Failure instead of propagating. An HTTP 400 from the promotion or ticket-creation
 * endpoints has its error body parsed with Gson into a dedicated domain exception. Other error
 * codes become a plain Exception built from the ApiExceptionHandler. Calls share no mutable state,
 * only the injected collaborators.
 */
package kz.lanvifen.promotion.impl.promotion.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kz.lanvifen.promotion.impl.promotion.data.mapper.ErrorApiModelMapper
import kz.lanvifen.promotion.impl.promotion.data.mapper.PromotionMapper
import kz.lanvifen.promotion.impl.promotion.data.mapper.TicketApiModelMapper
import kz.lanvifen.promotion.impl.promotion.data.mapper.TicketInformationApiModelMapper
import kz.lanvifen.promotion.impl.promotion.data.model.BannerApiResponse
import kz.lanvifen.promotion.impl.promotion.data.model.ErrorDataResponse
import kz.lanvifen.promotion.impl.promotion.data.model.PromotionDataApiResponse
import kz.lanvifen.promotion.impl.promotion.data.model.TicketInformationDataResponse
import kz.lanvifen.promotion.impl.promotion.data.network.PromotionNetworkDataSource
import kz.lanvifen.promotion.impl.promotion.domain.exception.FarAwayFromMedeuException
import kz.lanvifen.promotion.impl.promotion.domain.exception.NewTicketNotAvailableException
import kz.lanvifen.promotion.impl.promotion.domain.model.Banner
import kz.lanvifen.promotion.impl.promotion.domain.model.Promotion
import kz.lanvifen.promotion.impl.promotion.domain.model.PromotionType
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData
import kz.lanvifen.promotion.impl.promotion.domain.repository.PromotionRepository
import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response

internal class DefaultPromotionRepository(
    private val dataSource: PromotionNetworkDataSource,
    private val gson: Gson,
    private val apiExceptionHandler: ApiExceptionHandler,
    private val promotionMapper: PromotionMapper,
    private val ticketApiModelMapper: TicketApiModelMapper,
    private val ticketInformationApiModelMapper: TicketInformationApiModelMapper,
    private val errorApiModelMapper: ErrorApiModelMapper
) : PromotionRepository {

    override suspend fun getPromotion(promotionType: PromotionType): Response<Promotion> {
        return try {
            // The enum is sent as its value string, the form the data source takes.
            val response = dataSource.getPromotion(promotionType.value)
            response.map(
                success = {
                    Response.Success(promotionMapper.map(it))
                },
                error = {
                    when (it.code()) {
                        // Only a 400 is read as a banner payload, so callers get
                        // FarAwayFromMedeuException with displayable content instead of a generic
                        // failure.
                        400 -> handleGetPromotionError(response)
                        else -> Response.Failure(getError(response))
                    }
                }
            )
        } catch (exception: Exception) {
            // Also covers failures thrown from inside the mapping or error-handling lambdas above.
            Response.Failure(exception)
        }
    }

    override suspend fun createTicket(
        ticketType: String,
        promotionType: PromotionType,
        partnerType: String?
    ): Response<TicketInformationData> {
        return try {
            // Both null and "" choose the overload without a partner, so an empty partner string
            // is never sent.
            val response = if (partnerType.isNullOrEmpty()) {
                dataSource.createTicket(
                    ticketType,
                    promotionType.value
                )
            } else {
                dataSource.createTicket(
                    ticketType,
                    promotionType.value,
                    partnerType
                )
            }
            response.map(
                success = { tickets ->
                    Response.Success(ticketInformationApiModelMapper.map(tickets.data))
                },
                error = {
                    when (it.code()) {
                        // A 400 is decoded as an ErrorDataResponse and reported as
                        // NewTicketNotAvailableException. Any other code falls back to getError.
                        400 -> handleTicketCreationError(it)
                        else -> Response.Failure(getError(it))
                    }
                }
            )
        } catch (exception: Exception) {
            Response.Failure(exception)
        }
    }

    override suspend fun getTicketById(
        ticketId: String,
        ticketType: String,
        promotionType: String
    ): Response<TicketInformationData> {
        return try {
            val response = dataSource.getTicketById(
                ticketId,
                ticketType,
                promotionType
            )
            // Unlike getPromotion and createTicket, every error code here, 400 included, goes
            // through getError with no special decoding.
            response.map(
                success = {
                    Response.Success(ticketInformationApiModelMapper.map(it.data))
                },
                error = {
                    Response.Failure(getError(response))
                }
            )
        } catch (exception: Exception) {
            Response.Failure(exception)
        }
    }

    override suspend fun getTickets(promotionType: String): Response<List<TicketData>> {
        return try {
            val response = dataSource.getTickets(promotionType)
            response.map(
                success = {
                    val ticketData = it.data.items.map { ticketDataApiModel ->
                        ticketApiModelMapper.map(ticketDataApiModel)
                    }
                    Response.Success(ticketData)
                },
                error = {
                    Response.Failure(getError(response))
                }
            )
        } catch (exception: Exception) {
            Response.Failure(exception)
        }
    }

    private fun handleGetPromotionError(
        response: retrofit2.Response<PromotionDataApiResponse>
    ): Response.Failure<Promotion> {
        // The anonymous TypeToken subclass captures the concrete type for Gson to deserialize
        // into.
        val tokenType = object : TypeToken<BannerApiResponse>() {}.type
        // Relies on a 400 response carrying an error body. If it is absent, the !! throws
        // NullPointerException instead of returning a Failure.
        val body = response.errorBody()!!
        // Gson reads the body straight from its character stream, so the error body can be
        // consumed only once.
        val bannerResponse: BannerApiResponse = gson.fromJson(body.charStream(), tokenType)
        // Only title, subTitle and imageUrl are copied from the response params into the domain
        // Banner.
        val banner = Banner(
            bannerResponse.params.title,
            bannerResponse.params.subTitle,
            bannerResponse.params.imageUrl
        )
        return Response.Failure(FarAwayFromMedeuException(banner))
    }

    private fun handleTicketCreationError(
        response: retrofit2.Response<TicketInformationDataResponse>
    ): Response.Failure<TicketInformationData> {
        val tokenType = object : TypeToken<ErrorDataResponse>() {}.type
        val body = response.errorBody()!!
        // The same pattern as the promotion handler, but the params go through errorApiModelMapper
        // before being wrapped.
        val errorResponse: ErrorDataResponse = gson.fromJson(body.charStream(), tokenType)
        return Response.Failure(
            NewTicketNotAvailableException(errorApiModelMapper.map(errorResponse.params))
        )
    }

    private fun getError(response: retrofit2.Response<*>): Exception {
        // Accepts any Retrofit response type and wraps whatever the handler returns for it in a
        // plain Exception.
        return Exception(apiExceptionHandler.getValidationErrorOrDefault(response))
    }
}
