package kz.evtedor.tele2.ui.authorized.main.domain.repository

import kz.evtedor.tele2.ui.authorized.main.data.models.MainInfoDataApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.OptionsMenuApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpListDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi

/**
 * The home page of a number: its blocks, the pop-ups waiting for it and its options menu.
 */
interface MainInfoRepository {
    suspend fun getMainInfo(msisdn: String): ResultApi<MainInfoDataApiModel>
    suspend fun getPopUps(msisdn: String): ResultApi<PopUpListDTO>
    suspend fun getOptionsMenu(msisdn: String): ResultApi<OptionsMenuApiModel>
}
