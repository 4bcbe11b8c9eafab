/*
 * Shows a bottom sheet with three device actions and reports the tapped one to the host through
 * optionsClickListener. Each container maps to one DeviceOptions value, and the host must set the
 * listener before the user taps.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.dialogs

import android.os.Bundle
import android.view.View
import kz.evtedor.tele2.databinding.FragmentMyDevicesOptionsBinding
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.roundedbottomsheetdialog.RoundedBottomSheetDialogFragment

class MyDevicesOptionsFragment :
    RoundedBottomSheetDialogFragment<FragmentMyDevicesOptionsBinding>(FragmentMyDevicesOptionsBinding::inflate) {

    enum class DeviceOptions {
        RENAME, RE_REGISTER, REMOVE_REGISTRATION
    }

    var optionsClickListener: ((DeviceOptions) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() = with(viewBinding) {
        renameContainerLay.safeClickListener { makeAction(DeviceOptions.RENAME) }
        reRegisterContainerLay.safeClickListener { makeAction(DeviceOptions.RE_REGISTER) }
        removeContainerLay.safeClickListener { makeAction(DeviceOptions.REMOVE_REGISTRATION) }
    }

    /**
     * The listener runs before dismiss; if no listener is set, the tap is lost but the sheet still
     * closes.
     */
    private fun makeAction(action: DeviceOptions) {
        optionsClickListener?.invoke(action)
        dismiss()
    }
}
