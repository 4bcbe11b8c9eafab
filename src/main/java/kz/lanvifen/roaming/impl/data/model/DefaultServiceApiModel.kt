package kz.lanvifen.roaming.impl.data.model

/** A roaming service every number has, with the sheet that switches it and how it works. */
data class DefaultServiceApiModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val isEnabled: Boolean,
    val bottomSheet: ButtonSheetApiModel?,
    val howItWorksText: String?
)
