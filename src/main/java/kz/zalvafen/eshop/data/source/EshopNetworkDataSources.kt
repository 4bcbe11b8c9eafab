package kz.zalvafen.eshop.data.source

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.eshop.data.models.authorization.AbonentApiModel
import kz.zalvafen.eshop.data.models.authorization.AuthorizationRequestModel
import kz.zalvafen.eshop.data.models.authorization.OtpApiModel
import kz.zalvafen.eshop.data.models.authorization.PhoneRequestModel
import kz.zalvafen.eshop.data.models.authorization.PhoneValidationApiModel
import kz.zalvafen.eshop.data.models.cart.CartApiModel
import kz.zalvafen.eshop.data.models.cart.CartDeliveryOptionRequestModel
import kz.zalvafen.eshop.data.models.cart.CartProductRequestModel
import kz.zalvafen.eshop.data.models.cart.PaymentTypeApiModel
import kz.zalvafen.eshop.data.models.cart.SelfPickupPointListApiModel
import kz.zalvafen.eshop.data.models.cart.TariffApiModel
import kz.zalvafen.eshop.data.models.cart.TariffListApiResponse
import kz.zalvafen.eshop.data.models.catalog.ProductDetailsApiModel
import kz.zalvafen.eshop.data.models.catalog.ProductResponse
import kz.zalvafen.eshop.data.models.content.CityApiModel
import kz.zalvafen.eshop.data.models.content.FaqApiModel
import kz.zalvafen.eshop.data.models.content.PhoneValidationTemplateApiModel
import kz.zalvafen.eshop.data.models.content.ShopMainPageTemplateApiModel
import kz.zalvafen.eshop.data.models.content.SupportContactsApiModel
import kz.zalvafen.eshop.data.models.esim.EsimOrderApiModel
import kz.zalvafen.eshop.data.models.esim.EsimOrderRequestModel
import kz.zalvafen.eshop.data.models.order.MnpOrderDetailsApiModel
import kz.zalvafen.eshop.data.models.order.MobileNumberSaleOrderDetailsApiModel
import kz.zalvafen.eshop.data.models.order.OrderApiModel
import kz.zalvafen.eshop.data.models.order.OrderResponse
import kz.zalvafen.eshop.data.models.order.OrderStatusResponse
import kz.zalvafen.eshop.data.models.order.ShopOrderApiRequestModel
import kz.zalvafen.eshop.data.models.order.ShopOrderDetailsApiModel
import kz.zalvafen.eshop.data.models.verification.FaceVerificationRequestModel
import kz.zalvafen.eshop.data.models.verification.ScannedDocumentRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The shop's catalogue: devices and the tariffs sold with orders. */
interface EshopCatalogNetworkDataSource {

    @GET("eshop/api/products")
    suspend fun getProducts(@Query("offset") offset: Int, @Query("limit") limit: Int): ProductResponse

    /** A device's page (path chosen here: no line of the tree names it). */
    @GET("eshop/api/products/{id}")
    suspend fun getProductById(@Path("id") productId: Int): DataApiModel<ProductDetailsApiModel>

    @GET("eshop/api/tariffs")
    suspend fun getTariffs(@Query("type") type: String): DataApiModel<TariffListApiResponse>

    @GET("eshop/api/tariffs/{id}")
    suspend fun getTariffById(@Path("id") tariffId: Int): DataApiModel<TariffApiModel>
}

/** A device's cart, named by the device id; its answers carry the cart's (basket) id. */
interface EshopCartNetworkDataSource {

    @POST("eshop/api/cart-products/{deviceId}")
    suspend fun addProductToCart(@Path("deviceId") deviceId: String, @Body body: CartProductRequestModel): CartApiModel

    @POST("eshop/api/cart-delivery/{deviceId}")
    suspend fun addDeliveryOptionToCart(@Path("deviceId") deviceId: String, @Body body: CartDeliveryOptionRequestModel): CartApiModel

    @PUT("eshop/api/cart-payment-type/{deviceId}")
    suspend fun addPaymentTypeToCart(@Path("deviceId") deviceId: String, @Query("paymentTypeId") paymentTypeId: Int): CartApiModel

    @GET("eshop/api/payment-types")
    suspend fun getPaymentTypes(): List<PaymentTypeApiModel>

    @GET("eshop/api/self-pickup-points")
    suspend fun getShopSelfPickUpPointList(): DataApiModel<SelfPickupPointListApiModel>
}

/** Orders made from a cart and their state. */
interface EshopOrdersNetworkDataSource {

    @POST("eshop/api/cart-orders/{cartId}")
    suspend fun createOrder(@Path("cartId") cartId: Int, @Body body: ShopOrderApiRequestModel): OrderResponse

    @GET("eshop/api/orders/{orderId}")
    suspend fun getShopOrderDetails(@Path("orderId") orderId: Long): DataApiModel<ShopOrderDetailsApiModel>

    @GET("eshop/api/mnp/orders/{orderId}")
    suspend fun getMnpOrderDetails(@Path("orderId") orderId: Long): DataApiModel<MnpOrderDetailsApiModel>

    @GET("eshop/api/number-sale/orders/{orderId}")
    suspend fun getMobileNumberSaleOrderDetails(@Path("orderId") orderId: Long): DataApiModel<MobileNumberSaleOrderDetailsApiModel>

    /** The answer's "retry-after" header says in how many seconds to ask again. */
    @GET("eshop/api/order-status/{orderId}")
    suspend fun checkOrderStatus(@Path("orderId") orderId: Long): Response<OrderStatusResponse.OrderStatusApiModel>

    @GET("eshop/api/user-orders/{userId}")
    suspend fun getOrderListByUserId(@Path("userId") userId: String): DataApiModel<List<OrderApiModel>>
}

/** The shop's texts: start page, FAQ, support numbers and the number check's template. */
interface EshopContentsNetworkDataSource {

    @GET("eshop/api/contents/main-page")
    suspend fun getShopMainPageTemplate(): DataApiModel<ShopMainPageTemplateApiModel>

    /** The cities the shop delivers to (path chosen here: no line of the tree names it). */
    @GET("eshop/api/contents/cities")
    suspend fun getCities(): DataApiModel<List<CityApiModel>>

    @GET("eshop/api/contents/faq")
    suspend fun getFaq(): Response<DataApiModel<List<FaqApiModel>>>

    @GET("eshop/api/contents/mnp-faq")
    suspend fun getMnpFaq(): Response<DataApiModel<List<FaqApiModel>>>

    @GET("eshop/api/contents/support")
    suspend fun getShopSupportContactNumbers(): Response<DataApiModel<SupportContactsApiModel>>

    @GET("eshop/api/contents/mnp-support")
    suspend fun getMnpSupportContactNumbers(): Response<DataApiModel<SupportContactsApiModel>>

    @GET("eshop/api/contents/phone-validation/{categoryId}")
    suspend fun getPhoneValidationTemplate(@Path("categoryId") categoryId: Int): DataApiModel<PhoneValidationTemplateApiModel>
}

/** The buyer's number: its checks and the SMS code that confirms it. */
interface EshopAuthorizationNetworkDataSource {

    /** 429 with a blockInterval while no new code may be sent. */
    @POST("eshop/api/auth/otp")
    suspend fun sendOtp(@Body body: PhoneRequestModel): Response<DataApiModel<OtpApiModel>>

    /** 400 when the code is wrong. */
    @POST("eshop/api/auth/token")
    suspend fun confirmOtp(@Body body: AuthorizationRequestModel): Response<Unit>

    /** 422 with the unmet requirements when the number may not order. */
    @POST("eshop/api/clients/validation")
    suspend fun validatePhoneNumber(@Body body: PhoneRequestModel): Response<PhoneValidationApiModel>

    @GET("eshop/api/abonents/{phone}")
    suspend fun isAbonent(@Path("phone") phone: String): DataApiModel<AbonentApiModel>
}

/** The buyer's identity document and liveness check for an order (orderType "mnp" or "sale"). */
interface EshopVerificationNetworkDataSource {

    /** The document as its scan read it, for the buyer's order; 422 when the shop refuses it. */
    @POST("eshop/api/document-verification/{orderType}")
    suspend fun sendScannedDocument(
        @Path("orderType") orderType: String,
        @Query("userId") userId: String,
        @Query("phone") phone: String,
        @Body body: ScannedDocumentRequestModel,
    ): Response<Unit>

    /** 403 when the check does not let the buyer order. */
    @POST("eshop/api/face-verification/{orderType}")
    suspend fun sendFaceVerification(
        @Path("orderType") orderType: String,
        @Body body: FaceVerificationRequestModel,
    ): Response<Unit>
}

/** The change of a subscriber's SIM to an eSIM: its order, named by the device's session. */
interface EshopEsimNetworkDataSource {

    /** Refused (422) unless the number is the operator's and the SMS code was confirmed for it. */
    @POST("eshop/api/esim/orders")
    suspend fun createEsimOrder(@Body body: EsimOrderRequestModel): DataApiModel<EsimOrderApiModel>

    /** 404 while the session has no eSIM order. */
    @GET("eshop/api/esim/orders/{sessionId}")
    suspend fun getEsimOrder(@Path("sessionId") sessionId: String): Response<DataApiModel<EsimOrderApiModel>>
}
