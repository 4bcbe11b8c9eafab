/*
 * Describes one roaming detail entry. Every field is nullable, so consumers must cope with any
 * part being absent from the payload.
 */
package kz.lanvifen.roaming.impl.data.model

/**
 * servicePrice and priceInfo share one type, and buttonSheet holds a single sheet while
 * bottomSheets holds a list of the same type.
 */
data class RoamingDetailsItemApiModel(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val buttonSheet: ButtonSheetApiModel?,
    val description: String?,
    val servicePrice: RoamingServicePriceApiModel?,
    val serviceScrollInfo: RoamingServiceScrollInfoApiModel?,
    val bannerUrl: String?,
    val showConditions: RoamingConditionsApiModel?,
    val buttons: List<ButtonApiModel>?,
    val statusInfo: RoamingServiceStatusInfoApiModel?,
    val notification: RoamingServiceNotificationApiModel?,
    val resources: List<RoamingServiceResourcesApiModel>?,
    val priceInfo: RoamingServicePriceApiModel?,
    val bottomSheets: List<ButtonSheetApiModel>?
)
