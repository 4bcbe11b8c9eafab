/*
 * Copies each of the nine AdBanner fields unchanged into an AdBannerDVO for the presentation
 * layer.
 */
package kz.zalvafen.finance.presentation.mapper.ad.banner

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.domain.model.main.operations.AdBanner
import kz.zalvafen.finance.presentation.model.main.operations.AdBannerDVO

class AdBannerToDVOMapper : Mapper<AdBanner, AdBannerDVO>() {

    override fun map(from: AdBanner): AdBannerDVO {
        // Every field is passed by name, so none of the DVO's defaults apply here.
        return AdBannerDVO(
            code = from.code,
            title = from.title,
            subTitle = from.subTitle,
            description = from.description,
            button = from.button,
            url = from.url,
            image = from.image,
            closable = from.closable,
            urlType = from.urlType,
        )
    }

}
