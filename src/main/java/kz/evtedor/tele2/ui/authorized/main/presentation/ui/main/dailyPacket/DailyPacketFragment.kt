/*
 * Renders a daily packet screen from a Koin-provided view model: each LiveData it exposes (title,
 * description, price, virtual number, status, options, grouped packages, notices) is copied into
 * the bound views. Status, success and error streams are observed in onCreate with the fragment
 * itself as owner, while the rest are observed in onViewCreated with viewLifecycleOwner, so they
 * are bound again whenever the view is recreated. Loading starts by passing the hosting activity's
 * intent extras to viewModel.onViewCreated, both on first view creation and on pull-to-refresh.
 * Confirmation dialogs are requested by the view model, and confirming one calls
 * onConfirmButtonClick.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.databinding.FragmentDailyPacketBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.viewBinder.DailyPacketOptionsViewBinders
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIBaseDailyPacket
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIOptionsItem
import kz.evtedor.tele2.ui.widgets.CustomSwitcherButton
import kz.evtedor.tele2.utils.extensions.createStandardDialogWithBoldTitle
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyPacketFragment : BaseFragment<FragmentDailyPacketBinding>(
    FragmentDailyPacketBinding::inflate
) {

    /**
     * Holds the most recent dialog built by showConfirmationDialog; each call overwrites the
     * reference.
     */
    private var alertDialog: AlertDialog? = null

    private val viewModel: DailyPacketViewModel by viewModel()

    /**
     * Created once per fragment, so the same adapter outlives view recreation and is reattached to
     * the new RecyclerView by setOptionsAdapter.
     */
    private val multiTypeAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the fragment rather than viewLifecycleOwner registers these observers once per
        // fragment instance instead of once per view.
        viewModel.statusLiveData.observe(
            this,
            statusObserver
        )
        viewModel.successMessageLiveData.observe(this, successMessageObserver)
        viewModel.errorLiveData.observe(this, errorMessageObserver)
    }

    /**
     * Adds stopping the swipe spinner to the base behaviour; runs on every isStubDataLoaded
     * emission.
     */
    override fun hidePullToRefreshLoader() {
        super.hidePullToRefreshLoader()
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setListeners()
        // The switcher shows IN_PROGRESS until statusButton delivers the real state.
        viewBinding.dailyPacketStatusBv.updateSwitcherButtonView(CustomSwitcherButton.Status.IN_PROGRESS)
        // Without intent extras nothing is requested from the view model.
        activity?.intent?.extras?.let(viewModel::onViewCreated)
    }

    private fun observeViewModel() {
        viewModel.resultMessage.observe(
            viewLifecycleOwner
        ) { message ->
            successMessage(message)
        }

        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { errorResId ->
            error(errorResId)
        }
        viewModel.title.observe(
            viewLifecycleOwner
        ) {
            viewBinding.packageTitleTv.text = it
            // The TextView accepts null and is cleared by it, but the header only changes for a
            // non-null title.
            it?.let { headerTitle -> viewBinding.headerView.setTitle(headerTitle) }
        }

        viewModel.description.observe(
            viewLifecycleOwner
        ) {
            viewBinding.descriptionTv.text = it
        }

        viewModel.price.observe(
            viewLifecycleOwner
        ) {
            // The value is stringified and then turned into HTML so markup inside the price is
            // rendered.
            viewBinding.priceTv.text = it.toString().toHtmlForm()
        }

        viewModel.virtualNumber.observe(
            viewLifecycleOwner
        ) {
            // Both null and "" hide the view; any other text shows it.
            if (it.isNullOrEmpty()) {
                viewBinding.virtualNumberTv.visibility = View.GONE
            } else {
                viewBinding.virtualNumberTv.visibility = View.VISIBLE
            }
            viewBinding.virtualNumberTv.text = it
        }

        viewModel.statusText.observe(
            viewLifecycleOwner
        ) {
            viewBinding.statusTv.text = it
        }

        // The Boolean means the packet is being switched off: true selects the "off" question and
        // click value, false the "on" ones. The title of this dialog is always empty.
        viewModel.showDailyPackageDialog.observe(
            viewLifecycleOwner
        ) { isMakingPackageInactive ->
            val confirmationTitle = String.empty
            val confirmationSubtitle = if (isMakingPackageInactive) {
                getString(R.string.daily_packet_asking_off)
            } else {
                getString(R.string.daily_packet_asking_on)
            }

            if (!isMakingPackageInactive) {
                LogViaYandexMetricaAndFirebaseAnalytics(
                    screenName = "dailyPackage",
                    clickValue = "podkluchitClicked"
                )
            } else {
                LogViaYandexMetricaAndFirebaseAnalytics(
                    screenName = "dailyPackage",
                    clickValue = "otkluchitClicked"
                )
            }

            showConfirmationDialog(confirmationTitle, confirmationSubtitle)
        }

        viewModel.showVirtualNumberDialog.observe(
            viewLifecycleOwner
        ) {
            // A null payload still opens a dialog, with empty title and message.
            showConfirmationDialog(it?.confirmationTitle ?: "", it?.confirmationSubtitle ?: "")
        }

        viewModel.statusButton.observe(
            viewLifecycleOwner
        ) {
            viewBinding.dailyPacketStatusBv.updateSwitcherButtonView(it)
        }

        viewModel.optionsListData.observe(
            viewLifecycleOwner
        ) {
            setOptionsAdapter(it)
        }

        viewModel.packageListData.observe(
            viewLifecycleOwner
        ) {
            setAdapter(it)
        }

        viewModel.isStubDataLoaded.observe(
            viewLifecycleOwner
        ) {
            // Any emission ends a running pull-to-refresh, whether the value is true or false.
            stopShimmer(it)
            hidePullToRefreshLoader()
        }

        viewModel.showActivity.observe(viewLifecycleOwner) {
            activity?.showActivity(
                activity = it.activity,
                typeAnimation = UIActivityAnimation.RIGHT,
                arg = it.data
            )
        }

        viewModel.notice.observe(viewLifecycleOwner) {
            // The alert view is made visible here and is never hidden again in this fragment.
            viewBinding.alertView.visibility = View.VISIBLE
            viewBinding.viewDailyPacketAlert.noticeTv.text = it
        }
    }

    /**
     * LinkedHashMap keeps the groups in insertion order. When the fragment has no context the
     * adapter is null and null is set on the list.
     */
    private fun setAdapter(packageListData: LinkedHashMap<Triple<String, String, String>, List<UIBaseDailyPacket>>) {
        val adapter = context?.let { DailyPacketExpandableAdapter(it, packageListData) }
        viewBinding.expandableLv.setAdapter(adapter)
    }

    private fun setOptionsAdapter(optionsListData: List<UIOptionsItem>) {
        viewBinding.optionsRecyclerView.visibility =
            if (optionsListData.isEmpty()) View.GONE else View.VISIBLE
        // Runs on every options emission, registering a fresh binder whose clicks forward the
        // item's action to viewModel.doAction.
        multiTypeAdapter.register(
            UIOptionsItem::class.java,
            DailyPacketOptionsViewBinders { optionsItem ->
                viewModel.doAction(optionsItem.action)
            }
        )
        viewBinding.optionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = multiTypeAdapter
        }
        multiTypeAdapter.setItems(optionsListData)
        // The whole list is redrawn because the adapter receives no finer-grained change events.
        multiTypeAdapter.notifyDataSetChanged()
    }

    private fun setListeners() {
        viewBinding.headerView.leftIcon?.setOnClickListener {
            activity?.finish()
        }
        viewBinding.dailyPacketStatusBv.safeClickListener {
            // The click only informs the view model; what follows (dialogs, status changes)
            // arrives back through the observed LiveData.
            viewModel.onSwitcherButtonClicked()
        }
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh uses the same entry point and the same extras as the initial load.
            activity?.intent?.extras?.let { viewModel.onViewCreated(it) }
        }
    }

    /**
     * The positive action closes the dialog first, then confirms with the view model, then calls
     * success(); no negative action is supplied.
     */
    private fun showConfirmationDialog(confirmationTitle: String, confirmationSubtitle: String) {
        alertDialog = context?.createStandardDialogWithBoldTitle(
            titleText = confirmationTitle,
            messageText = confirmationSubtitle,
            positiveButtonText = R.string.ok,
            negativeButtonText = R.string.cancel,
            positiveActionInterface = { dialog: DialogInterface, _ ->
                dialog.cancel()
                viewModel.onConfirmButtonClick()
                success()
            },
            null
        )
        alertDialog?.show()
    }

    private fun stopShimmer(isDataLoaded: Boolean) {
        // True hides the shimmer and fades the main group in to full opacity over 400 ms. False
        // shows the shimmer, hides the group at once and resets its alpha to 0, so the next fade
        // starts from transparent.
        if (isDataLoaded) {
            viewBinding.shimmerFrameView.visibility = View.GONE
            viewBinding.mainGroupView.apply {
                animate().alpha(1f).setDuration(400)
                    .setUpdateListener {
                        // Visibility is set from the animation's update callback, so the group
                        // becomes visible on the first frame of the fade.
                        viewBinding.mainGroupView?.visibility = View.VISIBLE
                    }
            }
        } else {
            viewBinding.shimmerFrameView.visibility = View.VISIBLE
            viewBinding.mainGroupView.visibility = View.GONE
            viewBinding.mainGroupView.apply {
                animate().alpha(0f)
            }
        }
    }
}
