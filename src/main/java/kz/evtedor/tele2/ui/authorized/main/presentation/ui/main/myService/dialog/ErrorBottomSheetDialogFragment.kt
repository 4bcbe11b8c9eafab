/*
 * Shows a bottom sheet for a refused service operation, filled from a ServiceParamDvo in the
 * fragment's arguments. onCreateView inflates the layout, and onViewCreated binds the same view
 * again to set the texts and wire both buttons. The confirm button closes the sheet first and then
 * navigates through ServiceNavigator. It goes to the top-up for the refill action, or else to the
 * parameter's url.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.evtedor.tele2.databinding.FragmentErrorBottomSheetDialogBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigation
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigator
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

/** The action of a refusal's button that leads to the top-up. */
private const val ACTION_REFILL = "refill"

/**
 * A refused service operation as the server explains it (the argument "SERVICE_ERROR_ITEM", or
 * "param", a ServiceParamDvo): its texts and the button that leads where it says (the top-up, or
 * its page).
 */
class ErrorBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentErrorBottomSheetDialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        val args = requireArguments()
        // The key "SERVICE_ERROR_ITEM" is tried first, and "param" only when the first gives null.
        // If neither holds a ServiceParamDvo, param is null, and the title, subtitle and button
        // text are all set to null.
        val param = BundleCompat.getParcelable(args, "SERVICE_ERROR_ITEM", ServiceParamDvo::class.java)
            ?: BundleCompat.getParcelable(args, "param", ServiceParamDvo::class.java)
        with(FragmentErrorBottomSheetDialogBinding.bind(view)) {
            // The progress bar is hidden once, because nothing in this sheet loads data.
            fragmentErrorBottomSheetDialogProgressBar.isVisible = false
            fragmentErrorBottomSheetDialogTitle.text = param?.title
            fragmentErrorBottomSheetDialogSubtitle.text = param?.subTitle
            fragmentErrorBottomSheetDialogCancelButton.setOnClickListener { dismiss() }
            fragmentErrorBottomSheetDialogConnectButton.text = param?.button
            fragmentErrorBottomSheetDialogConnectButton.setOnClickListener {
                // The navigator is built from findNavController() before dismiss(), so the
                // controller is taken while the sheet is still shown.
                val navigator = ServiceNavigator(findNavController())
                dismiss()
                // The refill action wins over a url: action "refill" with a url set still opens
                // the top-up. With any other action and a null or empty url, the button only
                // closes the sheet.
                when {
                    param?.action == ACTION_REFILL -> navigator.navigate(ServiceNavigation.ShowReplenishFragment)
                    !param?.url.isNullOrEmpty() -> navigator.navigate(ServiceNavigation.OpenUrl(param?.url.orEmpty()))
                }
            }
        }
    }
}
