/*
 * Builds the form for adding an autopay that repeats by period: the phone number (the user's own
 * or another one), the sum, a card from a bottom sheet, the period, the next payment date and a
 * name. A main-thread handler sends the current field values to AutoPayViewModel once a second
 * between onResume and onPause. The view model's saveButtonEnabled answer then turns the save
 * button on or off. Another number can be filled from the contact picker, which opens only after
 * the READ_CONTACTS permission is granted and returns its result through onActivityResult. The
 * save click passes every field to the view model, whose message and redirect events close this
 * screen or navigate elsewhere.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import java.util.Calendar
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.databinding.FragmentAddAutocomplateByPeriodBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayViewModel
import kz.evtedor.tele2.utils.addLeadingZeroes
import kz.evtedor.tele2.utils.extensions.getContactPhoneNumber
import kz.lanvifen.deprecated.core_application.utils.extensions.requestPermission
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.lanvifen.deprecated.core_application.utils.extensions.textColor
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAutoPayByPeriodFragment :
    BaseFragment<FragmentAddAutocomplateByPeriodBinding>(FragmentAddAutocomplateByPeriodBinding::inflate) {

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"
        /**
         * Index into TextView.compoundDrawables, which are ordered left, top, right, bottom, so 2
         * is the right-hand drawable.
         */
        private const val DRAWABLE_RIGHT = 2
    }

    /**
     * A single sheet instance is reused for every tap, so the isAdded check below stops it from
     * being shown twice.
     */
    private val chooseCardBottomSheet = ChooseCardBottomSheet()
    private val viewModel: AutoPayViewModel by viewModel()
    /**
     * Stays null until a card is picked in the sheet, and is sent as-is to both validation and
     * save.
     */
    private var cardId: String? = null
    /**
     * Caches the account's own number after the first call to viewModel.getPhoneNumber(), so later
     * switches back to the current number reuse it.
     */
    private var phoneNumber: String? = null
    private var currentDate: org.threeten.bp.LocalDate = org.threeten.bp.LocalDate.now()
    private var isCurrentNumber = true
    /**
     * Set once when the fragment is created; it gives the initial date and the date the picker
     * opens on, and picking a date does not change it.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Tied to the main looper so the runnable can read views on the UI thread.
     */
    private val fieldsHandler = android.os.Handler(android.os.Looper.getMainLooper())

    // Re-checks the required fields every second while the fragment is resumed
    private val fieldsCheckRunnable = object : Runnable {
        override fun run() {
            checkRequiredFieldsAndSetButtonState()
            // Reschedules itself, so the loop keeps running until onPause removes the callback.
            fieldsHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are registered with the fragment itself as owner, so they are added once
        // per fragment instance rather than once per view.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The first check runs right away, and each later one is then queued a second apart.
        fieldsHandler.post(fieldsCheckRunnable)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick leaves the phone field as it was.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }

        val pickedNumber = context?.getContactPhoneNumber(requestCode, resultCode, data)

        with(viewBinding) {
            phoneEt.setText(
                Editable.Factory.getInstance().newEditable(
                    pickedNumber
                )
            )
        }
    }

    private fun setupViews() {
        // Listeners are only attached later in setListeners, so this does not trigger them; that
        // is why the phone field is set up explicitly on the next line.
        viewBinding.currentNumberRb.isChecked = true
        enablePhoneEditText(false)
        viewBinding.sumEt.setHintValue(getString(R.string.tenge_hint))
        viewBinding.sumEt.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        // Keeps the date field enabled so it can still take clicks for the picker, and only greys
        // its text.
        disableDateEditText()
        viewBinding.chooseCardEt.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down,
            0
        )
        setListeners()
        // Calendar.MONTH is zero-based, and formattedDate adds one before it writes the date.
        formattedDate(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH], calendar[Calendar.YEAR])
    }

    private fun setListeners() {
        viewBinding.chooseCardEt.safeClickListener {
            if (!chooseCardBottomSheet.isAdded) {
                val args = bundleOf(
                    "IS_FROM_CREATE_AUTOPAY" to true,
                    "IS_FROM_PERIOD" to true
                )
                chooseCardBottomSheet.arguments = args
                chooseCardBottomSheet.show(childFragmentManager)
                // Replaced on every open; the picked card's id is kept for the request and its
                // mask is shown in the field.
                chooseCardBottomSheet.getCard = {
                    cardId = it.id
                    viewBinding.chooseCardEt.setText(
                        Editable.Factory.getInstance().newEditable(
                            it.cardMask
                        )
                    )
                }
            }
        }

        viewBinding.nextPeriodDateEt.setOnClickListener {
            // The dialog reports a zero-based month, which is the same convention formattedDate
            // expects.
            val dateFragment = android.app.DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                formattedDate(dayOfMonth, month, year)
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            dateFragment.show()
        }

        // When the other-number button becomes checked, the current-number button becomes
        // unchecked, and its listener then enables and clears the phone field.
        viewBinding.otherNumberRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isCurrentNumber = false
                showContactsImageView(true)
            } else {
                showContactsImageView(false)
            }
        }

        viewBinding.currentNumberRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isCurrentNumber = true
                enablePhoneEditText(false)
            } else {
                enablePhoneEditText(true)
            }
        }

        // A tap on the right-hand contacts icon opens the contact picker
        viewBinding.phoneEt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A tap counts when rawX is at or beyond the field's right edge minus the icon
                // width; for example, with right = 1000 and a 48-pixel icon, any rawX of 952 or
                // more opens the picker.
                if (viewBinding.phoneEt.compoundDrawables[DRAWABLE_RIGHT] != null && event.rawX >= (viewBinding.phoneEt.right - viewBinding.phoneEt.compoundDrawables[DRAWABLE_RIGHT].bounds.width())
                ) {
                    requestPermissionReadContact()
                }
            }
            // Returning false lets the field still handle the touch normally, for example to take
            // focus or move the cursor.
            false
        }

        viewBinding.saveButton.safeClickListener {
            // Sends the raw field texts, the current-number flag and the card id, which may be
            // null, along with a null argument and the "BY_PERIOD" type.
            viewModel.checkOperatorAndProcessAddingAutopay(
                viewBinding.phoneEt.text.toString(),
                isCurrentNumber,
                viewBinding.sumEt.getFieldValue(),
                cardId,
                viewBinding.periodEt.text.toString(),
                viewBinding.nextPeriodDateEt.text.toString(),
                null,
                viewBinding.nameEt.text.toString(),
                "BY_PERIOD"
            )
        }
    }

    private fun enablePhoneEditText(isEnabled: Boolean) {
        if (isEnabled) {
            viewBinding.phoneEt.isEnabled = true
            viewBinding.phoneEt.textColor(R.color.colorBlack)
            // Clearing the field removes the user's own number when they switch to entering a
            // different one.
            viewBinding.phoneEt.text?.clear()

        } else {
            viewBinding.phoneEt.isEnabled = false
            viewBinding.phoneEt.textColor(R.color.colorHintGrey)

            // getPhoneNumber is called only the first time; after that the cached value is reused.
            if (phoneNumber == null) {
                phoneNumber = viewModel.getPhoneNumber()
                viewBinding.phoneEt.setText(phoneNumber, TextView.BufferType.EDITABLE)
            } else {
                viewBinding.phoneEt.setText(phoneNumber, TextView.BufferType.EDITABLE)
            }
        }
    }

    private fun disableDateEditText() {
        viewBinding.nextPeriodDateEt.isEnabled = true
        viewBinding.nextPeriodDateEt.textColor(R.color.colorHintGrey)
    }

    private fun showContactsImageView(isShowed: Boolean) {
        if (isShowed) {
            viewBinding.phoneEt.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_contact_notebook,
                0
            )
        } else {
            viewBinding.phoneEt.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    private fun requestPermissionReadContact() {
        // The callback opens the picker when permission is granted; confirmPermission below opens
        // it as well.
        requestPermission(arrayOf(Manifest.permission.READ_CONTACTS), Constants.PERMISSION_PICK_CONTACT_REQUEST_CODE) { granted ->
            if (granted) {
                openContactPicker()
            }
        }
    }

    private fun openContactPicker() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Sets the MIME type to phone-number entries so the picker shows contacts that have
        // numbers.
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE

        startActivityForResult(intent, Constants.PICK_CONTACT_REQUEST_CODE)
    }

    private fun observeViewModel() {
        // Any message is treated as success: it is shown and the screen is popped off the back
        // stack.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            successMessage(it.message)
            findNavController().popBackStack()
        }

        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver { (fragmentId, bundle) ->
            findNavController().navigate(fragmentId, bundle)
        })

        // The save button's enabled state is set only here, from the view model's answer to the
        // periodic check.
        viewModel.saveButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            viewBinding.saveButton.isEnabled = isEnabled
        }
    }

    private fun checkRequiredFieldsAndSetButtonState() {
        // Validation receives the same fields as save, except the current-number flag and the next
        // date.
        viewModel.checkRequiredFieldsAndSetButtonState(
            viewBinding.phoneEt.text.toString(),
            viewBinding.sumEt.getFieldValue(),
            cardId,
            viewBinding.periodEt.text.toString(),
            null,
            viewBinding.nameEt.text.toString(),
            "BY_PERIOD"
        )
    }

    private fun formattedDate(dayOfMonth: Int, month: Int, year: Int) {
        // For example, day 5 with month index 0 turns the month into 1 before padding, giving
        // day.month.year joined by dots.
        viewBinding.nextPeriodDateEt.setText(
            "${
                dayOfMonth.addLeadingZeroes()
            }.${(month + 1).addLeadingZeroes()}.${
                year.addLeadingZeroes()
            }"
        )
    }

    override fun confirmPermission() {
        openContactPicker()
    }

    override fun onPause() {
        super.onPause()
        // Stops the once-a-second loop so it does not run while the fragment is not in the
        // foreground.
        fieldsHandler.removeCallbacks(fieldsCheckRunnable)
    }
}
