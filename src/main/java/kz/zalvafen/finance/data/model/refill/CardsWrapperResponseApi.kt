/*
 * Holds the cardList array of CardResponseApi entries from one response.
 */
package kz.zalvafen.finance.data.model.refill

data class CardsWrapperResponseApi(
    val cardList: List<CardResponseApi>
)
