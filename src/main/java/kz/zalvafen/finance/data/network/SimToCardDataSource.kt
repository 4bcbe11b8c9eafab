/*
 * Retrofit declarations behind DefaultSimToCardRepository: suggested sums, the fee for an amount,
 * the transfer record, an SMS code for that transfer's id, and its confirmation. The fee and
 * transfer calls post the same SimToCardRequestApiModel, which the repository builds from the
 * amount alone.
 */
package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.otp.MfsOtpApiModel
import kz.zalvafen.finance.data.model.payment.regular.MfsFeeCalculationResponseApiModel
import kz.zalvafen.finance.data.model.transfer.SimToCardRequestApiModel
import kz.zalvafen.finance.data.model.transfer.SimToCardTransferApiModel
import kz.zalvafen.finance.data.model.transfer.SuggestionApiModel
import kz.zalvafen.finance.data.model.transfer.TransferConfirmationApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Withdrawals from the phone balance to a bank card.
 */
interface SimToCardDataSource {

    @GET("mfs-transfers/sim-to-card/suggestions")
    suspend fun getSuggestions(): Response<DataApiModel<SuggestionApiModel>>

    @POST("mfs-transfers/sim-to-card/fee")
    suspend fun calculateFee(@Body request: SimToCardRequestApiModel): Response<DataApiModel<MfsFeeCalculationResponseApiModel>>

    /**
     * Posts to the base sim-to-card path and returns a transfer with an id; getOtp and the
     * transferId of the confirm body both take a transfer id of this kind.
     */
    @POST("mfs-transfers/sim-to-card")
    suspend fun calculateTransfer(@Body request: SimToCardRequestApiModel): Response<DataApiModel<SimToCardTransferApiModel>>

    /**
     * The transfer id goes in the URL path, not in a body.
     */
    @POST("mfs-transfers/sim-to-card/otp/{id}")
    suspend fun getOtp(@Path("id") transferId: Int): Response<DataApiModel<MfsOtpApiModel.OtpApiModel>>

    @POST("mfs-transfers/sim-to-card/confirm")
    suspend fun confirmTransfer(@Body request: TransferConfirmationApiModel): Response<DataApiModel<SimToCardTransferApiModel>>
}
