/*
 * Pairs a non-null list of CardDTO values with a non-null list of AutoPayDTO values.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.autopay

data class CardAutoPayListDTO(
    val cardList: List<CardDTO>,
    val autoPayList: List<AutoPayDTO>
)
