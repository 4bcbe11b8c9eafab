/*
 * Reads the ServiceResponseErrorDVO passed under "error" and fills the sheet from its params. The
 * main button takes its text from params and is hidden when that text is empty. Tapping it opens
 * the top-up through RoamingExternalCoordinator only for the "refill" action, and closes the sheet
 * in every case; the cancel button only closes it.
 */
package kz.lanvifen.roaming.impl.presentation.details.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.lanvifen.roaming.databinding.FragmentRoamingDetailsErrorDialogBinding
import kz.lanvifen.roaming.impl.presentation.model.ServiceResponseErrorDVO
import kz.lanvifen.roaming.impl.presentation.navigation.RoamingExternalCoordinator
import org.koin.android.ext.android.inject

/**
 * A refused roaming operation (the argument "error"): its title and subtitle, and its button; the
 * button of a refusal for money ("refill") leads to the top-up.
 */
class RoamingDetailsErrorDialog : BottomSheetDialogFragment() {

    /**
     * Koin supplies it when it is first used, which happens only on a tap on a refill button.
     */
    private val coordinator: RoamingExternalCoordinator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRoamingDetailsErrorDialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or missing params leaves params null; then every text is null and the
        // main button is hidden.
        val params = BundleCompat.getParcelable(requireArguments(), "error", ServiceResponseErrorDVO::class.java)?.params
        with(FragmentRoamingDetailsErrorDialogBinding.bind(view)) {
            fragmentRoamingDetailsErrorDialogTitle.text = params?.title
            fragmentRoamingDetailsErrorDialogSubtitle.text = params?.subTitle
            fragmentRoamingDetailsErrorDialogConnectButton.text = params?.button
            fragmentRoamingDetailsErrorDialogConnectButton.isVisible = !params?.button.isNullOrEmpty()
            fragmentRoamingDetailsErrorDialogConnectButton.setOnClickListener {
                // The action is compared exactly, so any other value, a different letter case, or
                // null only closes the sheet.
                if (params?.action == REFILL) coordinator.navigateToReplenishFragment(requireActivity())
                dismiss()
            }
            fragmentRoamingDetailsErrorDialogCancelButton.setOnClickListener { dismiss() }
        }
    }

    private companion object {
        const val REFILL = "refill"
    }
}
