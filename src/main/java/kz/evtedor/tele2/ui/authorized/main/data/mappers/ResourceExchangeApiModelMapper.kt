/*
 * Turns the resource adjust-or-exchange API response into its domain model. Top-level texts and
 * the limit flag are copied as they are. The resource and feature lists are mapped item by item,
 * and each resource's additional info and promo are mapped when present. Params go through the
 * injected ServiceParamApiMapper. Null lists become empty lists, while null nested objects stay
 * null.
 */
package kz.evtedor.tele2.ui.authorized.main.data.mappers

import kz.evtedor.tele2.common.Mapper
import kz.evtedor.tele2.ui.authorized.main.data.models.exchange.AdditionalInfoApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.exchange.GetResourceAdjustOrExchangeApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.exchange.PromoApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.exchange.ResourcesAdjustOrExchangeApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.exchange.TariffFeatureApiModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.AdditionalInfoDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.GetResourceAdjustOrExchangeDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.PromoDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.ResourcesAdjustOrExchangeDataModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.exchange.TariffFeatureDataModel
import kz.lanvifen.service.api.data.mapper.ServiceParamApiMapper

class ResourceExchangeApiModelMapper(
    private val serviceParamApiMapper: ServiceParamApiMapper
    ) : Mapper<GetResourceAdjustOrExchangeApiModel, GetResourceAdjustOrExchangeDataModel>() {
    /**
     * Params reach the service mapper only when present; a missing params block gives null in the
     * domain model.
     */
    override fun map(from: GetResourceAdjustOrExchangeApiModel): GetResourceAdjustOrExchangeDataModel {
            return GetResourceAdjustOrExchangeDataModel(
               title = from.title,
               subtitle = from.subtitle,
               youHaveReachedTheResourceLimit = from.youHaveReachedTheResourceLimit,
               resources = mapResourcesAdjustOrExchangeApiModelMapper(from.resources),
               features = mapTariffFeatureApiModel(from.features),
               message = from.message,
               params = from.params?.let { serviceParamApiMapper.map(it) }
        )
    }

    /**
     * Keeps item order and count: two API resources give two data models in the same order. A null
     * list gives emptyList, so the domain model never holds a null resource list.
     */
    private fun mapResourcesAdjustOrExchangeApiModelMapper(from: List<ResourcesAdjustOrExchangeApiModel>?): List<ResourcesAdjustOrExchangeDataModel> {
        return from?.map { apiModel ->
            ResourcesAdjustOrExchangeDataModel(
                idResource = apiModel.idResource,
                type = apiModel.type,
               currentValueV2 = apiModel.currentValueV2,
                unitPrice = apiModel.unitPrice,
                unitMinAmount = apiModel.unitMinAmount,
                unitMaxAmount = apiModel.unitMaxAmount,
                additionalInfo = mapAdditionalInfoApiModel(apiModel.additionalInfo),
                promo = mapPromoApiModel(apiModel.promo)
            )
        } ?: emptyList()
    }

    /**
     * A missing additional-info block maps to null, so a resource may have no additional info.
     */
    private fun mapAdditionalInfoApiModel(from: AdditionalInfoApiModel?): AdditionalInfoDataModel? {
        return from?.let {
            AdditionalInfoDataModel(
                title = from.title,
                icons = from.icons
            )
        }
    }

    /**
     * A missing promo maps to null; when present, its max amount and bonus multiplication are
     * copied unchanged.
     */
    private fun mapPromoApiModel(from: PromoApiModel?): PromoDataModel? {
        return from?.let {
            PromoDataModel(
                availableMaxAmount = it.availableMaxAmount,
                bonusMultiplication = it.bonusMultiplication
            )
        }
    }

    /**
     * Like the resource list, a null feature list becomes empty, and each feature keeps only its
     * title and icon.
     */
    private fun mapTariffFeatureApiModel(from: List<TariffFeatureApiModel>?): List<TariffFeatureDataModel> {
        return from?.map { apiModel ->
            TariffFeatureDataModel(
                title = apiModel.title,
                icon = apiModel.icon
            )
        } ?: emptyList()
    }
}
