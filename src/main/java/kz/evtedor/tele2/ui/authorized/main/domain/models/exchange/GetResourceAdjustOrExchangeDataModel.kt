/*
 * Groups nullable texts, nullable lists of resource and feature models, a message and an optional
 * ServiceParam into one result.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.exchange

import kz.lanvifen.service.api.domain.model.ServiceParam

/**
 * Every property is nullable, so readers must handle each one being absent.
 */
data class GetResourceAdjustOrExchangeDataModel(
    val title: String?,
    val subtitle: String?,
    val youHaveReachedTheResourceLimit: String?,
    val resources: List<ResourcesAdjustOrExchangeDataModel>?,
    val features: List<TariffFeatureDataModel>?,
    val message: String?,
    val params: ServiceParam?
)
