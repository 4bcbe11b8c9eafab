package kz.zalvafen.eshop.data.models.verification

import com.google.gson.annotations.SerializedName

/**
 * The liveness result for the buyer's order: the check's id when it passed, none when it failed.
 */
data class FaceVerificationRequestModel(
    @SerializedName("userId") val userId: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("faceVerificationId") val faceVerificationId: String?,
)
