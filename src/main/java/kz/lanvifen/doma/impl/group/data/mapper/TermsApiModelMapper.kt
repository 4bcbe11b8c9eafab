/*
 * Turns a terms payload that may be null into the domain's terms and never fails on missing
 * fields. The status goes through the injected status mapper with whatever it receives, null
 * included. The tariff is always built, while the resource and the rule's detail are built only
 * when the payload has them. The tariff and the resource share the same private helper for their
 * source info.
 */
package kz.lanvifen.doma.impl.group.data.mapper

import kz.lanvifen.doma.impl.group.data.model.SourceInfoApiModel
import kz.lanvifen.doma.impl.group.data.model.TermsApiModel
import kz.lanvifen.doma.impl.group.domain.model.Rules
import kz.lanvifen.doma.impl.group.domain.model.RulesDetail
import kz.lanvifen.doma.impl.group.domain.model.SourceInfo
import kz.lanvifen.doma.impl.group.domain.model.Terms
import kz.zalvafen.core.domain.formatter.Mapper

class TermsApiModelMapper(
    private val serviceStatusApiModelMapper: ServiceStatusApiModelMapper
) : Mapper<TermsApiModel?, Terms>() {

    /**
     * Accepts a null model. Required texts fall back to empty and the tariff's id to 0; the
     * resource and the rule's detail stay null when absent.
     */
    override fun map(from: TermsApiModel?): Terms {
        return Terms(
            name = from?.name ?: "",
            rules = Rules(title = from?.rules?.title ?: "", info = from?.rules?.info ?: ""),
            status = serviceStatusApiModelMapper.map(from?.status),
            tariff = mapSourceInfo(from?.tariff),
            resource = from?.resource?.let { mapSourceInfo(it) },
            info = from?.info,
            rulesDetail = from?.detail?.let { RulesDetail(rule = it.rule ?: "", linkText = it.linkText ?: "") }
        )
    }

    /**
     * Serves both the tariff and the resource. A null source yields id 0 and empty title and
     * subtitle, so the tariff of a payload without one is an all-empty SourceInfo rather than
     * null.
     */
    private fun mapSourceInfo(from: SourceInfoApiModel?) = SourceInfo(
        id = from?.id ?: 0,
        title = from?.title ?: "",
        subtitle = from?.subtitle ?: ""
    )
}
