package kz.lanvifen.csi.api.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The API's answer for a survey form, in its "data" envelope.
 */
data class CsiFeedback(
    @SerializedName("data") val data: CsiForm
)

/**
 * A survey form; the texts may be absent, the id and the top score are always sent.
 */
data class CsiForm(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("maxScore") val maxScore: Int,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("placeHolder") val placeHolder: String?,
)
