/*
 * Plain Gson target that maps three JSON keys to read-only strings; unlike its neighbours, it is
 * not Parcelable.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

class FaqDetailDTO(
    @SerializedName("detailLabel") val detailLabel: String,
    @SerializedName("detailSublabel") val detailSublabel: String,
    @SerializedName("detailDescription") val detailDescription: String
) {
}
