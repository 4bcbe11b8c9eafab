package kz.lanvifen.doma.impl.tariff.constructor.domain.repository

import kz.lanvifen.doma.impl.common.presentation.navigation.TariffNavigationFlow
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffCost
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffDetails

/**
 * The home-internet tariff constructor's options and cost for a SIM type and additional services;
 * an empty [simType] asks for the server's choice.
 */
interface HomeTariffRepository {

    suspend fun getTariffDetails(simType: String, services: List<String>, flow: TariffNavigationFlow): HomeTariffDetails

    suspend fun getTariffCost(simType: String, services: List<String>, flow: TariffNavigationFlow): HomeTariffCost
}
