/*
 * Holds the data states of the ticket QR code screen, which here carry the fetched ticket
 * information.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.qrcode

import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData

internal sealed class TicketQrCodeViewState {
  data class TicketQrCodeFetched(val ticketInformation: TicketInformationData) : TicketQrCodeViewState()
}
