package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingDetailItemDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.InfoVirtualDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.DetailingRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.model.UIDetailItem
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

/**
 * Loads the charges of a type and period (the params go to the request as they are) and hands
 * result the lists of the main number and of the virtual number, each a day's date followed by
 * its charges, and the virtual number's info.
 */
class GetDetailingDetailUseCase(private val repos: DetailingRepository) :
    CoreLaunchUseCase<Map<String, String>, Triple<List<Any>, List<Any>, InfoVirtualDTO?>>() {

    override fun execute(
        param: Map<String, String>,
        result: (Triple<List<Any>, List<Any>, InfoVirtualDTO?>) -> Unit
    ) {
        launch({ repos.makeGetDetailingDetail(param) }, { data ->
            data?.let { result(Triple(toItems(it.days), toItems(it.daysVirtual), it.infoVirtual)) }
        })
    }

    private fun toItems(days: List<DetailingDetailItemDTO>?): List<Any> =
        days.orEmpty().flatMap { day ->
            listOf<Any>(day.date) + day.costs.map {
                UIDetailItem(it.icon, it.iconUrl, it.spendingName, it.spendingDetail, it.amount, it.time, it.chargeless)
            }
        }
}
