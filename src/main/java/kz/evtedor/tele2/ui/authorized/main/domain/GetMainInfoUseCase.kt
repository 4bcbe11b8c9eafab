package kz.evtedor.tele2.ui.authorized.main.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kz.evtedor.tele2.ui.authorized.main.data.models.MainInfoDataApiModel
import kz.evtedor.tele2.ui.authorized.main.domain.models.main.MainPageData
import kz.evtedor.tele2.ui.authorized.main.domain.models.main.NavigationItemsData
import kz.evtedor.tele2.ui.authorized.main.domain.models.main.TariffData
import kz.evtedor.tele2.ui.authorized.main.domain.repository.MainInfoRepository
import kz.lanvifen.deprecated.core_application.domein.CoreLaunchUseCase

const val MAIN_ACTION_BALANCE = "balance"
const val MAIN_ACTION_TARIFF = "tariff"
const val MAIN_ACTION_NAVIGATION_ITEMS = "navigationItems"

/**
 * Loads the home page of the number given and reads its blocks: the balance, the tariff card and
 * the links. Blocks of other types are left out; a failed request goes to the view model's error
 * events.
 */
class GetMainInfoUseCase(
    private val repository: MainInfoRepository,
    private val gson: Gson = Gson()
) : CoreLaunchUseCase<String, MainPageData>() {

    override fun execute(param: String, result: (MainPageData) -> Unit) {
        launch({ repository.getMainInfo(param) }, { result(map(it)) })
    }

    fun map(model: MainInfoDataApiModel): MainPageData {
        val actions = model.actions.orEmpty()
        fun data(type: String) = actions.firstOrNull { it.type == type }?.data?.let { gson.toJsonTree(it) }
        return MainPageData(
            balance = data(MAIN_ACTION_BALANCE)?.let { (it as? JsonObject)?.get("balance")?.asFloat },
            tariff = data(MAIN_ACTION_TARIFF)?.let { gson.fromJson(it, TariffData::class.java) },
            navigationItems = data(MAIN_ACTION_NAVIGATION_ITEMS)
                ?.let { gson.fromJson<List<NavigationItemsData>>(it, object : TypeToken<List<NavigationItemsData>>() {}.type) }
                .orEmpty()
        )
    }
}
