/*
 * Reads gift resource info from the screen's arguments and emits it once through a
 * SingleLiveEvent, which the view observes as initView.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.infoWeb

import android.os.Bundle
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.model.ReceivedResInfoARG
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class GiftInfoViewModel : CoreLaunchViewModel() {

    private val _initView: SingleLiveEvent<ReceivedResInfoARG> = SingleLiveEvent()
    /**
     * Exposed read-only, so only this view model can post values.
     */
    val initView: LiveData<ReceivedResInfoARG> get() = _initView

    fun onViewCreated(bundle: Bundle?) {
        // Nothing is emitted when the bundle is null or lacks the key; a key holding null emits
        // null.
        if (bundle != null) {
            if (bundle.containsKey("ARG_GIFT_RESOURCES_INFO")) {
                val dataInfo =
                    bundle.getParcelable<ReceivedResInfoARG>("ARG_GIFT_RESOURCES_INFO")
                _initView.value = dataInfo
            }
        }
    }
}
