package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.otp.MfsOtpApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentConfirmationRequestApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsPaymentConfirmationWrapperResponseApi
import kz.zalvafen.finance.data.model.refill.balance.RefillBalanceApiModel
import kz.zalvafen.finance.data.model.transfer.TransferConfirmationApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The SMS-code steps of service payments and of balance refills from a card.
 */
interface PaymentDataSource {

    @POST("mfs/payments/otp/{id}")
    suspend fun getPaymentOtp(@Path("id") paymentId: Int): Response<DataApiModel<MfsOtpApiModel.OtpApiModel>>

    @POST("mfs/payments/confirm")
    suspend fun confirmPayment(@Body request: MfsPaymentConfirmationRequestApiModel): Response<MfsPaymentConfirmationWrapperResponseApi>

    @POST("mfs/refill-balance/otp/{id}")
    suspend fun getRefillBalanceOtp(@Path("id") invoiceId: Int): Response<DataApiModel<RefillBalanceApiModel>>

    @POST("mfs/refill-balance/confirm")
    suspend fun confirmRefillBalance(@Body request: TransferConfirmationApiModel): Response<DataApiModel<RefillBalanceApiModel>>
}
