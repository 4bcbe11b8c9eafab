/*
 * Holds a title and a status string as one kind of UIBaseDailyPacket, with value-based equality.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class UIDailyPacketValueUI (
    val title: String,
    val status: String
) : UIBaseDailyPacket()
