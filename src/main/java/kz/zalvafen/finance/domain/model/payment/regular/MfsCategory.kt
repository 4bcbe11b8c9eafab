/*
 * A category list item that also carries a path and a disabled flag.
 */
package kz.zalvafen.finance.domain.model.payment.regular

data class MfsCategory(
    override val title: String,
    override val image: String,
    override val code: String,
    val path: String,
    val isDisabled: Boolean,
) : PaymentListItem(title, image, code)
