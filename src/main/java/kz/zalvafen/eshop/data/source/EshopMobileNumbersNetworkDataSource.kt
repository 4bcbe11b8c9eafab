package kz.zalvafen.eshop.data.source

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.eshop.data.models.mobile.numbers.CategoryApiModel
import kz.zalvafen.eshop.data.models.mobile.numbers.MobileNumberApiModel
import kz.zalvafen.eshop.data.models.mobile.numbers.MobileNumbersRequestModel
import kz.zalvafen.eshop.data.models.mobile.numbers.NumberOrderRequestModel
import kz.zalvafen.eshop.data.models.order.OrderResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The numbers on sale and the orders for a number: a new one, or one moved to the operator (MNP).
 * The paths are chosen here: no line of the tree names them.
 */
interface EshopMobileNumbersNetworkDataSource {

    @GET("eshop/api/number-sale/categories")
    suspend fun getCategories(): DataApiModel<List<CategoryApiModel>>

    /** The first digits a number on sale can start with, "700" for one. */
    @GET("eshop/api/number-sale/prefixes")
    suspend fun getPrefixes(): DataApiModel<List<String>>

    @POST("eshop/api/number-sale/numbers")
    suspend fun getNumbers(@Body body: MobileNumbersRequestModel): DataApiModel<List<MobileNumberApiModel>>

    /** 409 when the number is no longer on sale. */
    @POST("eshop/api/number-sale/orders")
    suspend fun createNumberSaleOrder(@Body body: NumberOrderRequestModel): OrderResponse

    /** 409 when the number is already the operator's or has an order in progress. */
    @POST("eshop/api/mnp/orders")
    suspend fun createMnpOrder(@Body body: NumberOrderRequestModel): OrderResponse
}
