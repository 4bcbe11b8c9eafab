/*
 * Gson-mapped details of one ticket. The QR code, image, link, extra information list and button
 * may be absent, so their fields are nullable.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

import com.google.gson.annotations.SerializedName

data class TicketInformationApiModel(
    val id: String,
    val header: String,
    val title: String,
    val subTitle: String,
    val qrCode: String?,
    val imageUrl: String?,
    val externalLink: String?,
    val ticketInformations: List<TicketAdditionsInformationApiModel>?,
    @SerializedName("button")
    val button: Button?,
) {
    /**
     * Every Button field is nullable, so callers must handle a missing action, title or active
     * flag.
     */
    class Button(
        @SerializedName("action")
        val action: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("isActive")
        val isActive: Boolean?,
    )
}
