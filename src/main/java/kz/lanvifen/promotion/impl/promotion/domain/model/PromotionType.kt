/*
 * Maps each known promotion kind to its lowercase string value.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

enum class PromotionType(val value: String) {
    MEDEU("medeu"),
    SXODIM_FEST("sxodim_fest"),
    ABR("abr_plus");
}
