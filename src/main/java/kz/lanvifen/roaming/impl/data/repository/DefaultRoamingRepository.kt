/*
 * Fetches the roaming countries, the roaming form for a country and a service's details, and maps
 * the API models into domain models. Each public method wraps its work in call, so an exception
 * from the request or the mapping becomes a Response.Failure built by BaseErrorMapper. The form
 * and details requests first read the phone number from UserRepository.
 */
package kz.lanvifen.roaming.impl.data.repository

import kz.lanvifen.roaming.impl.data.api.RoamingApi
import kz.lanvifen.roaming.impl.data.model.ButtonApiModel
import kz.lanvifen.roaming.impl.data.model.ButtonSheetApiModel
import kz.lanvifen.roaming.impl.data.model.RoamingDetailsItemApiModel
import kz.lanvifen.roaming.impl.data.model.RoamingFormApiModel
import kz.lanvifen.roaming.impl.data.model.RoamingServicePriceApiModel
import kz.lanvifen.roaming.impl.domain.model.ButtonAction
import kz.lanvifen.roaming.impl.domain.model.Country
import kz.lanvifen.roaming.impl.domain.model.RoamingBottomSheetData
import kz.lanvifen.roaming.impl.domain.model.RoamingButton
import kz.lanvifen.roaming.impl.domain.model.RoamingConditionsData
import kz.lanvifen.roaming.impl.domain.model.RoamingDefaultService
import kz.lanvifen.roaming.impl.domain.model.RoamingDetailsItemData
import kz.lanvifen.roaming.impl.domain.model.RoamingForm
import kz.lanvifen.roaming.impl.domain.model.RoamingPack
import kz.lanvifen.roaming.impl.domain.model.RoamingServiceNotificationData
import kz.lanvifen.roaming.impl.domain.model.RoamingServicePriceData
import kz.lanvifen.roaming.impl.domain.model.RoamingServiceResourcesData
import kz.lanvifen.roaming.impl.domain.model.RoamingServiceScrollInfoData
import kz.lanvifen.roaming.impl.domain.model.RoamingServiceStatusInfoData
import kz.lanvifen.user.api.domain.repository.UserRepository
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.error.BaseErrorMapper

/** The roaming form's calls for the number in use, their answers mapped; a failure comes back as the domain error. */
class DefaultRoamingRepository(
    private val api: RoamingApi,
    private val userRepository: UserRepository,
    private val baseErrorMapper: BaseErrorMapper,
) : kz.lanvifen.roaming.impl.domain.repository.RoamingRepository {

    /**
     * runCatching catches any Throwable from block, both the request and the mapping after it.
     * fold turns a value into Success and the throwable into a mapped Failure.
     */
    private suspend fun <T> call(block: suspend () -> T): Response<T> =
        runCatching { block() }.fold({ Response.Success(it) }, { Response.Failure(baseErrorMapper.map(it)) })

    /**
     * Each country is copied field by field, and an empty list comes back as a Success with no
     * countries.
     */
    override suspend fun getCountries() = call {
        api.getCountries().availableCountries.map { Country(it.countryCode, it.name, it.icon) }
    }

    /**
     * The phone number is read inside call, so a failure to get it also comes back as a Failure.
     */
    override suspend fun getRoamingFormData(countryCode: String) = call {
        api.getRoamingForm(userRepository.getPhoneNumber(), countryCode).data.toForm()
    }

    override suspend fun getRoamingDetailsById(serviceId: String) = call {
        api.getRoamingDetails(userRepository.getPhoneNumber(), serviceId).data.items.map { it.toItem() }
    }

    /**
     * Packages may be absent. When they are null, packs is an empty list and packsTitle is null.
     */
    private fun RoamingFormApiModel.toForm() = RoamingForm(
        title = title,
        resources = resources.items.map { RoamingForm.ResourceData(it.title, it.value) },
        resourcesTitle = resources.title,
        packs = packages?.items.orEmpty().map { pack ->
            RoamingPack(pack.id, pack.title, pack.buttonText, pack.resources.map { RoamingServiceResourcesData(it.icon, it.text) })
        },
        packsTitle = packages?.title,
        defaultServices = defaultServices.map {
            // A service without a bottom sheet gets one built from its own title and subtitle with
            // null buttons, so every default service has a sheet.
            RoamingDefaultService(it.id, it.title, it.subtitle, it.isEnabled,
                it.bottomSheet?.toSheet() ?: RoamingBottomSheetData(it.title, it.subtitle, null), it.howItWorksText)
        },
    )

    /**
     * A missing title or subtitle becomes an empty string. Each button's action text, with null
     * passed as empty, goes through ButtonAction.getActionByTextOrDefault, and null buttons stay
     * null.
     */
    private fun ButtonSheetApiModel.toSheet() = RoamingBottomSheetData(
        title.orEmpty(), subtitle.orEmpty(),
        buttons?.map { RoamingBottomSheetData.RoamingButton(ButtonAction.getActionByTextOrDefault(it.action.orEmpty()), it.text) },
    )

    /**
     * Plain detail buttons keep their raw action text, unlike sheet buttons, whose action is
     * matched to a ButtonAction.
     */
    private fun ButtonApiModel.toButton() = RoamingButton(action, text)

    private fun RoamingServicePriceApiModel.toPrice() = RoamingServicePriceData(icon, price, description)

    /**
     * Every optional part stays null when the API omits it, and each present part is mapped one to
     * one.
     */
    private fun RoamingDetailsItemApiModel.toItem() = RoamingDetailsItemData(
        id = id,
        title = title,
        subtitle = subtitle,
        buttonSheet = buttonSheet?.toSheet(),
        description = description,
        servicePrice = servicePrice?.toPrice(),
        serviceScrollInfo = serviceScrollInfo?.let { RoamingServiceScrollInfoData(it.title, it.subtitle) },
        bannerUrl = bannerUrl,
        showConditions = showConditions?.let { RoamingConditionsData(it.button, it.url) },
        buttons = buttons?.map { it.toButton() },
        statusInfo = statusInfo?.let { RoamingServiceStatusInfoData(it.status, it.text) },
        notification = notification?.let {
            // The notification's button is mapped like a sheet button, with its action text
            // matched through ButtonAction.
            RoamingServiceNotificationData(it.text, it.icon, RoamingBottomSheetData.RoamingButton(ButtonAction.getActionByTextOrDefault(it.button.action.orEmpty()), it.button.text))
        },
        resources = resources?.map { RoamingServiceResourcesData(it.icon, it.text) },
        priceInfo = priceInfo?.toPrice(),
        bottomSheets = bottomSheets?.map { it.toSheet() },
    )
}
