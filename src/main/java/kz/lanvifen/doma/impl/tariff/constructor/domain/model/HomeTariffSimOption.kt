/*
 * Holds one SIM option: its kind, display texts, price as text and a selection flag, shaped like
 * the add-on model.
 */
package kz.lanvifen.doma.impl.tariff.constructor.domain.model

import kz.zalvafen.core.domain.util.ext.empty

data class HomeTariffSimOption(
    val type: Type = Type.UNKNOWN,
    val title: String = String.empty,
    val subtitle: String = String.empty,
    val cost: String = String.empty,
    val selected: Boolean = false
) {
    /**
     * UNKNOWN is the default kind when none is given.
     */
    enum class Type {
        L, S, UNKNOWN
    }
}
