/*
 * Shows the phone validation requirements, received as a navigation argument, in a bottom sheet.
 * onCreateView inflates the view binding. onViewCreated then hands the argument to the view model,
 * which returns the requirement result rows, and attaches an adapter built from those rows and the
 * context to the RecyclerView.
 */
package kz.zalvafen.eshop.presentation.authorization.validation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

import kz.zalvafen.eshop.databinding.DialogPhoneValidationRequirementsBinding
import kz.zalvafen.eshop.presentation.theme.EshopBaseBottomSheetDialog

class PhoneValidationRequirementsDialog : EshopBaseBottomSheetDialog() {

    private val args: PhoneValidationRequirementsDialogArgs by navArgs()
    private val viewModel: PhoneValidationRequirementsViewModel by viewModel()

    private var _binding: DialogPhoneValidationRequirementsBinding? = null
    /**
     * Throws if read while _binding is still null, so it is only usable after onCreateView assigns
     * it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogPhoneValidationRequirementsBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when the adapter is attached.
        initViews()
    }

    private fun initViews() {
        binding.dialogPhoneValidationRequirementsRecyclerView.adapter =
            PhoneValidationRequirementsRVA(
                list = viewModel.getPhoneRequirementsList(args.phoneValidationRequirements),
                context = requireContext()
            )
    }
}
