package kz.evtedor.tele2.ui.authorized.main.data.models.devices

/** The backend's answer to a device registration change: the text shown to the user. */
data class DeviceMessageDTO(
    val message: String?
)
