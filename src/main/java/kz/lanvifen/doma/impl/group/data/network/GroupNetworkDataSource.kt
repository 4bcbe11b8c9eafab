/*
 * Declares the Retrofit endpoints of the home-internet group, each suspending and returning the
 * core's DataApiModel wrapper. Reading, creating, changing and disbanding share one group path and
 * differ only by HTTP verb. Creation and change send the same settings body. Operations on a
 * single number put it in the path. The participant's accept, reject and leave calls send the
 * lead's number in a body instead.
 */
package kz.lanvifen.doma.impl.group.data.network

import kz.lanvifen.doma.impl.group.data.model.GroupDetailsApiModel
import kz.lanvifen.doma.impl.group.data.model.GroupResultApiModel
import kz.lanvifen.doma.impl.group.data.model.GroupSettingsApiModelRequest
import kz.lanvifen.doma.impl.group.data.model.LeadMsisdnApiModelRequest
import kz.zalvafen.core.api.model.DataApiModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface GroupNetworkDataSource {

    @GET("v1/home-internet/group")
    suspend fun getGroup(): DataApiModel<GroupDetailsApiModel>

    @POST("v1/home-internet/group")
    suspend fun createGroup(@Body body: GroupSettingsApiModelRequest): DataApiModel<GroupResultApiModel>

    @PUT("v1/home-internet/group")
    suspend fun changeGroup(@Body body: GroupSettingsApiModelRequest): DataApiModel<GroupResultApiModel>

    @DELETE("v1/home-internet/group")
    suspend fun disbandGroup(): DataApiModel<GroupResultApiModel>

    /**
     * The msisdn is placed as one path segment and URL-encoded by Retrofit, since the parameter is
     * not marked as encoded.
     */
    @PUT("v1/home-internet/group/router/{msisdn}")
    suspend fun changeRouter(@Path("msisdn") msisdn: String): DataApiModel<GroupResultApiModel>

    @POST("v1/home-internet/group/participants/{msisdn}")
    suspend fun addRecipient(@Path("msisdn") msisdn: String): DataApiModel<GroupResultApiModel>

    /**
     * A joined participant is removed under the participants path, while an invited number is
     * withdrawn under invitations below. The caller must pick the one that matches the member's
     * status.
     */
    @DELETE("v1/home-internet/group/participants/{msisdn}")
    suspend fun deleteParticipant(@Path("msisdn") msisdn: String): DataApiModel<GroupResultApiModel>

    @DELETE("v1/home-internet/group/invitations/{msisdn}")
    suspend fun cancelInvitation(@Path("msisdn") msisdn: String): DataApiModel<GroupResultApiModel>

    /**
     * Accept, reject and leave are POSTs whose body carries the lead's number, so they are
     * addressed by the lead and not by the participant's own number.
     */
    @POST("v1/home-internet/invitation/accept")
    suspend fun acceptInvitation(@Body body: LeadMsisdnApiModelRequest): DataApiModel<GroupResultApiModel>

    @POST("v1/home-internet/invitation/reject")
    suspend fun rejectInvitation(@Body body: LeadMsisdnApiModelRequest): DataApiModel<GroupResultApiModel>

    @POST("v1/home-internet/group/leave")
    suspend fun leaveGroup(@Body body: LeadMsisdnApiModelRequest): DataApiModel<GroupResultApiModel>
}
