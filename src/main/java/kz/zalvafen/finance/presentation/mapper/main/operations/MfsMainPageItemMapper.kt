/*
 * Turns a main page category into a section as shown, keeping all its operations; the show-all and
 * tooltip flags keep their false defaults.
 */
package kz.zalvafen.finance.presentation.mapper.main.operations

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.main.operations.MainPageCategory
import kz.zalvafen.finance.presentation.model.main.operations.MfsMainPageItem

class MfsMainPageItemMapper : Mapper<MainPageCategory, MfsMainPageItem>() {
    override fun map(from: MainPageCategory) = MfsMainPageItem(
        title = from.title,
        mainPageSectionType = from.type,
        financialOperations = from.operations,
    )
}
