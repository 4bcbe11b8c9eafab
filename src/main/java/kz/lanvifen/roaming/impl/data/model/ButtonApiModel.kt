package kz.lanvifen.roaming.impl.data.model

/** A button of a roaming service: the action it runs and its text. */
data class ButtonApiModel(
    val action: String?,
    val text: String?
)
