/*
 * Runs a screen for gifting a gigabyte amount to another phone number. It loads screen texts and
 * amount hints from GiveGigabytesViewModel and collects a number, typed or picked from contacts,
 * plus an amount. A confirmation dialog comes before shareGift is called. When
 * cancelShareResourcesData emits, the inputs are cleared and a box with a 60-second countdown
 * offers cancelGiveGift as an undo. Status, error and success observers are bound to the fragment
 * in onCreate, while every other observer is bound to viewLifecycleOwner in onViewCreated, and the
 * timer outlives views until onDestroy.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.gigabytes

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.view.View
import androidx.core.view.isVisible
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.databinding.FragmentGiveResourcesGigabytesBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory.GiftHistoryActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.adapter.ResourceEnterHintAdapter
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIGiveResourceBox
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIShareResourcesData
import kz.evtedor.tele2.utils.getSecond
import kz.evtedor.tele2.utils.extensions.createStandardDialogWithBoldTitle
import kz.evtedor.tele2.utils.extensions.getContactPhoneNumber
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.evtedor.tele2.utils.extensions.changeBottomLineColor
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.core_application.utils.extensions.requestPermission
import kz.lanvifen.core.ui.timer.CountDownTimerObservable
import kz.lanvifen.core.ui.timer.CountDownTimerState
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.flow.onEach

class GiveGigabytesFragment :
    BaseFragment<FragmentGiveResourcesGigabytesBinding>(
        FragmentGiveResourcesGigabytesBinding::inflate,
    ) {
    // ViewModel
    private val viewModel: GiveGigabytesViewModel by viewModel()
    /**
     * Stays null if no context is available when setResourceHintAdapter runs, so every use goes
     * through a safe call.
     */
    private var resourcesHintAdapter: ResourceEnterHintAdapter? = null

    /**
     * Counts 60000 ms down in 1000 ms steps, so about 60 ticks per run. It is created once per
     * fragment instance, so it survives view recreation while its state flow is collected again
     * for each view.
     */
    private val timer = CountDownTimerObservable(TIMER_MILLISECOND, TIMER_INTERVAL)
    /**
     * Kept so onDestroyView can dismiss the dialog before the view it reads from goes away.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment rather than the view lifecycle, so these observers are added once
        // per fragment and not again each time the view is rebuilt.
        viewModel.statusEventLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageEventLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClickListeners()
        // The adapter must exist before observeViewModel runs, otherwise a hint list delivered at
        // once would be dropped by the null-safe apply.
        setResourceHintAdapter()
        observeViewModel()

        // Called last so every observer is already attached when the view model starts producing
        // data.
        viewModel.onViewCreated()
    }


    private fun initView() {
        // When the keyboard opens, the scroll position is set 100 pixels above the phone label's
        // top. This keeps the label and the fields below it visible. The listener is tied to
        // viewLifecycleOwner.
        activity?.let { KeyboardVisibilityEvent.setEventListener(it, viewLifecycleOwner) { isOpen -> if (isOpen) viewBinding.scrollView.smoothScrollTo(0, viewBinding.enterNumberLabelView.top - 100) } }
        resetInputValues()
    }

    private fun setResourceHintAdapter() {
        resourcesHintAdapter = context?.let { context ->
            ResourceEnterHintAdapter(
                context, GIGABYTE_RESOURCE_TYPE
            )
        }
        viewBinding.enterResourceView.getDropDown()?.setAdapter(resourcesHintAdapter)
        // Picking a hint copies its amount into the field. An item with a null amount leaves the
        // field unchanged, but the dropdown is dismissed in both cases.
        viewBinding.enterResourceView.getDropDown()?.setOnItemClickListener { _, _, position, _ ->
            resourcesHintAdapter?.getItem(position)?.let { item ->
                item.amount?.let { amount -> viewBinding.enterResourceView.setResource(amount) }
            }
            viewBinding.enterResourceView.dismissDropDown()
        }

    }

    private fun setClickListeners() = with(viewBinding) {
        contactsIconView.setOnClickListener { requestPermissionReadContact() }
        giveResourcesButton.safeClickListener {
            // Passes the current field values to the view model. The confirmation dialog appears
            // only once shareResourcesData emits.
            viewModel.setShareResourcesData(
                context = requireActivity(),
                number = phoneEditTextView.rawText,
                resourcesAmount = enterResourceView.getEditTextValue().orEmpty()
            )
        }
        showHistoryTextView.setOnClickListener {
            activity?.showActivity<Void>(GiftHistoryActivity(), UIActivityAnimation.RIGHT)
        }
    }

    private fun requestPermissionReadContact() {
        // The callback opens the picker only when it receives true. A grant arriving through
        // confirmPermission opens it as well.
        requestPermission(
            permissions = arrayOf(Manifest.permission.READ_CONTACTS),
            requestCode = READ_CONTACT_REQUEST
        ){
            if (it) openContactPicker()
        }
    }

    override fun confirmPermission() {
        openContactPicker()
    }

    /**
     * Limiting the type to phone entries makes the picker return a phone-number row. The result
     * comes back to onActivityResult under READ_CONTACT_REQUEST.
     */
    private fun openContactPicker() = Intent(
        Intent.ACTION_PICK,
        ContactsContract.Contacts.CONTENT_URI
    ).apply {
        type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
    }.also { startActivityForResult(it, READ_CONTACT_REQUEST) }

    private fun observeViewModel() {
        observeResource()
        viewModel.showPhoneNumberErrorHint.observe(viewLifecycleOwner) { error ->
            viewBinding.numberErrorView.isVisible = error
            changeBottomLineColor(
                view = viewBinding.enterNumberLineView,
                context = requireActivity(),
                errorColor = R.color.colorError,
                successColor = R.color.colorGray,
                error = error
            )
            // Logs a failed-transfer event only when the phone error is shown.
            if (error) {
                LogViaYandexMetricaAndFirebaseAnalytics(
                    "perevodResursov",
                    null,
                    "perevodFailed",
                    "internet"
                )
            }
        }

        viewModel.showResourcesErrorHint.observe(viewLifecycleOwner) { error ->
            changeBottomLineColor(
                view = viewBinding.enterResourceLineView,
                context = requireActivity(),
                errorColor = R.color.colorError,
                successColor = R.color.colorGray,
                error = error
            )
            // Unlike the phone observer, this logs on every emission, whether error is true or
            // false.
            LogViaYandexMetricaAndFirebaseAnalytics(
                "perevodResursov",
                null,
                "perevodFailed",
                "internet"
            )
        }
        viewModel.cancelShareResourcesData.observe(viewLifecycleOwner) {
            // Inputs are cleared before the undo box appears, so the next gift starts from the
            // default amount.
            resetInputValues()
            setTimerBox(it)
        }
        timer.observeState()
            .onEach { timerState ->
                when (timerState) {
                    is CountDownTimerState.OnTick -> {
                        // The tick's remaining milliseconds go through getSecond before being
                        // placed in the timer message.
                        val time = getSecond(timerState.millisecond)
                        viewBinding.shareResourceTimerBox.timerMessageTextView.text =
                            resources.getString(R.string.give_resource_message_box_timer, time)
                    }
                    is CountDownTimerState.OnFinish -> {
                        // The undo box hides itself at the end of the countdown, so cancelGiveGift
                        // can be reached only during those 60 seconds.
                        viewBinding.shareResourceTimerBox.root.isVisible = false
                    }
                    else -> {}
                }
            }
            .launchWithLifecycle(viewLifecycleOwner)
    }

    private fun observeResource() {
        viewModel.shareResourcesData.observe(viewLifecycleOwner) { data ->
            showShareDialog(data)
        }

        // Each emission is destructured into the screen texts and a flag that switches the shimmer
        // off.
        viewModel.resourceData.observe(viewLifecycleOwner) { (mainInfo, shimmerStopEvent) ->
            setView(mainInfo)
            stopShimmer(shimmerStopEvent)
        }

        viewModel.resourceHintData.observe(viewLifecycleOwner) { list ->
            resourcesHintAdapter?.apply {
                // Clearing first makes each emission replace the hint list instead of appending to
                // it.
                clear()
                addAll(list)
            }
        }
    }

    private fun setView(mainInfo: GiftDonorInfoResultDTO) = with(viewBinding) {
        titleTextView.text = mainInfo.title
        // The description is rendered as HTML; the other texts are set as plain strings.
        detailTextView.text = mainInfo.description.toHtmlForm()
        enterNumberLabelView.text = mainInfo.msisdnRecipient
        gigabyteAmountHintView.text = mainInfo.amount
        giveResourcesButton.text = mainInfo.give
        showHistoryTextView.text = mainInfo.showHistory
    }

    private fun resetInputValues() = with(viewBinding) {
        phoneEditTextView.setText(String.empty)
        // The default amount uses a comma as the decimal separator.
        enterResourceView.setResource(RESOURCE_DEFAULT_VALUES)
    }

    private fun showShareDialog(data: UIShareResourcesData) {
        // The positive action reads the fields again at click time rather than using values from
        // data, so edits made after submitting are what shareGift receives. The negative action
        // only logs a cancel event with the amount.
        alertDialog = context?.createStandardDialogWithBoldTitle(
            titleText = data.dialogTitle,
            messageText = data.dialogMessage,
            positiveButtonText = R.string.give_dialog_give,
            negativeButtonText = R.string.give_dialog_cancel,
            positiveActionInterface = { dialog, _ ->
                dialog.cancel()
                viewModel.shareGift(
                    number = viewBinding.phoneEditTextView.rawText,
                    resourcesAmount = viewBinding.enterResourceView.getEditTextValue().orEmpty()
                )
            },
            negativeActionInterface = { _, _ ->
                LogViaYandexMetricaAndFirebaseAnalytics(
                    "perevodResursov",
                    null,
                    "cancelClicked",
                    "internet",
                    viewBinding.enterResourceView.getEditTextValue().orEmpty()
                )
            })
        alertDialog?.show()
    }

    private fun setTimerBox(data: UIGiveResourceBox) {
        // Cancelling first stops any earlier countdown, so each new gift restarts the full 60
        // seconds.
        timer.cancel()
        LogViaYandexMetricaAndFirebaseAnalytics(
            "perevodResursov",
            null,
            "perevodSuccess"
        )
        viewBinding.shareResourceTimerBox.root.isVisible = true
        viewBinding.shareResourceTimerBox.shareMessageTextView.text =
            resources.getString(R.string.give_resource_message_box_share, data.phoneNumber)
        timer.start()
        // The listener is replaced on every call, so it always captures the cancelCode of the
        // latest gift.
        viewBinding.shareResourceTimerBox.cancelTextView.safeClickListener {
            timer.cancel()
            viewBinding.shareResourceTimerBox.root.isVisible = false
            viewModel.cancelGiveGift(data.cancelCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the phone field as it was.
        if (resultCode == Activity.RESULT_CANCELED) return
        viewBinding.phoneEditTextView.setText(
            context?.getContactPhoneNumber(requestCode, resultCode, data)
                .let { Editable.Factory.getInstance().newEditable(it) }
        )
    }

    /**
     * The parameter is true once data is loaded: the shimmer is hidden and the content is shown,
     * and false does the opposite.
     */
    private fun stopShimmer(param: Boolean) = with(viewBinding) {
        giftShimmerView.root.isVisible = !param
        giftResourcesView.isVisible = param
    }

    override fun onDestroyView() {
        alertDialog?.dismiss()
        // Cleared so a later view does not keep a reference to a dialog that is already dismissed.
        alertDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The timer belongs to the fragment rather than the view, so it is stopped here and not in
        // onDestroyView.
        timer.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TIMER_MILLISECOND = 60000L
        private const val TIMER_INTERVAL = 1000L
        private const val GIGABYTE_RESOURCE_TYPE = "GIGABYTE_RESOURCE_TYPE"
        /**
         * Used for both the permission request and the picker result.
         */
        private const val READ_CONTACT_REQUEST = 5
        private const val RESOURCE_DEFAULT_VALUES = "0,5"
    }

}
