package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/**
 * A section row holding only a message text.
 */
data class UIDailyPacketMessageUI(
    val message: String
) : UIBaseDailyPacket()
