package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.data

import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffDataApiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.lanvifen.deprecated.core_application.data.network.ResultApi

/** A tariff page as the tariff screens show it: its title and one row per block. */
data class UIMyTariffData(val title: String, val list: List<Any>)

interface UIMyTariffDataInterface {

    fun getMyTariffData(dto: TariffDataApiModel): UIMyTariffData

    /** Runs [block]; a failure reaches [errorBlock] as the backend's BaseError. */
    fun <T> launchWithError(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: (BaseError?) -> Unit
    )
}
