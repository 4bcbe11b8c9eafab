/*
 * Retrofit declarations behind DefaultTransferRepository: sender suggestions, the operator of a
 * recipient number, an access check by a credentials code, then fee, transfer, SMS code and
 * confirmation. The fee and transfer calls post the same FeeRequestApiModel, so one TransferForm
 * yields both request bodies. The transfer reply carries the id that the SMS code path and the
 * confirm body use.
 */
package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.TelecomOperatorWrapperApiModel
import kz.zalvafen.finance.data.model.access.AccessApiModel
import kz.zalvafen.finance.data.model.fee.FeeRequestApiModel
import kz.zalvafen.finance.data.model.fee.FeeResponseApiModel
import kz.zalvafen.finance.data.model.otp.MfsOtpApiModel
import kz.zalvafen.finance.data.model.transfer.SuggestionApiModel
import kz.zalvafen.finance.data.model.transfer.TransferCalculationResponse
import kz.zalvafen.finance.data.model.transfer.TransferConfirmationApiModel
import kz.zalvafen.finance.data.model.transfer.TransferConfirmationResponseApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Transfers from the phone balance to another number, with the lookups they rest on.
 */
interface TransferDataSource {

    @GET("mfs-transfers/suggestions")
    suspend fun getSuggestions(): Response<DataApiModel<SuggestionApiModel>>

    /**
     * The phone number is placed in the URL path rather than in the query.
     */
    @GET("mfs-transfers/operators/{msisdn}")
    suspend fun getOperator(@Path("msisdn") phone: String): Response<DataApiModel<TelecomOperatorWrapperApiModel>>

    /**
     * The credentials code also goes in the path; the reply says whether access is allowed, and
     * the repository throws when it is not.
     */
    @GET("mfs/access/{credentials}")
    suspend fun checkAccess(@Path("credentials") credentialsCode: String): Response<DataApiModel<AccessApiModel>>

    @POST("mfs-transfers/fee")
    suspend fun calculateFee(@Body request: FeeRequestApiModel): Response<DataApiModel<FeeResponseApiModel>>

    @POST("mfs-transfers/transfers")
    suspend fun calculateTransfer(@Body request: FeeRequestApiModel): Response<DataApiModel<TransferCalculationResponse>>

    @POST("mfs-transfers/transfers/otp/{id}")
    suspend fun getOtp(@Path("id") transferId: Int): Response<DataApiModel<MfsOtpApiModel.OtpApiModel>>

    @POST("mfs-transfers/transfers/confirm")
    suspend fun confirmTransfer(@Body request: TransferConfirmationApiModel): Response<DataApiModel<TransferConfirmationResponseApi>>
}
