/*
 * Turns a history response into an ordered list of row models. The list holds either one
 * empty-state row or one row per history item, followed by a creation-date row when that date is
 * present.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data

import android.content.Context
import android.content.res.Resources
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.HistoryDTO

class UIHistoryDataDelegate(context: Context) : UIHistoryData {

    private val res: Resources = context.resources

    private val GENERAL_TITLE_FONT_SIZE = 16f
    private val INFO_TITLE_FONT_SIZE = 14f

    override fun getHistoriesData(history: HistoryDTO): List<Any> {
        val list = ArrayList<Any>()

        // A null item list is not treated as empty: neither branch adds rows, so with no creation
        // date as well the result is empty.
        if (history.historyItemList?.isEmpty() == true) {
            val emptyList = UIHistoryEmptyList(res.getString(R.string.gd_empty_history_list))
            list.add(emptyList)
        } else history.historyItemList?.forEach {
            // General items get a 16f title and colorText; every other item gets 14f and
            // colorTariffCall.
            val titleFontSize = if (it.isTypeGeneral) GENERAL_TITLE_FONT_SIZE else INFO_TITLE_FONT_SIZE
            val infoColor = if (it.isTypeGeneral) res.getColor(R.color.colorText)
            else res.getColor(R.color.colorTariffCall)
            // The fields named with Res receive a resolved colour int and a raw font size, not
            // resource ids.
            val item = UIHistoryItem(
                    title = it.title,
                    subtitle = it.subtitle,
                    date = it.date,
                    time = it.time,
                    itemStatusColorRes = infoColor,
                    titleSizeRes = titleFontSize
            )
            list.add(item)
        }

        // This runs after either branch. For example, two items plus a date give three rows, with
        // the creation row last.
        history.groupCreationDate?.let { list.add(UICreationHistory(it)) }

        return list
    }
}
