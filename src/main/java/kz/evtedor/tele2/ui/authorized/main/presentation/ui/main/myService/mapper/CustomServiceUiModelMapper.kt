/*
 * Converts repository service items into UI models field by field, keeping the list's order and
 * size. Plain values are copied as they are. Nested objects go through the private helpers or
 * inline constructors. The price, button and sheet helpers are reused wherever that kind of data
 * appears, so changing one helper changes every place that calls it. The mapper keeps no state.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.mapper

import kz.evtedor.tele2.common.Mapper
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.BottomSheetButtonsData
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.CustomServiceItemData
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.ServiceBottomSheetData
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.ServicePriceData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.BottomSheetButtonsUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServiceBottomSheetUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServiceNotificationUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServicePriceUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServiceResourcesUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServiceScrollInfoUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServiceStatusInfoUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ShowConditionsUiModel

/**
 * Converts the services the repository returns into their UI models, one item each, in order.
 * Null nested objects and lists stay null.
 */
class CustomServiceUiModelMapper : Mapper<List<CustomServiceItemData>, List<CustomServiceItemUiModel>>() {

    /**
     * An empty input gives an empty list. Optional objects go through ?.let and optional lists
     * through ?.map, so an empty source list maps to an empty list, not to null. The
     * notification's button is passed to mapButton without a null check.
     */
    override fun map(from: List<CustomServiceItemData>) = from.map { item ->
        CustomServiceItemUiModel(
            id = item.id,
            title = item.title,
            subtitle = item.subtitle,
            buttonSheet = item.buttonSheet?.let(::mapSheet),
            description = item.description,
            servicePrice = item.servicePrice?.let(::mapPrice),
            serviceScrollInfo = item.serviceScrollInfo?.let { ServiceScrollInfoUiModel(it.title, it.subtitle) },
            bannerUrl = item.bannerUrl,
            showConditions = item.showConditions?.let { ShowConditionsUiModel(it.button, it.url) },
            buttons = item.buttons?.map(::mapButton),
            statusInfo = item.statusInfo?.let { ServiceStatusInfoUiModel(it.status, it.text) },
            notification = item.notification?.let { ServiceNotificationUiModel(it.text, it.icon, mapButton(it.button)) },
            resources = item.resources?.map { ServiceResourcesUiModel(it.icon, it.text) },
            priceInfo = item.priceInfo?.let(::mapPrice),
            bottomSheets = item.bottomSheets?.map(::mapSheet),
            socialNetworkIconUrl = item.socialNetworkIconUrl
        )
    }

    /**
     * Serves both servicePrice and priceInfo, so both come out in the same ServicePriceUiModel
     * shape. The values are passed by position, so they must follow the constructor's order of
     * icon, price and description.
     */
    private fun mapPrice(price: ServicePriceData) = ServicePriceUiModel(price.icon, price.price, price.description)

    /**
     * Serves the item's buttons, each sheet's buttons and the notification's button. enabled is
     * copied as is, and the screens treat only false as disabled.
     */
    private fun mapButton(button: BottomSheetButtonsData) =
        BottomSheetButtonsUiModel(button.action, button.text, button.enabled)

    /**
     * Serves the single buttonSheet and every entry of bottomSheets. A sheet whose button list is
     * null keeps it null, and its buttons are mapped in order.
     */
    private fun mapSheet(sheet: ServiceBottomSheetData) =
        ServiceBottomSheetUiModel(sheet.action, sheet.title, sheet.subtitle, sheet.buttons?.map(::mapButton))
}
