/*
 * Shows personal data from a document scan on a registration screen and lets the user continue or
 * go back to scan again. BaseRegistrationViewModel is the only data source. Its status, error and
 * success streams are watched for the fragment's whole lifetime. Each view creation wires the
 * buttons, binds every field stream to its view and then asks the view model to load the scanned
 * data.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentRegisterNumberMainInfoBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.setStateEnable
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterNumberMainInfoFragment : BaseFragment<FragmentRegisterNumberMainInfoBinding>(FragmentRegisterNumberMainInfoBinding::inflate) {

    /**
     * Koin resolves this lazily on first access, with this fragment as the ViewModel owner.
     */
    private val viewModel: BaseRegistrationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, so these three subscriptions are made
        // once per fragment instance and are kept while the view is destroyed and recreated.
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observeViewModel()

        // Runs on every view creation, after all field observers below are attached.
        viewModel.initScannedData()
    }

    private fun setListeners() {
        with(viewBinding) {
            // leftIcon is nullable, so no back handler is set when the header has no left icon.
            headerView.leftIcon?.setOnClickListener {
                findNavController().popBackStack()
            }
            continueBv.setOnClickListener {
                findNavController().navigate(R.id.action_from_registerNumberFragment_to_registerNumberAdditionalInfoFirstFragment)
            }
            // Popping the back stack here has the same effect as the header back icon.
            scanDocAgainBv.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun observeViewModel() {
        // Unlike the onCreate subscriptions, these use viewLifecycleOwner, so they are dropped
        // with the view and added again on each onViewCreated. EventObserver hands the payload
        // over as a destination id and bundle.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver { (destinationId, bundle) ->
            findNavController().navigate(destinationId, bundle)
        })
        viewModel.nameLiveData.observe(viewLifecycleOwner) {
            viewBinding.nameTv.setText(it)
        }
        viewModel.surnameLiveData.observe(viewLifecycleOwner) {
            viewBinding.surnameTv.setText(it)
        }
        // For patronymic, IIN and document number, the pair's first value is the text and the
        // second is passed to setStateEnable.
        viewModel.patronymicLiveData.observe(viewLifecycleOwner) {
            viewBinding.patronymicTv.setText(it.first)
            viewBinding.patronymicTv.setStateEnable(it.second)
        }
        viewModel.birthdayLiveData.observe(viewLifecycleOwner) {
            viewBinding.birthdayTv.setText(it)
        }
        viewModel.iinLiveData.observe(viewLifecycleOwner) {
            viewBinding.iinTv.setText(it.first)
            viewBinding.iinTv.setStateEnable(it.second)
        }
        viewModel.docNumberLiveData.observe(viewLifecycleOwner) {
            viewBinding.docNumberTv.setText(it.first)
            viewBinding.docNumberTv.setStateEnable(it.second)
        }
    }

}
