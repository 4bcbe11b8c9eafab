package kz.lanvifen.settings.impl.deleteaccount.data.network

import retrofit2.Response
import retrofit2.http.DELETE

interface DeleteAccountNetworkDataSource {

    /** Deletes the account the access token was issued to, with its password and profile. */
    @DELETE("v1/user/profile")
    suspend fun deleteAccount(): Response<Unit>
}
