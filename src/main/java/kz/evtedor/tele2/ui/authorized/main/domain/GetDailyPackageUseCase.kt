/*
 * Loads the daily package for a phone number and turns the repository's response into the UI
 * model. execute hands the repository call, a mapping lambda and LoadingType.PULL_TO_REFRESH to
 * the inherited launch. The mapping lambda fills in the top-level fields itself. It passes options
 * to getOptionsListDataFromDTO and resource sections to getPackageListDataFromDTO. The result
 * callback runs only with a fully built UIDailyPacketData.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kotlin.Triple
import kz.evtedor.tele2.ui.authorized.main.data.models.OptionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.ResourceSectionsDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ResourceRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIBaseDailyPacket
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketIconsUI
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketMessageUI
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketSubtitleValueUI
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketValueUI
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIOptionsItem
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

class GetDailyPackageUseCase(private val repos: ResourceRepository) :
    CoreLaunchUseCase<String, UIDailyPacketData>() {

    override fun execute(
        msisdn: String,
        result: (model: UIDailyPacketData) -> Unit
    ) {
        // The first lambda fetches the data and the second maps it. If the fetched data is null,
        // the ?.let chain stops and result is never called, so the caller gets no callback at all.
        launch({
            repos.makeGetDailyPackage(msisdn) //DTO
        }, { data ->
            data?.let {
                // Null number and id become empty strings, and null option or section lists become
                // empty lists. The remaining fields are copied as they are, so any nulls in them
                // reach the UI model unchanged.
                UIDailyPacketData(
                    number = it.number ?: "",
                    actionArgs = it.actionArgs,
                    description = it.description,
                    notice = it.notice,
                    price = it.price,
                    settings = it.settings,
                    subtitleVariants = it.subtitleVariants,
                    title = it.title,
                    id = it.id ?: "",
                    options = getOptionsListDataFromDTO(it.options ?: listOf()),
                    resourceSections = getPackageListDataFromDTO(it.resourceSections ?: listOf())
                )
            }?.let {
                result(
                    it
                )
            }
        }, loadingType = LoadingType.PULL_TO_REFRESH)
    }


    /**
     * Maps each option to a UIOptionsItem in input order, turning a null icon, title, button or
     * action into an empty string. An empty input gives an empty list.
     */
    private fun getOptionsListDataFromDTO(
        options: List<OptionsApiModel>
    ): List<UIOptionsItem> {
        var optionsList: List<UIOptionsItem> = listOf()
        // Each pass builds a new list with one more item and assigns it back. Order is kept, but
        // the copying grows with the square of the list length.
        options.forEach { option ->
            optionsList = optionsList + UIOptionsItem(
                icon = option.icon ?: "",
                title = option.title ?: "",
                button = option.button ?: "",
                action =  option.action ?: "",
            )
        }
        return optionsList
    }

    /**
     * Groups each section's items under a key made from its title, icon and iconUrl, with nulls
     * turned into empty strings. LinkedHashMap keeps the sections in server order for display.
     */
    private fun getPackageListDataFromDTO(
        resourceSections: List<ResourceSectionsDTO>
    ): LinkedHashMap<Triple<String, String, String>, List<UIBaseDailyPacket>> {
        var packets: LinkedHashMap<Triple<String, String, String>, List<UIBaseDailyPacket>> =
            linkedMapOf()
        resourceSections.forEach { resourceSection ->
            val data = mutableListOf<UIBaseDailyPacket>()
            // The type string selects the UI class for each item. A type that matches none of the
            // four branches is dropped silently, so a section whose items are all unknown maps to
            // an empty list.
            resourceSection.resourcesData.forEach { dataItem ->
                when (dataItem.type) {
                    "titleValueSubtitle" -> {
                        data.add(
                            UIDailyPacketSubtitleValueUI(
                                title = dataItem.data.title ?: "",
                                subtitle = dataItem.data.subtitle ?: "",
                                status = dataItem.data.value ?: "",
                            )
                        )
                    }

                    "titleAndIcons" -> {
                        data.add(
                            UIDailyPacketIconsUI(
                                title = dataItem.data.title ?: "",
                                socNetworks = dataItem.data.icons ?: listOf(),
                            )
                        )
                    }

                    "titleAndValue" -> {
                        data.add(
                            UIDailyPacketValueUI(
                                title = dataItem.data.title ?: "",
                                status = dataItem.data.value ?: "",
                            )
                        )
                    }

                    "message" -> {
                        data.add(
                            UIDailyPacketMessageUI(
                                message = dataItem.data.message ?: "",
                            )
                        )
                    }
                }
            }
            // Two sections with the same key overwrite each other. For example, sections A and B
            // that both lack title, icon and iconUrl both map to ("", "", ""). B's items replace
            // A's, but the entry keeps A's original place in the iteration order.
            packets[Triple(
                resourceSection.title ?: "",
                resourceSection.icon ?: "",
                resourceSection.iconUrl ?: "",
            )] =
                data
        }
        return packets
    }

}
