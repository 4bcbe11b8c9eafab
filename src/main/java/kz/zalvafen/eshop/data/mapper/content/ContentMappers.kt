/*
 * Maps content from the API to domain data: FAQ entries, support contacts and the shop main page
 * template, each turning missing text into an empty string.
 */
package kz.zalvafen.eshop.data.mapper.content

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.content.FaqApiModel
import kz.zalvafen.eshop.data.models.content.ShopMainPageTemplateApiModel
import kz.zalvafen.eshop.data.models.content.SupportContactNumberApiModel
import kz.zalvafen.eshop.domain.models.content.FaqData
import kz.zalvafen.eshop.domain.models.content.ShopMainPageTemplate
import kz.zalvafen.eshop.domain.models.content.SupportContactNumberData

class FaqApiModelMapper : Mapper<FaqApiModel, FaqData>() {
    override fun map(from: FaqApiModel): FaqData =
        FaqData(question = from.question.orEmpty(), answer = from.answer.orEmpty())
}

/**
 * Every field, link included, becomes an empty string when absent, so a missing link can't be told
 * from an empty one.
 */
class SupportContactNumberApiModelMapper : Mapper<SupportContactNumberApiModel, SupportContactNumberData>() {
    override fun map(from: SupportContactNumberApiModel): SupportContactNumberData = SupportContactNumberData(
        link = from.link.orEmpty(),
        phone = from.phone.orEmpty(),
        description = from.description.orEmpty(),
        workTime = from.workTime.orEmpty(),
    )
}

class ShopMainPageTemplateApiModelMapper : Mapper<ShopMainPageTemplateApiModel, ShopMainPageTemplate>() {
    override fun map(from: ShopMainPageTemplateApiModel): ShopMainPageTemplate = ShopMainPageTemplate(
        title = from.title.orEmpty(),
        sections = from.sections.orEmpty().map {
            // A missing section list gives no sections; a section's missing id becomes 0, while
            // image stays nullable.
            ShopMainPageTemplate.Section(id = it.id ?: 0, name = it.name.orEmpty(), image = it.image)
        },
    )
}
