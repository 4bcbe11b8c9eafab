/*
 * Builds the single tariff card of the home page from a TariffData. The tariff's resourcesType,
 * matched against the constants below, picks one of four UI models. map first reads each nullable
 * field into an empty default and builds the shared link row and discount. It then hands each
 * resource row to circle or packageData. The mapper keeps no state between calls.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main

import kz.evtedor.tele2.ui.authorized.main.domain.models.PackageResourcesData
import kz.evtedor.tele2.ui.authorized.main.domain.models.ResourceData
import kz.evtedor.tele2.ui.authorized.main.domain.models.main.NavigationItemsData
import kz.evtedor.tele2.ui.authorized.main.domain.models.main.TariffData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.CarryOverDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.CircleResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.InfoResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.LimitedResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.LimitedResourceIconActionUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.LinedResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.MagicDiscountUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.NavigationItemsDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.PackageResourcesDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.ResourceCircleDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.ResourceInfoDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.SemiCircleResourceDataUiModel

/**
 * Matched case-sensitively against resourcesType in map; any other spelling, or a null type, gets
 * no card.
 */
const val RESOURCES_TYPE_CIRCLE = "circle"
const val RESOURCES_TYPE_SEMI_CIRCLE = "semiCircle"
const val RESOURCES_TYPE_LINE = "line"
const val RESOURCES_TYPE_INFO = "info"

/**
 * Turns the tariff of the home page into the card its resourcesType names, for the resource view
 * binders: circles, semicircles, lined packages or plain figures. The links under the card are
 * those of [links] whose action the tariff lists in mainNavigationItems, in that order. An unknown
 * type gives no card.
 */
class MainCardsMapper {

    fun map(tariff: TariffData, links: List<NavigationItemsData>): Any? {
        val name = tariff.textTariffName.orEmpty()
        val status = tariff.textTariffStatus.orEmpty()
        val resources = tariff.resourcesData.orEmpty()
        // Nulls are dropped, and each remaining action takes the first link with that action;
        // actions with no link vanish. Example: items ["a", null, "x", "b"] with links for b and a
        // give [a, b].
        val navigation = tariff.mainNavigationItems.orEmpty().filterNotNull()
            .mapNotNull { action -> links.firstOrNull { it.action == action } }
            .map { NavigationItemsDataUiModel(it.caption, it.iconUrl, it.action) }
        // A null, empty or blank date gives no discount rather than an empty one.
        val discount = tariff.discountExpiredDate?.takeIf { it.isNotBlank() }?.let { MagicDiscountUiModel(it) }
        return when (tariff.resourcesType) {
            // Only this card carries the resources status, the carry-over block and the 5G circle.
            // tariffStatus takes resourcesStatus, while textTariffStatus takes the text status.
            RESOURCES_TYPE_CIRCLE -> CircleResourceDataUiModel(
                tariffName = name,
                textTariffStatus = status,
                tariffStatus = tariff.resourcesStatus.orEmpty(),
                magicDiscountUiModel = discount,
                carryOverDataUiModel = tariff.carryOverData?.let { CarryOverDataUiModel(it.icon, it.title, it.action) },
                resource5G = tariff.resource5G?.let { ResourceCircleDataUiModel(it.title, it.subtitle, it.remainPercent, it.icon) },
                list = resources.map(::circle),
                navigationItemsDataUiModels = navigation
            )
            // Same circle rows as the circle card, but with no discount, resources status,
            // carry-over or 5G.
            RESOURCES_TYPE_SEMI_CIRCLE -> SemiCircleResourceDataUiModel(name, status, resources.map(::circle), navigation)
            // Each row keeps its type, empty when null, and has package details only when the
            // resource has data.
            RESOURCES_TYPE_LINE -> LinedResourceDataUiModel(
                tariffName = name,
                tariffStatus = status,
                list = resources.map { LimitedResourceDataUiModel(it.type.orEmpty(), it.data?.let(::packageData)) },
                navigationItemsDataUiModels = navigation
            )
            // Rows are plain title and value pairs; this card takes the discount but no link row.
            RESOURCES_TYPE_INFO -> InfoResourceDataUiModel(
                tariffName = name,
                tariffStatus = status,
                list = resources.map { ResourceInfoDataUiModel(it.title, it.value) },
                magicDiscountUiModel = discount
            )
            else -> null
        }
    }

    /**
     * Shared by the circle and semicircle cards; the 5G circle is built inline from the same four
     * fields.
     */
    private fun circle(resource: ResourceData) =
        ResourceCircleDataUiModel(resource.title, resource.subtitle, resource.remainPercent, resource.icon)

    /**
     * Copies each field as it is; an absent icon button stays null.
     */
    private fun packageData(data: PackageResourcesData) = PackageResourcesDataUiModel(
        id = data.id,
        title = data.title,
        notice = data.notice,
        remainText = data.remainText,
        expiredText = data.expiredText,
        remainPercent = data.remainPercent,
        remaining = data.remaining,
        action = data.action,
        iconButton = data.iconButton?.let { LimitedResourceIconActionUiModel(it.icon, it.action) }
    )
}
