/*
 * Body of the refresh grant posted by AuthApiService.refreshToken; Gson writes the fields under
 * the snake_case names refresh_token and grant_type.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefreshTokenRequestDTO(
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("scope")
    val scope: String,
) : Parcelable
