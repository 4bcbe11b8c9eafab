package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The daily package or virtual number as the server describes it: texts, the auto-reconnect
 * setting, options and resource sections.
 */
data class DailyPackageDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("settings")
    val settings: SettingsDTO,
    @SerializedName("subtitleVariants")
    val subtitleVariants: SubtitleVariantsDTO,
    @SerializedName("actionArgs")
    val actionArgs: ActionArgsVirtualNumberDTO?,
    @SerializedName("options")
    val options: List<OptionsApiModel>?,
    @SerializedName("resourceSections")
    val resourceSections: List<ResourceSectionsDTO>?
)
