/*
 * Fetches FAQ lists, support phone numbers and the shop main-page template from a network source,
 * converts API models into domain models with injected mappers, and reads the selected city name
 * from local storage. Most methods wrap the result in Response, so both API-level errors and
 * thrown exceptions reach callers as Response.Failure. The template method is the exception to
 * this and returns the mapped model directly.
 */
package kz.zalvafen.eshop.data.repository

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response
import kz.zalvafen.eshop.data.mapper.content.FaqApiModelMapper
import kz.zalvafen.eshop.data.mapper.content.ShopMainPageTemplateApiModelMapper
import kz.zalvafen.eshop.data.mapper.content.SupportContactNumberApiModelMapper
import kz.zalvafen.eshop.data.source.EshopContentsNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.domain.models.content.FaqData
import kz.zalvafen.eshop.domain.models.content.ShopMainPageTemplate
import kz.zalvafen.eshop.domain.models.content.SupportContactNumberData
import kz.zalvafen.eshop.domain.repository.EshopMainPageRepository

class DefaultEshopMainPageRepository(
    private val networkDataSource: EshopContentsNetworkDataSource,
    private val faqApiModelMapper: FaqApiModelMapper,
    private val eshopLocalDataSource: EshopLocalDataSource,
    private val supportContactNumberApiModelMapper: SupportContactNumberApiModelMapper,
    private val apiExceptionHandler: ApiExceptionHandler,
    private val shopMainPageTemplateApiModelMapper: ShopMainPageTemplateApiModelMapper,
    private val contextIO: CoroutineContext = Dispatchers.IO
): EshopMainPageRepository {
    /**
     * A null data payload becomes an empty list rather than a failure. An API error is passed
     * through the exception handler, and its result is wrapped in a new Exception.
     */
    override suspend fun getFaq(): Response<List<FaqData>> {
        return try {
            networkDataSource.getFaq().map(
                success = { result ->
                    Response.Success(result.data?.map { faqApiModelMapper.map(it) } ?: listOf())
                },
                error = { error ->
                    Response.Failure(Exception(apiExceptionHandler.getValidationErrorOrDefault(error)))
                }
            )
        } catch (e: Exception) {
            // Catches exceptions thrown while calling or mapping, so callers receive a Failure
            // instead of a crash.
            Response.Failure(e)
        }
    }

    /**
     * Follows the same mapping and error rules as getFaq, but reads the MNP FAQ endpoint.
     */
    override suspend fun getMnpFaq(): Response<List<FaqData>> {
        return try {
            networkDataSource.getMnpFaq().map(
                success = { result ->
                    Response.Success(result.data?.map { faqApiModelMapper.map(it) } ?: listOf())
                },
                error = { error ->
                    Response.Failure(Exception(apiExceptionHandler.getValidationErrorOrDefault(error)))
                }
            )
        } catch (e: Exception) {
            Response.Failure(e)
        }
    }

    override suspend fun getSupportContactInfo(isShop: Boolean): Response<List<SupportContactNumberData>> {
        return try {
            // A true value selects the shop contact endpoint; any other value selects the MNP
            // endpoint.
            val networkResponse = when (isShop) {
                true -> networkDataSource.getShopSupportContactNumbers()
                else -> networkDataSource.getMnpSupportContactNumbers()
            }
            networkResponse.map(
                success = { result ->
                    Response.Success(
                        data = result.data?.support?.map {
                            // The numbers are nested under data.support. If either level is null,
                            // the result is an empty list.
                            supportContactNumberApiModelMapper.map(it)
                        } ?: listOf()
                    )
                },
                error = { error ->
                    Response.Failure(
                        Exception(apiExceptionHandler.getValidationErrorOrDefault(error))
                    )
                }
            )
        } catch (e: Exception) {
            Response.Failure(e)
        }
    }

    override fun getSelectedCityName(): String? {
        // Reads synchronously from local storage and may return null when no city is stored.
        return eshopLocalDataSource.selectedCityName
    }

    override suspend fun getShopMainPageTemplate(): ShopMainPageTemplate {
        // There is no try/catch here. Network exceptions, and the NullPointerException from a null
        // data payload, propagate to the caller.
        val response = networkDataSource.getShopMainPageTemplate()
        return shopMainPageTemplateApiModelMapper.map(response.data!!)
    }
}
