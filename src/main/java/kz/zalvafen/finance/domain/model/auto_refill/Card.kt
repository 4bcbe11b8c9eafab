/*
 * Saved card data: identifier, masked number and image link, plus a mask-length constant.
 */
package kz.zalvafen.finance.domain.model.auto_refill

data class Card(
    val id: String,
    val cardMask: String,
    val imageLink: String,
) {
    companion object {
        const val SHORT_MASK_LENGTH = 4
    }
}
