/*
 * Carries an offer status's title, subtitle, image link, button label and button target from JSON
 * through Gson, and a field is null when its key is missing.
 */
package kz.lanvifen.foryou.impl.data.model

import com.google.gson.annotations.SerializedName

data class OfferStatusDataApiModel(
    @SerializedName("buttonName")
    val buttonName: String?,
    @SerializedName("buttonTo")
    val buttonTo: String?,
    @SerializedName("imageLink")
    val imageLink: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
)
