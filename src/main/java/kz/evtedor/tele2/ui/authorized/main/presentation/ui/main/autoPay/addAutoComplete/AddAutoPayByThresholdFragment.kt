/*
 * Builds the screen for adding an auto-payment that fires at a balance threshold, and sends the
 * form to AutoPayViewModel. Radio buttons choose between the user's own number, shown read-only,
 * and another number that can be typed or picked from contacts. A card is chosen through
 * ChooseCardBottomSheet. While the fragment is resumed, a main-thread loop re-validates the fields
 * every second, and the view model answers through saveButtonEnabled. Saving hands all values to
 * the view model with the type "BY_THRESHOLD", and its LiveData then drives the messages and
 * navigation.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.databinding.FragmentAddAutocompleteByThreshholdBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayViewModel
import kz.evtedor.tele2.utils.extensions.getContactPhoneNumber
import kz.lanvifen.deprecated.core_application.utils.extensions.requestPermission
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.lanvifen.deprecated.core_application.utils.extensions.textColor
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAutoPayByThresholdFragment : BaseFragment<FragmentAddAutocompleteByThreshholdBinding>(FragmentAddAutocompleteByThreshholdBinding::inflate) {

    companion object {
        /**
         * Index into TextView.compoundDrawables, which is ordered left, top, right, bottom, so 2
         * is the right-hand icon of the phone field.
         */
        private const val DRAWABLE_RIGHT = 2
    }

    /**
     * One sheet instance is reused for every tap, which is why the click handler checks isAdded
     * before showing it again.
     */
    private val chooseCardBottomSheet = ChooseCardBottomSheet()

    /**
     * Stays null until a card is picked in the bottom sheet; it is passed to both validation and
     * saving.
     */
    var cardId: String? = null
    private val viewModel : AutoPayViewModel by viewModel()

    /**
     * Starts true to match currentNumberRb, which initViews checks.
     */
    private var isCurrentNumber = true

    /**
     * Cache of the user's own number, read from the view model the first time the phone field is
     * disabled and reused after that.
     */
    private var phoneNumber: String? = null

    private val fieldsHandler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every 1000 ms, so validation runs continuously until onPause removes the
     * callback.
     */
    private val fieldsCheckRunnable = object : Runnable {
        override fun run() {
            checkRequiredFieldsAndSetButtonState()
            fieldsHandler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment as owner, so they are registered once per fragment, not
        // per view like those in observeViewModel.
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // post runs the first check at once; the runnable then repeats every second.
        fieldsHandler.post(fieldsCheckRunnable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than cancel, whatever its request code, replaces the phone text with
        // what getContactPhoneNumber returns.
        if (resultCode == Activity.RESULT_CANCELED) return
        viewBinding.phoneEt.text = Editable.Factory.getInstance().newEditable(context?.getContactPhoneNumber(requestCode, resultCode, data))
    }

    private fun initViews() {
        // Listeners are attached only later, in setListeners, so this does not trigger them and
        // the disabled state is applied by hand on the next line.
        viewBinding.currentNumberRb.isChecked = true
        enablePhoneEditText(false)

        viewBinding.thresholdEt.setHintValue(getString(R.string.tenge_hint))
        viewBinding.thresholdEt.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))

        viewBinding.sumEt.setHintValue(getString(R.string.tenge_hint))
        viewBinding.sumEt.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
        viewBinding.chooseCardEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
        setListeners()

    }

    private fun setListeners() {
        viewBinding.chooseCardEt.safeClickListener {

            if (!chooseCardBottomSheet.isAdded) {
                chooseCardBottomSheet.arguments = bundleOf(
                    "IS_FROM_CREATE_AUTOPAY" to true,
                    "IS_FROM_PERIOD" to false
                )
                chooseCardBottomSheet.show(childFragmentManager)
                // The callback is assigned on each open; picking a card stores its id and shows
                // its mask in the field.
                chooseCardBottomSheet.getCard = { card ->
                    cardId = card.id
                    viewBinding.chooseCardEt.setText(
                        Editable.Factory.getInstance().newEditable(card.cardMask)
                    )
                }
            }

        }

        // Only toggles the contacts icon; the field itself is enabled by currentNumberRb's
        // listener when that button becomes unchecked.
        viewBinding.otherNumberRb.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                isCurrentNumber = false
                showContactsImageView(true)
            } else {
                showContactsImageView(false)
            }

        }

        viewBinding.currentNumberRb.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                isCurrentNumber = true
                enablePhoneEditText(false)
            } else {
                enablePhoneEditText(true)
            }

        }


        // Only a finger-up inside the right icon's width opens the picker; e.g. right 1000 and
        // icon width 48 means rawX 952 or more. Returning false keeps normal focus and cursor
        // handling.
        viewBinding.phoneEt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP)
                if (viewBinding.phoneEt.compoundDrawables[DRAWABLE_RIGHT] != null &&
                    event.rawX >= viewBinding.phoneEt.right - viewBinding.phoneEt.compoundDrawables[DRAWABLE_RIGHT].bounds.width()
                ) {
                    requestPermissionReadContact()
                }

            return@setOnTouchListener false
        }


        viewBinding.saveButton.safeClickListener {
            // Sends the same field values used by validation; the view model decides what happens
            // next and reports back through the observed LiveData.
            viewModel.checkOperatorAndProcessAddingAutopay(
                viewBinding.phoneEt.text.toString(),
                isCurrentNumber,
                viewBinding.sumEt.getFieldValue(),
                cardId,
                null,
                null,
                viewBinding.thresholdEt.getFieldValue(),
                viewBinding.nameEt.text.toString(),
                "BY_THRESHOLD"

            )
        }

    }

    private fun checkRequiredFieldsAndSetButtonState() {
        // The result arrives asynchronously through saveButtonEnabled rather than as a return
        // value.
        viewModel.checkRequiredFieldsAndSetButtonState(
            viewBinding.phoneEt.text.toString(),
            viewBinding.sumEt.getFieldValue(),
            cardId,
            null,
            viewBinding.thresholdEt.getFieldValue(),
            viewBinding.nameEt.text.toString(),
            "BY_THRESHOLD"
        )
    }


    /**
     * Enabling clears the field for a new number; disabling restores the cached own number,
     * fetching it from the view model only once.
     */
    private fun enablePhoneEditText(isEnabled: Boolean) {
        if (isEnabled) {
            viewBinding.phoneEt.isEnabled = true
            viewBinding.phoneEt.textColor(R.color.colorBlack)
            viewBinding.phoneEt.text?.clear()
        } else {
            viewBinding.phoneEt.isEnabled = false
            viewBinding.phoneEt.textColor(R.color.colorHintGrey)

            if (phoneNumber == null) {
                phoneNumber = viewModel.getPhoneNumber()
                viewBinding.phoneEt.setText(phoneNumber, TextView.BufferType.EDITABLE)
            } else {
                viewBinding.phoneEt.setText(phoneNumber, TextView.BufferType.EDITABLE)
            }

        }

    }

    private fun showContactsImageView(isShowed: Boolean) {
        if (isShowed)
            viewBinding.phoneEt.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_contact_notebook,
                0
            )
        else
            viewBinding.phoneEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Permission granted
     */
    override fun confirmPermission() {
        // Called when BaseFragment reports the permission granted, and goes straight to the
        // picker.
        openContactPicker()
    }


    /**
     * Requests the read contacts permission and opens the contact picker if granted
     */
    private fun requestPermissionReadContact() {
        // A refusal does nothing, so the phone field stays as it was.
        requestPermission(Manifest.permission.READ_CONTACTS, requestCode = Constants.PERMISSION_PICK_CONTACT_REQUEST_CODE) { isGranted ->
            if (isGranted)
                openContactPicker()
        }
    }

    private fun openContactPicker() {
        val contactPickerIntent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        // Setting the type limits the picker to phone entries; the choice comes back through
        // onActivityResult.
        contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(contactPickerIntent, Constants.PICK_CONTACT_REQUEST_CODE)
    }

    private fun observeViewModel() {
        // A message here means the operation finished: it is shown and the screen is closed.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { dto ->
            successMessage(dto.message)
            findNavController().popBackStack()
        }


        // Each event carries a pair of destination id and arguments for the navigation controller.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            val destinationId = it.first
            val args = it.second
            findNavController().navigate(destinationId, args)
        })

        // This is the only place the save button's enabled state changes, driven by the
        // once-a-second check.
        viewModel.saveButtonEnabled.observe(viewLifecycleOwner) { flag ->
            viewBinding.saveButton.isEnabled = flag
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the validation loop; onResume starts it again.
        fieldsHandler.removeCallbacks(fieldsCheckRunnable)
    }

}
