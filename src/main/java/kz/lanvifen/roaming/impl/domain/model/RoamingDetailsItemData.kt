/*
 * Holds one roaming details item as an immutable data class. Every one of its fifteen fields is
 * nullable, so callers must handle any part being absent, the title included. Equality and copy
 * compare all fields.
 */
package kz.lanvifen.roaming.impl.domain.model

data class RoamingDetailsItemData(

    val id: String?,

    val title: String?,

    val subtitle: String?,

    val buttonSheet: RoamingBottomSheetData?,

    val description: String?,

    val servicePrice: RoamingServicePriceData?,

    val serviceScrollInfo: RoamingServiceScrollInfoData?,

    val bannerUrl: String?,

    val showConditions: RoamingConditionsData?,

    val buttons: List<RoamingButton>?,

    val statusInfo: RoamingServiceStatusInfoData?,

    val notification: RoamingServiceNotificationData?,

    val resources: List<RoamingServiceResourcesData>?,

    val priceInfo: RoamingServicePriceData?,

    val bottomSheets: List<RoamingBottomSheetData>?
)
