package kz.evtedor.tele2.ui.authorized.main.domain

/** The parts of the key a daily-packet section is grouped under: its title, icon and icon URL. */
typealias PacketTitle = String
typealias PacketIcon = String
typealias PacketIconUrl = String
