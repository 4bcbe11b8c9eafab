package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.data

import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffDataApiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.OptionsWithSubtitleUiModel
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutineDelegate

/**
 * Turns each block of a tariff page into a row: the block's "title" (or its type) over its other
 * fields, "name: value" joined; a click on the row passes the block's type as the action.
 */
class UIMyTariffDataDelegate : UIMyTariffDataInterface {

    private val coroutine = CoreCoroutineDelegate()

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
        val title = fields["title"] as? String ?: block.type.orEmpty()
        val subtitle = fields.filterKeys { it != "title" && it != "icon" }
            .entries.joinToString { (name, value) -> "$name: ${text(value)}" }
        return OptionsWithSubtitleUiModel(
            icon = fields["icon"] as? String ?: "",
            iconUrl = "",
            title = title,
            button = "",
            subtitle = subtitle,
            action = block.type.orEmpty(),
            budgeIsVisible = false
        )
    }

    /** Gson reads every JSON number as a Double; whole ones are shown without ".0". */
    private fun text(value: Any?): String = when {
        value is Double && value % 1.0 == 0.0 -> value.toLong().toString()
        else -> value?.toString().orEmpty()
    }
}
