/*
 * Fetches the service items for an id and the current number, then turns each API item into a
 * CustomServiceItemData. The two private map overloads share the work: the item mapper builds the
 * sheet and the button lists and calls the button mapper for every button, both those on the item
 * and those inside its sheet.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.CustomServiceItemApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceButtonApiModel
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.BottomSheetButtonsData
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.CustomServiceItemData
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.ServiceBottomSheetData
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.ServicePriceData
import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.ServiceStatusInfoData
import kz.evtedor.tele2.ui.authorized.main.domain.repository.CustomServiceRepository

/** Asks for the service of the current number and maps the parts its page answers with. */
class DefaultCustomServiceRepository(
    private val apiService: ApiService,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase
) : CustomServiceRepository {

    /**
     * A missing services list gives an empty result instead of failing; the number is asked of
     * GetPhoneNumberUseCase on each call.
     */
    override suspend fun getServiceByID(id: String): List<CustomServiceItemData> =
        apiService.getServiceByID(id, getPhoneNumberUseCase.execute()).services.orEmpty().map(::map)

    /**
     * Fields the reply does not carry, such as banner, resources and notification, are set to
     * null. A price string becomes a ServicePriceData with no icon or description, and the status
     * string fills both status and text of ServiceStatusInfoData.
     */
    private fun map(item: CustomServiceItemApiModel) = CustomServiceItemData(
        id = item.id,
        title = item.title,
        subtitle = item.subtitle,
        buttonSheet = item.buttonSheet?.let { sheet ->
            ServiceBottomSheetData(sheet.action, sheet.title, sheet.subtitle, sheet.buttons?.map(::map))
        },
        description = item.description,
        servicePrice = item.price?.let { ServicePriceData(icon = null, price = it, description = null) },
        serviceScrollInfo = null,
        bannerUrl = null,
        showConditions = null,
        buttons = item.buttons?.map(::map),
        statusInfo = item.status?.let { ServiceStatusInfoData(status = it, text = it) },
        notification = null,
        resources = null,
        priceInfo = null,
        bottomSheets = null,
        socialNetworkIconUrl = null
    )

    /**
     * Copies action, text and enabled one to one; used for the item's buttons and the sheet's
     * buttons alike.
     */
    private fun map(button: ServiceButtonApiModel) = BottomSheetButtonsData(button.action, button.text, button.enabled)
}
