/*
 * Daily packet row holding a title, a subtitle and a status string.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class UIDailyPacketSubtitleValueUI(
    val title: String,
    val subtitle: String,
    val status: String
) : UIBaseDailyPacket()
