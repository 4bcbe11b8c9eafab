/*
 * Fetches the tariff constructor's options and cost from the network and turns the nullable API
 * models into domain ones. Both methods build the same request from the SIM type, the service
 * names and the flow. Both run through call, so a failure reaches the caller as whatever
 * baseErrorMapper makes of it.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.repository

import java.math.BigDecimal
import kz.lanvifen.doma.impl.common.presentation.navigation.TariffNavigationFlow
import kz.lanvifen.doma.impl.tariff.constructor.data.mapper.HomeTariffAdditionalServiceApiModelMapper
import kz.lanvifen.doma.impl.tariff.constructor.data.mapper.HomeTariffSimOptionApiModelMapper
import kz.lanvifen.doma.impl.tariff.constructor.data.model.HomeTariffOptionsApiModelRequest
import kz.lanvifen.doma.impl.tariff.constructor.data.network.HomeTariffNetworkDataSource
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffCost
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffDetails
import kz.lanvifen.doma.impl.tariff.constructor.domain.model.HomeTariffInternetOption
import kz.lanvifen.doma.impl.tariff.constructor.domain.repository.HomeTariffRepository
import kz.zalvafen.core.domain.error.BaseErrorMapper

internal class DefaultHomeTariffRepository(
    private val networkDataSource: HomeTariffNetworkDataSource,
    private val simOptionMapper: HomeTariffSimOptionApiModelMapper,
    private val additionalServiceMapper: HomeTariffAdditionalServiceApiModelMapper,
    private val baseErrorMapper: BaseErrorMapper,
) : HomeTariffRepository {

    /**
     * A null data block or a missing section gives no internet option and empty SIM and service
     * lists rather than an error.
     */
    override suspend fun getTariffDetails(simType: String, services: List<String>, flow: TariffNavigationFlow) = call {
        val details = networkDataSource.getTariffDetails(request(simType, services, flow)).data
        HomeTariffDetails(
            internet = details?.internet?.let {
                HomeTariffInternetOption(title = it.title.orEmpty(), type = it.type.orEmpty(), subtitle = it.subtitle.orEmpty(), cost = it.cost.orEmpty())
            },
            sim = details?.sim?.items.orEmpty().map(simOptionMapper::map),
            services = details?.services?.items.orEmpty().map(additionalServiceMapper::map)
        )
    }

    override suspend fun getTariffCost(simType: String, services: List<String>, flow: TariffNavigationFlow) = call {
        val cost = networkDataSource.getTariffCost(request(simType, services, flow)).data
        // Missing cost fields become zero, so the view model always has numbers to format.
        HomeTariffCost(
            monthlyCost = cost?.monthlyCost ?: BigDecimal.ZERO,
            currentCost = cost?.currentCost ?: BigDecimal.ZERO,
            daysUntilMonthEnd = cost?.daysUntilMonthEnd ?: BigDecimal.ZERO
        )
    }

    /**
     * The flow goes out by its enum name, e.g. CREATION, and each service name is wrapped in its
     * own ServiceType item.
     */
    private fun request(simType: String, services: List<String>, flow: TariffNavigationFlow) =
        HomeTariffOptionsApiModelRequest(simType, services.map { HomeTariffOptionsApiModelRequest.ServiceType(it) }, flow.name)

    /**
     * Any exception from the block is replaced by the mapped one and thrown again.
     */
    private suspend fun <T> call(block: suspend () -> T): T = try {
        block()
    } catch (e: Exception) {
        throw baseErrorMapper.map(e)
    }
}
