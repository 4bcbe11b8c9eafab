/*
 * Translates the parcelable UI promotion type into the domain promotion type, for callers that may
 * hold a null UI value.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.mapper

import kz.lanvifen.promotion.impl.promotion.domain.model.PromotionType
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType
import kz.zalvafen.core.domain.formatter.Mapper

class PromotionTypeMapper : Mapper<PromotionUIType?, PromotionType>() {

    // Unknown or missing types fall back to MEDEU
    override fun map(from: PromotionUIType?): PromotionType =
        when (from) {
            // MEDEU has no branch of its own and reaches the domain MEDEU through else, as null
            // does.
            PromotionUIType.SXODIM_FEST -> PromotionType.SXODIM_FEST
            PromotionUIType.ABR -> PromotionType.ABR
            else -> PromotionType.MEDEU
        }

}
