package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.otp.MfsOtpApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsCategoriesApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsDefaultPaymentFormApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsFeeCalculationResponseApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentFormApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentSourceApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentConfirmationRequestApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentConfirmationWrapperResponseApi
import kz.zalvafen.finance.data.model.refill.balance.RefillBalanceApiModel
import kz.zalvafen.finance.data.model.transfer.TransferConfirmationApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service payments (their categories, services, forms, fee and the payment with its SMS-code steps)
 * and the SMS-code steps of balance refills from a card. The paths of the list, form, fee and
 * payment are chosen here, as no line of the tree names them.
 */
interface PaymentDataSource {

    /** The categories and services under the category [code]; without one, the top ones. */
    @GET("mfs/payments/categories")
    suspend fun getCategories(@Query("code") code: String?): Response<MfsCategoriesApiModel>

    @GET("mfs/payments/services/{code}/form")
    suspend fun getForm(@Path("code") serviceCode: String, @Query("templateId") templateId: Int): Response<DataApiModel<MfsPaymentFormApiModel>>

    /** The numbers a payment may be made from, with their balances. */
    @GET("mfs/payments/pay-sources")
    suspend fun getPaySources(): Response<DataApiModel<MfsPaymentSourceApiModel>>

    @POST("mfs/payments/fee")
    suspend fun calculateFee(@Body form: MfsDefaultPaymentFormApiModel): Response<DataApiModel<MfsFeeCalculationResponseApiModel>>

    /** Registers the payment of a filled form; the SMS code (otp/{id}, confirm) carries it out. */
    @POST("mfs/payments")
    suspend fun createPayment(@Body form: MfsDefaultPaymentFormApiModel): Response<DataApiModel<MfsPaymentApiModel>>

    @POST("mfs/payments/otp/{id}")
    suspend fun getPaymentOtp(@Path("id") paymentId: Int): Response<DataApiModel<MfsOtpApiModel.OtpApiModel>>

    @POST("mfs/payments/confirm")
    suspend fun confirmPayment(@Body request: MfsPaymentConfirmationRequestApiModel): Response<MfsPaymentConfirmationWrapperResponseApi>

    @POST("mfs/refill-balance/otp/{id}")
    suspend fun getRefillBalanceOtp(@Path("id") invoiceId: Int): Response<DataApiModel<RefillBalanceApiModel>>

    @POST("mfs/refill-balance/confirm")
    suspend fun confirmRefillBalance(@Body request: TransferConfirmationApiModel): Response<DataApiModel<RefillBalanceApiModel>>
}
