/*
 * Runs a bottom sheet where the user applies, exchanges or tunes internet, minute and SMS
 * resources for a given action and tariff id. onCreate copies the arguments into fields.
 * onViewCreated labels the approve button, wires the buttons and subscribes to the view model's
 * LiveData, then passes the view model the action, the tariff id and any preset resource item.
 * Main-data emissions, in DTO or DVO shape, refill the texts and re-bind ResourceExchangeHelper to
 * the range seek bar; moving the seek bar rewrites the labels and sends the chosen positions back
 * to the view model. Results and errors end in a snackbar on the parent's view and a dismiss.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.sun.easysnackbar.EasySnackBar

import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentResourceSettingsBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.GetResourceAdjustOrExchangeResponseDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ResourcesAdjustOrExchangeDataDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreBottomSheetFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.GetResourceAdjustOrExchangeDVO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.ResourcesAdjustOrExchangeDVO
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.main.LoadingDialogFragment
import kz.evtedor.tele2.utils.extensions.createStandardDialogWithBoldTitle
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.extensions.show
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.view.BaseSnackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * These public keys hold the same strings as the private companion keys read in onCreate, so a
 * bundle built with either set is read the same way.
 */
const val ACTION: String = "ACTION"

const val INFO: String = "INFO"

const val TARIFF_ID: String = "TARIFF_ID"

const val RESOURCE_SETTING_ITEM: String = "RESOURCE_SETTING_ITEM"

const val CONFIRMATION_TITLE: String = "CONFIRMATION_TITLE"

const val CONFIRMATION_SUBTITLE: String = "CONFIRMATION_SUBTITLE"

class ResourceSettingsFragment :
    BindingCoreBottomSheetFragment<FragmentResourceSettingsBinding>(FragmentResourceSettingsBinding::inflate) {

    /**
     * Koin-provided view model that holds the resource data and receives the seek bar positions
     * and every submit or cancel call.
     */
    private val viewModel: ResourceSettingsViewModel by viewModel()

    private lateinit var action: String
    private lateinit var tariffId: String
    private lateinit var confirmationTitle: String
    private lateinit var confirmationSubtitle: String
    private lateinit var info: String
    /**
     * Preset resource item. It is set only when the arguments hold a parcelable under
     * RESOURCE_SETTING_ITEM; newInstance never puts one, so on that path it stays null.
     */
    private var exchangeDVO: GetResourceAdjustOrExchangeDVO? = null
    /**
     * One helper per sheet. It gets its divisions from initSeekBarLiveData and is re-initialised
     * on every main-data emission.
     */
    private var helper = ResourceExchangeHelper()
    /**
     * A single loading dialog instance, shared by showProgressLoader and hideProgressLoader.
     */
    private val loadingDialog = LoadingDialogFragment()

    private val tariffFeaturesAdapter = TariffFeatureRVA()

    /**
     * Seeding every lateinit here means reading them never throws, even when arguments is null and
     * onCreate leaves them untouched.
     */
    init {
        action = String.empty
        tariffId = String.empty
        confirmationTitle = String.empty
        confirmationSubtitle = String.empty
        info = String.empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status and error streams are tied to the fragment's own lifecycle rather than the
        // view's, so they stay observed while the sheet's view is recreated.
        viewModel.statusLiveData.observe(this, statusObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
        // A missing or null string argument becomes an empty string, so a null passed to
        // newInstance reads back as empty.
        arguments?.let {
            exchangeDVO =
                it.getParcelable(RESOURCE_SETTING_ITEM_STRING)
            action = it.getString(ACTION_STRING) ?: ""
            tariffId = it.getString(TARIFF_ID_STRING) ?: ""
            confirmationTitle = it.getString(CONFIRMATION_TITLE_STRING) ?: ""
            confirmationSubtitle = it.getString(CONFIRMATION_SUBTITLE_STRING) ?: ""
            info = it.getString(INFO_STRING) ?: ""
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupActionButton()
        setListeners()
        observeViewModel()
        // The observers are already registered at this point, so whatever the view model publishes
        // in response to this call reaches the views.
        viewModel.onViewCreated(action, tariffId)
        // The preset item is forwarded only when one arrived in the arguments.
        exchangeDVO?.let { viewModel.onSetResourceDVO(it) }
        viewBinding.featuresRv.adapter = tariffFeaturesAdapter
    }

    private fun setupActionButton() {
        // An action outside the three known values leaves the button with the text from its
        // layout.
        when (action) {
            ACTION_APPLY_RESOURCES -> {
                viewBinding.approveButtonView.text = getString(R.string.resource_apply)
            }

            ACTION_EXCHANGE_RESOURCES -> {
                viewBinding.approveButtonView.text = getString(R.string.resource_do_exchange)
            }

            ACTION_TUNE_TARIFF -> {
                viewBinding.approveButtonView.text = getString(R.string.resource_tune)
            }
        }
    }

    private fun observeViewModel() {
        // DTO main data sets the title and subtitle, then re-binds the seek bar so its limit
        // callback shows this emission's texts.
        viewModel.resourcesMainDataLiveData.observe(viewLifecycleOwner, Observer { data ->
            setMainData(data)
            initRangeSeekBarCallbacks(data)
        })
        // Internet, minute and SMS values arrive either as DTOs here or as DVOs below; both paths
        // fill the same views.
        viewModel.resourcesInternetLiveData.observe(viewLifecycleOwner, Observer { data ->
            setInternetValues(data)
        })
        viewModel.resourcesMinuteLiveData.observe(viewLifecycleOwner, Observer { data ->
            setMinuteData(data)
        })
        viewModel.resourcesSMSLiveData.observe(viewLifecycleOwner, Observer { data ->
            setSMSData(data)
        })

        // The feature list goes to the adapter, which is attached to featuresRv at the end of
        // onViewCreated.
        viewModel.resourcesFeatureLiveData.observe(viewLifecycleOwner, { list ->
            tariffFeaturesAdapter.submitList(list)
        })
        viewModel.resourcesMainDVOLiveData.observe(viewLifecycleOwner, Observer { data ->
            setMainDataTitles(data)
            initRangeSeekBarCallbacks(data)
        })

        viewModel.resourcesInternetDVOLiveData.observe(viewLifecycleOwner, Observer { data ->
            setInternetValues(data)
        })
        viewModel.resourcesMinuteDVOLiveData.observe(viewLifecycleOwner, Observer { data ->
            setMinuteValues(data)
        })
        viewModel.resourcesSMSDVOLiveData.observe(viewLifecycleOwner, Observer { data ->
            setSMSValues(data)
        })
        // The snackbar is placed on the parent fragment's view because this sheet is dismissed
        // right afterwards. With no parent view the message is dropped, but the sheet still
        // closes.
        viewModel.resultMessage.observe(viewLifecycleOwner, Observer { data ->
            parentFragment?.view?.let { BaseSnackbar(it, data, 3000).show() }
            dismiss()
        })
        // Each of the three values goes through toInt before the helper computes the seek bar
        // divisions.
        viewModel.initSeekBarLiveData.observe(viewLifecycleOwner, Observer { data ->
            helper.calculateDivisions(
                data.first.toInt(),
                data.second.toInt(),
                data.third.toInt()
            )
        })
        // true hides the shimmer placeholder and shows the adjust/exchange content; false does the
        // reverse.
        viewModel.stopShimmer.observe(viewLifecycleOwner, Observer { data ->
            viewBinding.shimmerExchangeView.root.isGone = data
            viewBinding.adjustExchangeView.isVisible = data
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { data ->
            parentFragment?.view?.let { BaseSnackbar(it, data.message ?: "", 3000).show() }
            dismiss()
        })

        viewModel.resourcesMainDVOLiveData.observe(viewLifecycleOwner) {
            setMainDataTitles(it)
            initRangeSeekBarCallbacks(it)
        }
    }

    private fun setListeners() {
        // The sheet is dismissed first, then the view model is told which action was cancelled.
        viewBinding.cancelButtonView.safeClickListener {
            dismiss()
            viewModel.onCancelClicked(action)
        }
        viewBinding.approveButtonView.safeClickListener {
            // Apply asks for confirmation first and tune calls adjustResource. Exchange, and any
            // other action including an empty one, calls exchangeResource straight away.
            when (action) {
                ACTION_APPLY_RESOURCES -> {
                    showConfirmAlertDialog(confirmationTitle, confirmationSubtitle)
                }
                ACTION_EXCHANGE_RESOURCES -> {
                    viewModel.exchangeResource()

                }
                ACTION_TUNE_TARIFF -> {
                    viewModel.adjustResource()
                }

                else -> {
                    viewModel.exchangeResource()
                }
            }
        }
    }

    private fun setMainData(data: GetResourceAdjustOrExchangeResponseDTO) {
        viewBinding.titleTv.text = data.title
        viewBinding.messageTextView.text = data.subtitle
    }

    private fun setMinuteData(data: ResourcesAdjustOrExchangeDataDTO) {
        viewBinding.minuteInfoTv.text = data.additionalInfo?.title
        // currentValueV2 is shown as a whole number via toInt. The info title is cleared when
        // additionalInfo is null.
        viewBinding.minuteTv.text =
            getString(R.string.minute, data.currentValueV2.toInt().toString())

    }

    private fun setSMSData(data: ResourcesAdjustOrExchangeDataDTO) {
        viewBinding.fragmentResourceSettingsSmsInfoTv.text = data.additionalInfo?.title
        viewBinding.smsTv.text =
            getString(R.string.sms, data.currentValueV2.toInt().toString())

    }

    private fun setInternetValues(data: ResourcesAdjustOrExchangeDataDTO) {
        viewBinding.gbTv.text =
            getString(R.string.gb, data.currentValueV2.toInt().toString())
        val additionalInfo = data.additionalInfo
        // The icon row is replaced only when both additionalInfo and its icons are present;
        // otherwise it keeps whatever it showed before.
        additionalInfo?.let {
            val list = it.icons
            if (list != null) {
                viewBinding.socialNetworkView.setItems(list)
            }
        }

        viewBinding.internetInfoTv.text = additionalInfo?.title
    }

    private fun initRangeSeekBarCallbacks(data: GetResourceAdjustOrExchangeResponseDTO) {
        // Each call re-binds the helper to the same seek bar with new callbacks that capture this
        // data. A seek bar move writes the helper's amount strings into the three labels and sends
        // the internet, SMS and minute positions, tagged with action, to the view model.
        helper.init(
            rangeSeekBar = viewBinding.rangeSeekBar,
            onDataChanged = { gbAmount, minuteAmount, smsAmount, internetPosition, minutePosition, smsPosition, method ->
                viewBinding.minuteTv.text =
                    getString(R.string.minute, minuteAmount)
                viewBinding.smsTv.text =
                    getString(R.string.sms, smsAmount)
                viewBinding.gbTv.text =
                    getString(R.string.gb, gbAmount)
                viewModel.setGBAmount(action, internetPosition)
                viewModel.setSMSAmount(action, smsPosition)
                viewModel.setMinuteAmount(action, minutePosition)
            },
            onLimitReached = { isReached ->
                if (isReached) {
                    // At the limit, the subtitle is replaced by this data's limit text in blue.
                    viewBinding.messageTextView.text = data.youHaveReachedTheResourceLimit
                    viewBinding.messageTextView.setTextColor(
                        ContextCompat.getColor(
                            viewBinding.messageTextView.context,
                            R.color.colorBlue
                        )
                    )
                } else {
                    // Below the limit, the subtitle comes back in dark gray.
                    viewBinding.messageTextView.text = data.subtitle
                    viewBinding.messageTextView.setTextColor(
                        ContextCompat.getColor(
                            viewBinding.messageTextView.context,
                            R.color.colorDarkGray
                        )
                    )
                }
            }
        )
    }


    /**
     * This setter and the DVO overloads after it repeat the DTO setters above field for field, so
     * any change to a display rule must be made in both.
     */
    private fun setMainDataTitles(data: GetResourceAdjustOrExchangeDVO) {
        viewBinding.titleTv.text = data.title
        viewBinding.messageTextView.text = data.subtitle
    }

    private fun setMinuteValues(data: ResourcesAdjustOrExchangeDVO) {
        viewBinding.minuteInfoTv.text = data.additionalInfo?.title
        viewBinding.minuteTv.text =
            getString(R.string.minute, data.currentValueV2.toInt().toString())

    }

    private fun setSMSValues(data: ResourcesAdjustOrExchangeDVO) {
        viewBinding.fragmentResourceSettingsSmsInfoTv.text = data.additionalInfo?.title
        viewBinding.smsTv.text =
            getString(R.string.sms, data.currentValueV2.toInt().toString())
    }

    private fun setInternetValues(data: ResourcesAdjustOrExchangeDVO) {
        viewBinding.gbTv.text =
            getString(R.string.gb, data.currentValueV2.toInt().toString())
        val additionalInfo = data.additionalInfo
        additionalInfo?.let {
            val list = it.icons
            if (list != null) {
                viewBinding.socialNetworkView.setItems(list)
            }
        }

        viewBinding.internetInfoTv.text = additionalInfo?.title
    }

    /**
     * DVO overload with the same callbacks; its limit and subtitle texts come from the DVO.
     */
    private fun initRangeSeekBarCallbacks(data: GetResourceAdjustOrExchangeDVO) {
        helper.init(
            rangeSeekBar = viewBinding.rangeSeekBar,
            onDataChanged = { gbAmount, minuteAmount, smsAmount, internetPosition, minutePosition, smsPosition, method ->
                viewBinding.minuteTv.text =
                    getString(R.string.minute, minuteAmount)
                viewBinding.smsTv.text =
                    getString(R.string.sms, smsAmount)
                viewBinding.gbTv.text =
                    getString(R.string.gb, gbAmount)
                viewModel.setGBAmount(action, internetPosition)
                viewModel.setSMSAmount(action, smsPosition)
                viewModel.setMinuteAmount(action, minutePosition)
            },
            onLimitReached = { isReached ->
                if (isReached) {
                    viewBinding.messageTextView.text = data.youHaveReachedTheResourceLimit
                    viewBinding.messageTextView.setTextColor(
                        ContextCompat.getColor(
                            viewBinding.messageTextView.context,
                            R.color.colorBlue
                        )
                    )
                } else {
                    viewBinding.messageTextView.text = data.subtitle
                    viewBinding.messageTextView.setTextColor(
                        ContextCompat.getColor(
                            viewBinding.messageTextView.context,
                            R.color.colorDarkGray
                        )
                    )
                }
            }
        )
    }

    private fun showConfirmAlertDialog(title: String?, subTitle: String?) {
        // A null title or subtitle shows as empty text. Without an attached context no dialog is
        // built, so the tap does nothing.
        val dialog = context?.createStandardDialogWithBoldTitle(title ?: "",
            subTitle ?: "",
            android.R.string.ok,
            R.string.cancel,
            { dialog, id ->
                dialog.cancel()
                // Confirming asks the view model to change the tariff and then calls success();
                // the cancel button is given no listener.
                viewModel.changeTariffToChangeAll()
                success()
            }, null)
        dialog?.show()
    }

    /**
     * Shows msg in a custom error snackbar over this sheet's own view; nothing is shown if the
     * view is gone.
     */
    override fun error(msg: String) {
        view?.let { v ->
            val customView =
                EasySnackBar.convertToContentView(v, R.layout.view_snackbar_error)
            customView.findViewById<TextView>(R.id.messageTextView).text = msg
            EasySnackBar.make(v, customView, -1, true).show()
        }
    }

    /**
     * The base class's loader handling runs first, then the shared loading dialog is hidden.
     */
    override fun hideLoader() {
        super.hideLoader()
        hideProgressLoader()
    }

    /**
     * The base class's loader handling runs first, then the shared loading dialog is shown.
     */
    override fun showLoader() {
        super.showLoader()
        showProgressLoader()
    }

    private fun showProgressLoader() {
        // Both checks stop repeated showLoader calls from adding the same dialog instance twice,
        // which the fragment manager rejects with an exception.
        if (!loadingDialog.isAdded && !loadingDialog.isVisible) {
            loadingDialog.show(childFragmentManager)
        }
    }

    private fun hideProgressLoader() {
        // A pending show is run first, so the dialog is dismissed once added, even before it is visible.
        childFragmentManager.executePendingTransactions()
        // Guarded so that hiding without an earlier show does nothing.
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
    }

    companion object {
        private const val RESOURCE_SETTING_ITEM_STRING = "RESOURCE_SETTING_ITEM"
        private const val ACTION_STRING = "ACTION"
        private const val TARIFF_ID_STRING = "TARIFF_ID"
        private const val CONFIRMATION_TITLE_STRING = "CONFIRMATION_TITLE"
        private const val CONFIRMATION_SUBTITLE_STRING = "CONFIRMATION_SUBTITLE"
        private const val INFO_STRING = "INFO"

        /**
         * Values compared against the action argument in setupActionButton and in the approve
         * listener.
         */
        private const val ACTION_APPLY_RESOURCES = "applyResources"
        private const val ACTION_EXCHANGE_RESOURCES = "exchangeResources"
        private const val ACTION_TUNE_TARIFF = "adjustTariff"

        /**
         * Builds the sheet with string arguments only; the resource item is never set here.
         * Nullable parameters may store null, which onCreate reads back as an empty string.
         */
        fun newInstance(
            action: String,
            tariffId: String? = String.empty,
            confirmationTitle: String? = String.empty,
            confirmationSubtitle: String? = String.empty,
            info: String? = String.empty
        ): ResourceSettingsFragment {
            val fragment = ResourceSettingsFragment()
            val bundle = Bundle().apply {
                putString(ACTION_STRING, action)
                putString(TARIFF_ID_STRING, tariffId)
                putString(CONFIRMATION_TITLE_STRING, confirmationTitle)
                putString(CONFIRMATION_SUBTITLE_STRING, confirmationSubtitle)
                putString(INFO_STRING, info)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
