/*
 * Daily packet row pairing a title with a list of social network strings.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class UIDailyPacketIconsUI(
    val title: String,
    val socNetworks: List<String>,
) : UIBaseDailyPacket()
