/*
 * Runs the device-registration screen: the user enters a UIN, must tick the agreement box before
 * the send button is enabled, and can open a linked agreement page or a details screen. Status,
 * error and success observers are attached once in onCreate, while navigation and phone-number
 * observers follow the view lifecycle. The phone field is filled from the view model's event after
 * the view is set up. Submitting hands the trimmed UIN to RegisterDeviceViewModel, whose
 * navigateBack event pops this screen.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.register

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentRegisterDeviceBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.setStateEnable
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterDeviceFragment : BaseFragment<FragmentRegisterDeviceBinding>(FragmentRegisterDeviceBinding::inflate) {

    companion object {
        /**
         * Marks where the clickable part of the agreement text starts; it is stripped from the
         * shown text.
         */
        private const val FIRST_CHARACTERS_INDEX = "["
        private const val LAST_CHARACTERS_INDEX = "]"
    }

    /**
     * Obtained through Koin, so the use cases this view model needs come from the dependency
     * graph.
     */
    private val viewModel: RegisterDeviceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Registered against the fragment rather than viewLifecycleOwner, so these observers
            // persist for the fragment instance and survive view recreation.
            statusLiveData.observe(this@RegisterDeviceFragment, statusObserver)
            errorLiveData.observe(this@RegisterDeviceFragment, errorMessageObserver)
            successMessageLiveData.observe(this@RegisterDeviceFragment, successMessageObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Observers are attached before viewModel.onViewCreated so the phone-number event it posts
        // has a receiver.
        setObserves()
        initView()
        viewModel.onViewCreated()
    }

    private fun setListeners() {
        with(getViewBinding()) {

            headerView.leftIcon?.safeClickListener {
                findNavController().navigateUp()
            }

            headerView.rightIcon?.safeClickListener {
                findNavController().navigate(R.id.action_registerDeviceFragment_to_deviceRegistrationMoreDetailFragment)
            }

            sendOfferBv.setOnClickListener {
                // rawText is trimmed here; further cleaning and validation of the UIN happen in
                // the view model.
                viewModel.registerDevice(requireActivity(), iinEditText.rawText.toString().trim())
            }

            agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
                sendOfferBv.setStateEnable(isChecked)
            }
        }
    }

    private fun setObserves() {
        with(viewModel) {
            navigateBack.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
            setPhoneNumber.observe(viewLifecycleOwner) {
                getViewBinding().phoneNumberEditText.setText(it)
            }
        }
    }

    private fun initView() {
        getViewBinding().run {
            val agreementTextSource = getString(R.string.settings_my_devices_register_agreement)
            // Both bracket markers are removed so the user sees plain text, while
            // agreementTextSource keeps the positions needed for the span.
            val agreementText = agreementTextSource.replace(FIRST_CHARACTERS_INDEX, String.empty).replace(LAST_CHARACTERS_INDEX, String.empty)
            val commonStringSpannable = SpannableString(agreementText)
            val clickableJobSpan: ClickableSpan = object : ClickableSpan() {

                override fun onClick(textView: View) {
                    findNavController().navigate(R.id.action_registerDeviceFragment_to_deviceBrowserFragment, bundleOf(Pair("ARG_URL", String.empty)))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Applies the blue link colour only while the fragment has a context; the
                    // underline is always turned off.
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.colorBlue)
                    }
                    ds.isUnderlineText = false
                }
            }
            // Indices are taken from the bracketed source: after removing "[" the link ends one position before "]"
            commonStringSpannable.setSpan(
                clickableJobSpan,
                agreementTextSource.indexOf(FIRST_CHARACTERS_INDEX),
                agreementTextSource.indexOf(LAST_CHARACTERS_INDEX) - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            agreementTv.text = commonStringSpannable
            // Without LinkMovementMethod the ClickableSpan would be drawn but would not react to
            // taps.
            agreementTv.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
