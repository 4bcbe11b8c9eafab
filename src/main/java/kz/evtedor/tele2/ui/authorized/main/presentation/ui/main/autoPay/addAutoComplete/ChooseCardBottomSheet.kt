/*
 * Shows the user's saved cards in a bottom sheet sized to half the screen and lets them pick one
 * or choose to pay with a new card. setArguments stores flags from the bundle, and setupViews uses
 * them to decide which action rows are visible. onViewCreated then wires the listeners and the
 * list adapter, and starts loading cards from AutoPayViewModel. Tapping a card reports analytics,
 * dismisses the sheet and hands the card to the getCard callback. The pay rows open a confirmation
 * dialog, and confirming navigates to the add-card screen only when the sheet was opened from
 * balance refill.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.SpannedString
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.analytics.BalanceRefillAnalytics
import kz.evtedor.tele2.databinding.FragmentChooseCardBottomSheetBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.ChooseCardViewBinder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIConfirmDialogData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UICard
import kz.evtedor.tele2.utils.extensions.createInfoDialog
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.lanvifen.roundedbottomsheetdialog.RoundedBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCardBottomSheet :
    RoundedBottomSheetDialogFragment<FragmentChooseCardBottomSheetBinding>(
        FragmentChooseCardBottomSheetBinding::inflate
    ) {

    private val balanceRefillAnalytics: BalanceRefillAnalytics by inject()

    private var phoneNumber: String? = null
    private var balanceRefillAmount: String? = null
    private var isFromPeriod: Boolean? = null
    private var multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val viewModel: AutoPayViewModel by viewModel()


    /**
     * Set by the caller to receive the tapped card. If it is null, picking a card only dismisses
     * the sheet.
     */
    var getCard: ((UICard) -> Unit)? = null
    /**
     * Becomes null only when the arguments bundle is null. A missing key gives false, because
     * getBoolean defaults to false.
     */
    private var isFromCreateAutoPay: Boolean? = false
    private var isFromRefillBalance: Boolean? = false


    /**
     * The flags are read here so they are set before onViewCreated and the confirmation dialog use
     * them.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        isFromCreateAutoPay = args?.getBoolean("IS_FROM_CREATE_AUTOPAY")
        isFromRefillBalance = args?.getBoolean("IS_FROM_REFILL_BALANCE")
        balanceRefillAmount = args?.getString("BALANCE_FILL_AMOUNT")
        phoneNumber = args?.getString("EXTRA_PHONE_NUMBER")
        isFromPeriod = args?.getBoolean("IS_FROM_PERIOD")

    }


    companion object {
        /**
         * The fraction of the display height that getWindowHeight returns.
         */
        private const val HALF_OF_SCREEN = 0.5

    }

    /**
     * Holds the latest confirmation dialog, and each call to showConfirmAlertDialog replaces it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * The flags must set visibility before the adapter and listeners are used. observeViewModel
     * runs last because it starts the card load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setListeners()
        initRecyclerView()
        observeViewModel()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show event because the design_bottom_sheet container is looked up
        // inside the shown dialog.
        dialog.setOnShowListener {
            setupHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupViews() {
        // The flag is nullable, so if it is null neither branch runs and the rows keep their
        // layout visibility.
        if (isFromCreateAutoPay == false) {
            viewBinding.addNewCard.visibility = View.GONE
        } else if (isFromCreateAutoPay == true) {
            viewBinding.addNewCard.visibility = View.VISIBLE
            viewBinding.payAndSaveLl.visibility = View.GONE
            viewBinding.payAndNotSaveLl.visibility = View.GONE
        }
    }

    private fun setListeners() {
        viewBinding.closeIv.safeClickListener {
            dismiss()
        }
        viewBinding.addNewCard.safeClickListener {
            viewModel.onAddCardClicked()
            findNavController().navigate(R.id.action_addAutoCompleteFragment_to_addCardFragment)
            dismiss()
        }
        viewBinding.payAndSaveLl.safeClickListener {
            balanceRefillAnalytics.onAddCardAndPayClick()
            viewModel.onAddCardSavedClicked()
            // Both pay rows follow the same flow. They differ only in the message text and in the
            // isWithCardSave value sent to the add-card screen.
            showConfirmAlertDialog(UIConfirmDialogData(getString(R.string.autopay_will_be_saved_confirmation), null), isWithCardSave = true)

        }

        viewBinding.payAndNotSaveLl.safeClickListener {
            balanceRefillAnalytics.onAddCardAndPayClick()
            viewModel.onAddCardNotSavedClicked()
            showConfirmAlertDialog(UIConfirmDialogData(getString(R.string.autopay_wont_be_saved_confirmation), null), isWithCardSave = false)
        }



    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.adapter = multiTypeAdapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())


        // Each UICard item is drawn by ChooseCardViewBinder. A tap logs analytics, dismisses the
        // sheet, then passes the card to getCard.
        with(multiTypeAdapter) {
            register(
                clazz = UICard::class.java,
                binder = ChooseCardViewBinder {
                    balanceRefillAnalytics.onSavedCardClick()
                    dismiss()
                    getCard?.invoke(it)
                }
            )
        }
    }

    private fun showConfirmAlertDialog(dialogData: UIConfirmDialogData, isWithCardSave: Boolean) {
        // If the context is null, no dialog is built and the show call below does nothing.
        alertDialog = context?.createInfoDialog(
            messageText = SpannedString.valueOf(dialogData.confirmationTitle.orEmpty())
        ) {
            // Only the balance-refill flow navigates, and it forwards the save choice, the amount
            // and the phone number. In every other flow, confirming just dismisses the sheet.
            if (isFromRefillBalance == true) {
                findNavController().navigate(
                    R.id.action_refillBalanceFragment_to_refillBalanceAddCardFragment,
                    bundleOf(
                        "IS_WITH_CARD_SAVE" to isWithCardSave,
                        "BALANCE_FILL_AMOUNT" to balanceRefillAmount,
                        "EXTRA_PHONE_NUMBER" to phoneNumber
                    )
                )
            }
            dismiss()
        }

        alertDialog?.show()
    }

    // Sizes the sheet to half of the window height and opens it expanded.
    private fun setupHeight(bottomSheetDialog: BottomSheetDialog) {

        val bottomSheet  = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)

        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        // For example, a 1920 px display gives 960.0, so the sheet height becomes 961 px.
        layoutParams?.height = windowHeight.toInt() + 1
        bottomSheet.layoutParams = layoutParams
        // The sheet is expanded so its full height shows at once.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Double {
        val window = DisplayMetrics()

        (context as Activity).windowManager.defaultDisplay.getMetrics(window)

        val height = window.heightPixels
        // An odd height stays fractional, for example 1921 × 0.5 = 960.5, and the caller truncates
        // it with toInt.
        return height * HALF_OF_SCREEN
    }

    private fun observeViewModel() {
        // Cards are loaded for the view model's phone number, not for the EXTRA_PHONE_NUMBER
        // argument.
        viewModel.getCardList(viewModel.getPhoneNumber())

        viewModel.cardListLiveData.observe(viewLifecycleOwner) {
            // A null or empty list is ignored, so the adapter keeps its earlier items. A non-empty
            // list replaces them all and redraws the whole list.
            if (!it.isNullOrEmpty()) {
                multiTypeAdapter.setItems(it)
                multiTypeAdapter.notifyDataSetChanged()
            }
        }

    }

}
