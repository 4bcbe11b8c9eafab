/*
 * Declares the two Retrofit calls for one agreement, both taking the code in the path: GET reads
 * the agreement and POST accepts it. Both answer with the same envelope, in which every field may
 * be null.
 */
package kz.lanvifen.agreements.impl.data.network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * [code] is the agreement's StatusCode value.
 */
interface AgreementsNetworkDataSource {

    @GET("v1/agreements/{code}")
    suspend fun getAgreement(@Path("code") code: String): AgreementResponse

    /**
     * The answer carries the agreement's state after the POST, so the repository reads whether it
     * was accepted from this body.
     */
    @POST("v1/agreements/{code}")
    suspend fun agree(@Path("code") code: String): AgreementResponse

    class AgreementResponse(val data: AgreementApiModel?)

    class AgreementApiModel(
        val agreed: Boolean?,
        val title: String?,
        val text: String?,
        val buttonText: String?,
        val iconUrl: String?
    )
}
