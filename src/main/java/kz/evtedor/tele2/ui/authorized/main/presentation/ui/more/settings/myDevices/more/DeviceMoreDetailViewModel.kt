/*
 * Loads IMEI information for the detail screen and keeps the returned link for a later tap.
 * getImeiInfo fills initInfo and url. moreTvClicked then requests navigation to the browser screen
 * with url under ARG_URL, and the fragment performs it through redirectEventFragment.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.more

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIInfoDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetIMEIInfoUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.ext.empty

class DeviceMoreDetailViewModel(
    private val getIMEIInfoUseCase: GetIMEIInfoUseCase
) : CoreLaunchViewModel() {

    private val _initInfo = SingleLiveEvent<IMEIInfoDTO>()
    val initInfo: LiveData<IMEIInfoDTO> get() = _initInfo

    /**
     * This keeps its starting value until a load finishes, so a tap before then sends no server
     * link.
     */
    private var url: String = String.empty

    /**
     * The analytics event fires once per ViewModel instance, not once per view.
     */
    init {
        sendAnalyticalSimpleEvent(
            "settingsRegistrationLawInfo",
            javaClass.simpleName
        )
    }

    fun getImeiInfo() {
        launch({
            getIMEIInfoUseCase.execute(Unit)
        }, { dto ->
            _initInfo.value = dto
            // A null result sets the link to an empty string instead of keeping an earlier one.
            url = dto?.link ?: ""
        })
    }

    fun moreTvClicked() {
        redirectToFragment(
            R.id.action_deviceRegistrationMoreDetailFragment_to_deviceBrowserFragment,
            bundleOf("ARG_URL" to url)
        )
    }

}
