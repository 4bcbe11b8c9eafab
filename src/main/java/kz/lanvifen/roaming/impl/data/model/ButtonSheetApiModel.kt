package kz.lanvifen.roaming.impl.data.model

/** A bottom sheet that asks before a roaming service action: its texts and buttons. */
data class ButtonSheetApiModel(
    val title: String?,
    val subtitle: String?,
    val buttons: List<ButtonApiModel>?
)
