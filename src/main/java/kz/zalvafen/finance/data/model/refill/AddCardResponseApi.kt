/*
 * Holds only an integer cardId, while CardResponseApi carries ids as strings.
 */
package kz.zalvafen.finance.data.model.refill

data class AddCardResponseApi(
    val cardId: Int
)
