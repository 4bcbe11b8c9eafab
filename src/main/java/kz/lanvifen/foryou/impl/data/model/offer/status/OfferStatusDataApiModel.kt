/*
 * Gson target for offer status data: title, subtitle, image link, a single buttonName and buttonTo
 * pair, and a nullable list of OfferStatusButtonDataApiModel entries.
 */
package kz.lanvifen.foryou.impl.data.model.offer.status

import com.google.gson.annotations.SerializedName

internal data class OfferStatusDataApiModel(
    @SerializedName("buttonName")
    val buttonName: String?,
    @SerializedName("buttons")
    val buttons: List<OfferStatusButtonDataApiModel>?,
    @SerializedName("buttonTo")
    val buttonTo: String?,
    @SerializedName("imageLink")
    val imageLink: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?
)
