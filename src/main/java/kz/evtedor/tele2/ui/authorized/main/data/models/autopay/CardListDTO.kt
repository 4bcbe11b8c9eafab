/*
 * Wraps a single non-null list of CardDTO values, which may still be empty.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.autopay

data class CardListDTO(
    val cardList: List<CardDTO>
)
