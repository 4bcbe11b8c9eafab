/*
 * Declares the Retrofit endpoints of the location-sharing group. One call reads the whole group
 * inside the core data envelope. Four commands answer with an empty-bodied Response, leaving the
 * caller to decide what a failed status means.
 */
package kz.lanvifen.childonmap.impl.data.network

import kz.lanvifen.childonmap.impl.data.model.ChildOnMapGroupApiModel
import kz.lanvifen.childonmap.impl.data.model.OtpApiModel
import kz.lanvifen.childonmap.impl.data.model.SendInvitationApiModel
import kz.zalvafen.core.api.model.DataApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ChildOnMapNetworkDataSource {

    @GET("v1/child-on-map/group")
    suspend fun getGroup(): DataApiModel<ChildOnMapGroupApiModel>

    @POST("v1/child-on-map/invitations")
    suspend fun sendInvitation(@Body body: SendInvitationApiModel): Response<Unit>

    @DELETE("v1/child-on-map/invitations/{id}")
    suspend fun cancelInvitation(@Path("id") id: Int): Response<Unit>

    @POST("v1/child-on-map/otp")
    suspend fun checkOtp(@Body body: OtpApiModel): Response<Unit>

    /**
     * The member is named by phone number in the path, unlike cancelInvitation, which takes the
     * invitation id.
     */
    @DELETE("v1/child-on-map/members/{msisdn}")
    suspend fun remove(@Path("msisdn") msisdn: String): Response<Unit>
}
