/*
 * One category with a code, title, image link, path and disabled flag.
 */
package kz.zalvafen.finance.data.model.payment.regular

data class MfsCategoryApiModel(
    val code: String,
    val disabled: Boolean,
    val imgLink: String,
    val path: String,
    val title: String
)
