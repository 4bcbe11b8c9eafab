/*
 * Holds one home tariff add-on: its kind, display texts, price kept as text, and whether it is
 * selected.
 */
package kz.lanvifen.doma.impl.tariff.constructor.domain.model

import kz.zalvafen.core.domain.util.ext.empty

data class HomeTariffAdditionService(
    val type: Type = Type.UNKNOWN,
    val title: String = String.empty,
    val subtitle: String = String.empty,
    val cost: String = String.empty,
    val selected: Boolean = false
) {
    /**
     * UNKNOWN is the kind used when none is passed.
     */
    enum class Type {
        TV, UNKNOWN
    }
}
