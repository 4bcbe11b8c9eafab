/*
 * Pairs two strings, kk and ru, as variants of one text.
 */
package kz.zalvafen.finance.domain.model.language

data class MfsText(
    val kk : String,
    val ru: String
)
