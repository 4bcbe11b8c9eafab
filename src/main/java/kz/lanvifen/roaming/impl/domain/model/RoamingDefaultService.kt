/*
 * Describes a service and its bottom sheet; isEnabled is a var, so toggling it changes this
 * instance.
 */
package kz.lanvifen.roaming.impl.domain.model

data class RoamingDefaultService(
    val id: String,
    val title: String,
    val subtitle: String,
    var isEnabled: Boolean,
    val bottomSheetData: RoamingBottomSheetData,
    val howItWorksText: String?
)
