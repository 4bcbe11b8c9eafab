package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.data

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffDataApiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.OptionsWithSubtitleUiModel
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutineDelegate
import kz.zalvafen.core.domain.resource.ResourceManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Turns each block of a tariff page into a row: the block's "title" over its "subtitle" and its
 * amounts with their units ("40 min, 7 GB"); a block with no title shows those as its title. A
 * click on the row passes the block's type as the action.
 */
class UIMyTariffDataDelegate : UIMyTariffDataInterface, KoinComponent {

    private val coroutine = CoreCoroutineDelegate()

    private val resources: ResourceManager by inject()

    override fun getMyTariffData(dto: TariffDataApiModel): UIMyTariffData =
        UIMyTariffData(dto.title.orEmpty(), dto.blocks.orEmpty().map(::toRow))

    /** The rows of blocks that come without a page around them (the tariff in roaming). */
    fun toRows(blocks: List<ActionsApiModel>): List<OptionsWithSubtitleUiModel> = blocks.map(::toRow)

    override fun <T> launchWithError(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: (BaseError?) -> Unit
    ) {
        coroutine.launchWithError<T, BaseError>(block = block, result = result, errorBlock = errorBlock)
    }

    private fun toRow(block: ActionsApiModel): OptionsWithSubtitleUiModel {
        val fields = (block.data as? Map<*, *>).orEmpty()
        val amounts = UNITS.mapNotNull { (name, unit) -> fields[name]?.let { resources.getString(unit, text(it)) } }
        val subtitle = (listOfNotNull(fields["subtitle"] as? String) + amounts).joinToString()
        val title = fields["title"] as? String
        return OptionsWithSubtitleUiModel(
            icon = fields["icon"] as? String ?: "",
            iconUrl = "",
            title = title ?: subtitle,
            button = "",
            subtitle = if (title == null) "" else subtitle,
            action = block.type.orEmpty(),
            budgeIsVisible = false
        )
    }

    private companion object {
        /** The amounts a block may hold, by field, with the text of their unit. */
        val UNITS = listOf("minutes" to R.string.minute, "gigabytes" to R.string.gb, "sms" to R.string.sms)
    }

    /** Gson reads every JSON number as a Double; whole ones are shown without ".0". */
    private fun text(value: Any?): String = when {
        value is Double && value % 1.0 == 0.0 -> value.toLong().toString()
        else -> value?.toString().orEmpty()
    }
}
