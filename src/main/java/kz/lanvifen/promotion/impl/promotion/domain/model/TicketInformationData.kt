/*
 * Ticket detail model that the repository returns for ticket lookup and creation; the image and
 * additions may be null, and the nested button carries an action, label and active flag.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

data class TicketInformationData(
    val id: String,
    val header: String,
    val title: String,
    val subTitle: String,
    val qrCode: String,
    val imageUrl: String?,
    val ticketAdditionsInformation:List<TicketAdditionsInformationData>?,
    val externalLink:String,
    val button: Button
){
    class Button(
        val action: String,
        val title: String,
        val isActive:Boolean
    )
}
