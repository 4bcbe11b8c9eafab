/*
 * Fetches the virtual-number details for a subscriber through ResourceRepository and turns the
 * response into a single UIDailyPacketData delivered through a callback. The work runs inside the
 * inherited launch helper with the pull-to-refresh loading type. The response's options are mapped
 * one-to-one into UI option items. Its resource sections become an insertion-ordered map from a
 * section key to that section's UI rows. Nullable strings are replaced with empty strings on the
 * way, so the UI receives non-null text.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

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

class GetVirtualNumberUseCase(
    private val repos: ResourceRepository
) : CoreLaunchUseCase<String, UIDailyPacketData>() {

    /**
     * The repository is called with the msisdn inside launch. If the response comes back null, the
     * early return leaves the callback uncalled, so the screen keeps whatever it showed before.
     * Only number and id fall back to an empty string. A null options or resourceSections list is
     * treated as an empty list before mapping. The other fields are passed through as they are.
     */
    override fun execute(msisdn: String, result: (UIDailyPacketData) -> Unit) {
        launch(
            block = {
                repos.getVirtualNumberDetail(msisdn = msisdn)
            },
            result = {
                it ?: return@launch
                result.invoke(
                    UIDailyPacketData(
                        number = it.number ?: "",
                        description = it.description,
                        notice = it.notice,
                        title = it.title,
                        price = it.price,
                        subtitleVariants = it.subtitleVariants,
                        settings = it.settings,
                        id = it.id ?: "",
                        actionArgs = it.actionArgs,
                        options = getOptionsListDataFromDTO(it.options ?: listOf()),
                        resourceSections = getPackageListDataFromDTO(it.resourceSections ?: listOf())
                    )
                )
            },
            loadingType = LoadingType.PULL_TO_REFRESH
        )
    }


    /**
     * The output has the same order and size as the input, so an empty list yields an empty list.
     * Each null icon, title, button or action becomes an empty string.
     */
    private fun getOptionsListDataFromDTO(options: List<OptionsApiModel>): List<UIOptionsItem> {
        return options.map {
            UIOptionsItem(
                icon = it.icon ?: "",
                title = it.title ?: "",
                button = it.button ?: "",
                action = it.action ?: ""
            )
        }
    }


    // Groups the resource items of each section under a (title, icon, iconUrl) key, keeping section order
    private fun getPackageListDataFromDTO(resourceSections: List<ResourceSectionsDTO>): LinkedHashMap<Triple<PacketTitle, PacketIcon, PacketIconUrl>, List<UIBaseDailyPacket>> {
        // A LinkedHashMap is used so that iterating the result follows the order in which the
        // sections arrived.
        val tmpMap = linkedMapOf<Triple<PacketTitle, PacketIcon, PacketIconUrl>, List<UIBaseDailyPacket>>()
        resourceSections.forEach { dto ->
            val tmpList = mutableListOf<UIBaseDailyPacket>()
            // The rows of one section are collected into a fresh list, keeping their original
            // order.
            dto.resourcesData.forEach {
                // Only the four listed type strings produce a row, and any other value is skipped
                // silently. A section whose items are all of unknown types still gets an entry,
                // but its list is empty.
                when (it.type) {
                    "titleValueSubtitle" -> {
                        tmpList.add(
                            UIDailyPacketSubtitleValueUI(
                                title = it.data.title ?: "",
                                subtitle = it.data.subtitle ?: "",
                                status = it.data.value ?: ""
                            )
                        )
                    }

                    "titleAndIcons" -> {
                        tmpList.add(
                            UIDailyPacketIconsUI(
                                title = it.data.title ?: "",
                                socNetworks = it.data.icons ?: listOf()
                            )
                        )
                    }

                    "titleAndValue" -> {
                        tmpList.add(
                            UIDailyPacketValueUI(
                                title = it.data.title ?: "",
                                status = it.data.value ?: ""
                            )
                        )
                    }

                    "message" -> {
                        tmpList.add(
                            UIDailyPacketMessageUI(
                                message = it.data.message ?: "",
                            )
                        )
                    }

                    else -> {}
                }
            }
            // The key replaces a null title, icon or iconUrl with an empty string. Two sections
            // with an equal key therefore collapse into one entry. For example, sections
            // ("Internet","i","u") with rows [a] and then ("Internet","i","u") with rows [b] leave
            // one entry holding [b]. That entry keeps the position of the first section.
            val tmpTripleKey =
                Triple(dto.title ?: "", dto.icon ?: "", dto.iconUrl ?: "")
            tmpMap[tmpTripleKey] = tmpList
        }
        // When there are no sections, the map is empty.
        return tmpMap
    }
}
