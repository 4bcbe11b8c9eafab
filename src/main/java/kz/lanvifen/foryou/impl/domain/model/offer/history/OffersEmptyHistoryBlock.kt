/*
 * Immutable value of three non-null strings, compared field by field through the generated equals.
 */
package kz.lanvifen.foryou.impl.domain.model.offer.history

data class OffersEmptyHistoryBlock(
    val icon: String,
    val title: String,
    val subtitle: String
)
