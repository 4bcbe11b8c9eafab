/*
 * Groups one daily packet's display data with its resource rows. The sections keep insertion order
 * because they are a LinkedHashMap keyed by a triple of strings.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

import java.util.LinkedHashMap

import kotlin.Triple

import kz.evtedor.tele2.ui.authorized.main.data.models.ActionArgsVirtualNumberDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.SettingsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.SubtitleVariantsDTO

/**
 * Subtitle variants and settings are non-null, unlike the other fields, so every instance needs
 * both.
 */
data class UIDailyPacketData(
    val number: String?,
    val description: String?,
    val notice: String?,
    val title: String?,
    val price: String?,
    val subtitleVariants: SubtitleVariantsDTO,
    val settings: SettingsDTO,
    val id: String?,
    val actionArgs: ActionArgsVirtualNumberDTO?,
    val options: List<UIOptionsItem>?,
    val resourceSections: LinkedHashMap<Triple<String, String, String>, List<UIBaseDailyPacket>>
)
