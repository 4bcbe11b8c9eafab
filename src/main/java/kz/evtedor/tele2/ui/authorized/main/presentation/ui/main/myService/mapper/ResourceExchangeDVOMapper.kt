/*
 * Converts a resource adjust-or-exchange domain model into its display object. The top-level map
 * copies the scalar fields and hands the resource and feature lists to helpers in this class. It
 * passes params to the injected ServiceParamDvoMapper. Null lists come out as empty lists. Null
 * nested objects and null params stay null. The shared mapper is called only when params is
 * present.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.mapper

import kz.evtedor.tele2.common.Mapper
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.AdditionalInfoDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.GetResourceAdjustOrExchangeDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.PromoDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.ResourcesAdjustOrExchangeDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.TariffFeatureDataModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.AdditionalInfoDVO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.GetResourceAdjustOrExchangeDVO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.PromoDVO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.ResourcesAdjustOrExchangeDVO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.TariffFeatureDVO
import kz.lanvifen.service.api.domain.model.ServiceParam
import kz.lanvifen.service.api.presentation.mapper.ServiceParamDvoMapper
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

/**
 * Holds no state besides the injected param mapper, so one instance can map any number of models.
 */
class ResourceExchangeDVOMapper(
    private val serviceParamDvoMapper: ServiceParamDvoMapper
) : Mapper<GetResourceAdjustOrExchangeDataModel, GetResourceAdjustOrExchangeDVO>() {
    
    override fun map(from: GetResourceAdjustOrExchangeDataModel) =
        GetResourceAdjustOrExchangeDVO(
            title = from.title,
            subtitle = from.subtitle,
            youHaveReachedTheResourceLimit = from.youHaveReachedTheResourceLimit,
            mapResourcesAdjustOrExchangeDVOList(from.resources),
            mapTariffFeatureDVO(from.features),
            message = from.message,
            params = from.params?.let { serviceParamDvoMapper.map(it) }
        )

    /**
     * Keeps the input order. A null list yields an empty list, and a list of two resources yields
     * two DVOs. Each DVO has nested additional info and promo mapped, or left null.
     */
    private fun mapResourcesAdjustOrExchangeDVOList(
        from: List<ResourcesAdjustOrExchangeDataModel>?
    ): List<ResourcesAdjustOrExchangeDVO> = from?.map {
        ResourcesAdjustOrExchangeDVO(
            idResource = it.idResource,
            type = it.type,
            currentValueV2 = it.currentValueV2,
            unitPrice = it.unitPrice,
            unitMinAmount = it.unitMinAmount,
            unitMaxAmount = it.unitMaxAmount,
            additionalInfo = mapAdditionalInfoDVO(it.additionalInfo),
            promo = mapPromoDVO(it.promo)
        )
    } ?: emptyList()

    /**
     * Returns null for null input, so a resource without additional info keeps a null field.
     */
    private fun mapAdditionalInfoDVO(from: AdditionalInfoDataModel?) = from?.let {
        AdditionalInfoDVO(
            title = from.title,
            icons = from.icons
        )
    }

    /**
     * Returns null when there is no promo.
     */
    private fun mapPromoDVO(from: PromoDataModel?) = from?.let {
        PromoDVO(
            availableMaxAmount = from.availableMaxAmount,
            bonusMultiplication = from.bonusMultiplication
        )
    }

    /**
     * Public, unlike the other helpers, so callers outside the class can reuse it. A null list
     * becomes an empty list.
     */
    fun mapTariffFeatureDVO(from: List<TariffFeatureDataModel>?): List<TariffFeatureDVO> =
        from?.map {
            TariffFeatureDVO(
                title = it.title,
                icon = it.icon
            )
        } ?: emptyList()
}
