/*
 * Loads gift-donor info after the view is created and builds the argument map for the info screen.
 * Both results go into SingleLiveEvent holders, which are exposed read-only as LiveData. The view
 * observes resourceData and redirectToInfo, and fills them by calling onViewCreated and
 * redirectToInfo.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources

import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiftDonorInfoDataUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.model.ReceivedResInfoARG
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.ext.empty

class GiveResourcesViewModel(
    private val getGiftDonorInfoUseCase: GetGiftDonorInfoDataUseCase,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) : CoreLaunchViewModel() {

    private val _resourceData = SingleLiveEvent<GiftDonorInfoResultDTO>()
    val resourceData: LiveData<GiftDonorInfoResultDTO>
        get() = _resourceData

    private val _redirectToInfo = SingleLiveEvent<HashMap<String, ReceivedResInfoARG>>()
    val redirectToInfo: LiveData<HashMap<String, ReceivedResInfoARG>>
        get() = _redirectToInfo

    fun onViewCreated() {
        launch(
            {
                // The use case gets an empty string as its argument, and its result arrives as
                // data in the second lambda.
                getGiftDonorInfoUseCase.execute(String.empty)
            },
            { data ->
                data?.let {
                    _resourceData.value = it
                }
            }, loadingType = LoadingType.NONE
        )
    }

    fun redirectToInfo(caption: String, link: String) {
        val currentLang = getCurrentLocaleUseCase.execute("ru")
        // The map has a single entry keyed by "ARG_GIFT_RESOURCES_INFO", and the receiving screen
        // must read that same key. For example, a caption "Terms" and a link give one
        // ReceivedResInfoARG carrying both, plus the locale.
        val map: HashMap<String, ReceivedResInfoARG> = hashMapOf(
            "ARG_GIFT_RESOURCES_INFO" to ReceivedResInfoARG(title = caption, link = link, lang = currentLang)
        )
        _redirectToInfo.value = map
    }

}
