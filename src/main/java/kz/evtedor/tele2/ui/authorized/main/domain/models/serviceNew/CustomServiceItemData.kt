/*
 * Gathers the parts of one service item: texts, prices, status, notification, resources,
 * conditions, banner and icon URLs, plus bottom-sheet and button models.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

/**
 * Every field is nullable; servicePrice and priceInfo share ServicePriceData, and buttonSheet
 * holds one sheet while bottomSheets holds a list.
 */
data class CustomServiceItemData(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val buttonSheet: ServiceBottomSheetData?,
    val description: String?,
    val servicePrice: ServicePriceData?,
    val serviceScrollInfo: ServiceScrollInfoData?,
    val bannerUrl: String?,
    val showConditions: ShowConditionsData?,
    val buttons: List<BottomSheetButtonsData>?,
    val statusInfo: ServiceStatusInfoData?,
    val notification: ServiceNotificationData?,
    val resources: List<ServiceResourcesData>?,
    val priceInfo: ServicePriceData?,
    val bottomSheets: List<ServiceBottomSheetData>?,
    val socialNetworkIconUrl: String?
)
