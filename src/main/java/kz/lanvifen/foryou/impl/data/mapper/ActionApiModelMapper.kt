/*
 * Turns a nullable API action into a domain Action, or into null for null input; the text becomes
 * the title and the link picks the type.
 */
package kz.lanvifen.foryou.impl.data.mapper

import kz.lanvifen.foryou.impl.data.model.ActionApiModel
import kz.lanvifen.foryou.impl.domain.model.Action
import kz.lanvifen.foryou.impl.domain.model.ActionType
import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.core.domain.util.ext.isNotNull

class ActionApiModelMapper : Mapper<ActionApiModel?, Action?>() {

    override fun map(from: ActionApiModel?): Action? {
        return if (from.isNotNull()) {
            val title = from?.text.orEmpty()
            // The link is uppercased before matching, and a null or unmatched link makes valueOf
            // throw, which is caught and turned into UNKNOWN.
            val type = runCatching { ActionType.valueOf(from?.link.orEmpty().uppercase()) }.getOrNull() ?: ActionType.UNKNOWN

            Action(title, type)
        } else {
            null
        }
    }

}
