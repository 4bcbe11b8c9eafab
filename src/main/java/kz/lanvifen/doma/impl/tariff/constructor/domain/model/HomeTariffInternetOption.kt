/*
 * Holds an internet option's texts and price; its type is a plain string and there is no selection
 * flag.
 */
package kz.lanvifen.doma.impl.tariff.constructor.domain.model

import kz.zalvafen.core.domain.util.ext.empty

data class HomeTariffInternetOption(
    val title: String = String.empty,
    val type: String = String.empty,
    val subtitle: String = String.empty,
    val cost: String = String.empty
)
