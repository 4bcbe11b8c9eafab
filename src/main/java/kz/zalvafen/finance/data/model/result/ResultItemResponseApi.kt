/*
 * One title and value pair of a result; both are non-null.
 */
package kz.zalvafen.finance.data.model.result

data class ResultItemResponseApi(
    val title: String,
    val value: String
)
