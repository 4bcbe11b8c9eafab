/*
 * Screen for gifting minutes to another phone number, driven by GiveMinutesViewModel.
 * onViewCreated wires keyboard scrolling, input defaults, click listeners and the hint dropdown,
 * attaches observers, then asks the view model to load content. Pressing the give button passes
 * the phone and amount to the view model, and its shareResourcesData emission opens a confirm
 * dialog whose positive button calls shareGift. A cancelShareResourcesData emission clears the
 * form and starts a countdown box whose cancel link calls cancelGiveGift. The timer belongs to the
 * fragment rather than the view and is only cancelled in onDestroy.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.minutes

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.onEach
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.databinding.FragmentGiveResourcesMinutesBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory.GiftHistoryActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.adapter.ResourceEnterHintAdapter
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIGiveResourceBox
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.model.UIShareResourcesData
import kz.evtedor.tele2.utils.extensions.changeBottomLineColor
import kz.evtedor.tele2.utils.extensions.createStandardDialogWithBoldTitle
import kz.evtedor.tele2.utils.extensions.getContactPhoneNumber
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.evtedor.tele2.utils.getSecond
import kz.lanvifen.core.ui.timer.CountDownTimerObservable
import kz.lanvifen.core.ui.timer.CountDownTimerState
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiveMinutesFragment : BaseFragment<FragmentGiveResourcesMinutesBinding>(
    FragmentGiveResourcesMinutesBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These use the fragment itself as lifecycle owner, so they survive view recreation,
        // unlike the viewLifecycleOwner observers in observeViewModel.
        viewModel.statusEventLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        viewModel.successMessageEventLiveData.observe(this, successMessageObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClickListeners()
        setResourceHintAdapter()
        observeViewModel()
        // Called last so every observer is attached before the view model starts emitting.
        viewModel.onViewCreated()
    }

    private fun initView() {
        // The listener is bound to viewLifecycleOwner, so it goes away with the view; nothing is
        // registered if the fragment has no activity.
        activity?.let { activity ->
            KeyboardVisibilityEvent.setEventListener(
                activity,
                viewLifecycleOwner,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        if (isOpen) {
                            // Scrolls to 100 px above the number label so the label and fields sit
                            // above the keyboard; a label top of 600 gives a scroll target of 500.
                            viewBinding.scrollView.smoothScrollTo(
                                0,
                                viewBinding.enterNumberLabelView.top - 100
                            )
                        }
                    }
                })
        }

        // Restricts the amount field to a numeric keyboard; the safe call skips this if the view
        // has no edit text.
        viewBinding.enterResourceView.getResourceEditText()?.inputType = InputType.TYPE_CLASS_NUMBER
        resetInputValues()
    }

    private val viewModel by viewModel<GiveMinutesViewModel>()
    /**
     * Counts down from Constants.GIVE_RESOURCES_TIMER_MILLISEC with one tick per 1000 ms; it is
     * created once per fragment, so it outlives any single view.
     */
    private val timer = CountDownTimerObservable(Constants.GIVE_RESOURCES_TIMER_MILLISEC, 1000L)
    /**
     * Stays null if there is no context, in which case every later adapter call through ?. does
     * nothing.
     */
    private var resourcesHintAdapter: ResourceEnterHintAdapter? = null
    /**
     * Kept so onDestroyView can dismiss a dialog that is still showing.
     */
    private var alertDialog: AlertDialog? = null

    private fun setResourceHintAdapter() {
        resourcesHintAdapter =
            context?.let { context ->
                ResourceEnterHintAdapter(
                    context,
                    "MINUTE_RESOURCE_TYPE"
                )
            }
        viewBinding.enterResourceView.getDropDown()?.setAdapter(resourcesHintAdapter)
        // Tapping a hint copies its amount into the input; if the amount is null the input is left
        // as is, but the dropdown still closes.
        viewBinding.enterResourceView.getDropDown()?.setOnItemClickListener { _, _, position, _ ->
            resourcesHintAdapter?.getItem(position)?.amount?.let {
                viewBinding.enterResourceView.setResource(it)
            }
            viewBinding.enterResourceView.dismissDropDown()
        }
    }

    private fun setClickListeners() {
        viewBinding.contactsIconView.setOnClickListener {
            // The MIME type limits the picker to phone entries; the chosen contact comes back
            // through onActivityResult.
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            startActivityForResult(intent, Constants.PICK_CONTACT_REQUEST_CODE)
        }
        viewBinding.giveResourcesButton safeClickListener {
            // Sends the current field contents, with a null amount sent as an empty string;
            // requireActivity throws if the fragment is detached.
            viewModel.setShareResourcesData(
                requireActivity(),
                viewBinding.phoneEditTextView.rawText,
                viewBinding.enterResourceView.getEditTextValue().orEmpty()
            )
        }

        viewBinding.showHistoryTextView.setOnClickListener {
            activity?.showActivity<Void>(GiftHistoryActivity(), UIActivityAnimation.RIGHT)
        }
    }

    private fun observeViewModel() {
        // The emission is destructured into the content DTO and a flag; true shows the content and
        // hides the shimmer.
        viewModel.resourceData.observe(viewLifecycleOwner) { (dto, shimmerShow) ->
            setView(dto)
            stopShimmer(shimmerShow)
        }
        viewModel.resourceHintData.observe(viewLifecycleOwner) { data ->
            resourcesHintAdapter?.apply {
                // Clearing before adding replaces the hint list instead of appending to it.
                clear()
                addAll(data)
            }
        }
        // Toggles the error text and underline colour together, and logs the failure event only
        // when isError is true.
        viewModel.showPhoneNumberErrorHint.observe(viewLifecycleOwner) { isError ->
            viewBinding.numberErrorView.isVisible = isError
            viewBinding.enterNumberLineView.changeBottomLineColor(
                requireActivity(), R.color.colorError, R.color.colorGray, isError
            )
            if (isError) {
                LogViaYandexMetricaAndFirebaseAnalytics(
                    eventName = "perevodResursov",
                    eventCategory = "perevodFailed",
                    eventLabel = "minutes"
                )
            }
        }
        // This observer only recolours the underline and logs the failure event on each emission,
        // whatever isError holds.
        viewModel.showResourcesErrorHint.observe(viewLifecycleOwner) { isError ->
            viewBinding.enterResourceLineView.changeBottomLineColor(
                requireActivity(), R.color.colorError, R.color.colorGray, isError
            )
            LogViaYandexMetricaAndFirebaseAnalytics(
                eventName = "perevodResursov",
                eventCategory = "perevodFailed",
                eventLabel = "minutes"
            )
        }
        // Clears the form first, so the next gift starts from the defaults, then shows the
        // countdown box for the gift just made.
        viewModel.cancelShareResourcesData.observe(viewLifecycleOwner) { data ->
            resetInputValues()
            setTimerBox(data)
        }

        viewModel.shareResourcesData.observe(viewLifecycleOwner) { data ->
            showShareDialog(data)
        }

        // Collected only while the view exists; each tick rewrites the seconds in the message, and
        // finishing hides the box.
        timer.observeState().onEach { timerState ->
            when (timerState) {
                is CountDownTimerState.OnTick -> {
                    // getSecond turns the remaining milliseconds into the value formatted into the
                    // timer string.
                    val second = getSecond(timerState.millisecond)
                    viewBinding.shareResourceTimerBox.timerMessageTextView.text =
                        resources.getString(R.string.give_resource_message_box_timer, second)
                }
                is CountDownTimerState.OnFinish -> {
                    viewBinding.shareResourceTimerBox.root.visibility = View.GONE
                }
            }
        }.launchWithLifecycle(viewLifecycleOwner)
    }

    private fun setView(data: GiftDonorInfoResultDTO) {
        viewBinding.titleTextView.text = data.title
        // The description is rendered through toHtmlForm, so markup in it is shown styled.
        viewBinding.detailTextView.text = data.description.toHtmlForm()
        viewBinding.enterNumberLabelView.text = data.msisdnRecipient
        viewBinding.minutesAmountHintView.text = data.amount
        viewBinding.giveResourcesButton.text = data.give
        viewBinding.showHistoryTextView.text = data.showHistory
    }

    private fun resetInputValues() {
        viewBinding.phoneEditTextView.setText(String.empty)
        // Every reset, both on first display and after a gift, puts the amount back to "3".
        viewBinding.enterResourceView.setResource("3")
    }

    private fun showShareDialog(data: UIShareResourcesData) {
        // If the fragment has no context the dialog stays null and nothing is shown. The positive
        // button reads the fields again at click time, so edits made while the dialog is open are
        // what get sent to shareGift.
        alertDialog = context?.let { context ->
            context.createStandardDialogWithBoldTitle(
                titleText = data.dialogTitle,
                messageText = data.dialogMessage,
                positiveButtonText = R.string.give_dialog_give,
                negativeButtonText = R.string.give_dialog_cancel,
                positiveActionInterface = { dialog, _ ->
                    dialog.cancel()
                    viewModel.shareGift(
                        viewBinding.phoneEditTextView.rawText,
                        viewBinding.enterResourceView.getEditTextValue().orEmpty()
                    )
                },
                negativeActionInterface = { _, _ ->
                    LogViaYandexMetricaAndFirebaseAnalytics(
                        "perevodResursov",
                        eventCategory = "cancelClicked",
                        eventLabel = "minutes",
                        eventValue = viewBinding.enterResourceView.getEditTextValue().orEmpty()
                    )
                }
            )
        }
        alertDialog?.show()
    }

    private fun setTimerBox(data: UIGiveResourceBox) {
        // Cancelling first stops a countdown from an earlier gift before the timer is restarted
        // for this one.
        timer.cancel()
        LogViaYandexMetricaAndFirebaseAnalytics(
            eventName = "perevodResursov",
            eventCategory = "perevodSuccess",
            eventLabel = "minutes"
        )
        viewBinding.shareResourceTimerBox.root.visibility = View.VISIBLE
        viewBinding.shareResourceTimerBox.shareMessageTextView.text =
            resources.getString(R.string.give_resource_message_box_share, data.phoneNumber)
        timer.start()
        // The listener is replaced on every call, so cancelling always uses the cancelCode of the
        // latest gift.
        viewBinding.shareResourceTimerBox.cancelTextView safeClickListener {
            timer.cancel()
            viewBinding.shareResourceTimerBox.root.visibility = View.GONE
            viewModel.cancelGiveGift(data.cancelCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a cancelled pick returns early; any other result, whatever its request code, is
        // handed to getContactPhoneNumber along with that request code.
        if (resultCode == Activity.RESULT_CANCELED) return

        viewBinding.phoneEditTextView.text = Editable.Factory.getInstance().newEditable(
            context?.getContactPhoneNumber(requestCode, resultCode, data)
        )
    }

    private fun stopShimmer(isVisible: Boolean) {
        // The shimmer and the content are always shown in opposite states.
        viewBinding.giftShimmerView.root.isVisible = !isVisible
        viewBinding.giftResView.isVisible = isVisible
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view whose fields its buttons read.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The timer is not tied to the view, so this is what finally stops it when the fragment
        // itself is destroyed.
        timer.cancel()
        super.onDestroy()
    }
}
