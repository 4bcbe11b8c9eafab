/*
 * Prepares tariff rows for display by copying each title and subtitle and turning each fee into
 * formatted text with the tenge sign, or into empty text for a zero fee.
 */
package kz.zalvafen.finance.presentation.mapper.tariff

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.finance.domain.model.refill.Tariff
import kz.zalvafen.finance.presentation.model.refill.TariffUi

private const val TENGE_CHAR = "₸"
private const val ZERO = "0"

private typealias TariffItem = Tariff.TariffItem
private typealias TariffItemUi = TariffUi.TariffItem

class TariffUiMapper(private val decimalFormatter: DecimalFormatter) : Mapper<Tariff, TariffUi>() {

    /**
     * The zero check is a plain string match against "0", so a fee written another way, such as
     * "0.00", still goes through decimalFormatter and gets the sign. A fee "1500" becomes the
     * formatter's text followed by a space and "₸".
     */
    override fun map(from: Tariff) = TariffUi(
        tariffItems = from.tariffItems.map { tariffItem ->
            TariffItemUi(
                title = tariffItem.title,
                subTitle = tariffItem.subTitle,
                fee = if (tariffItem.fee == ZERO) String.empty
                else "${decimalFormatter.formatText(tariffItem.fee)} $TENGE_CHAR"
            )
        }
    )
}
