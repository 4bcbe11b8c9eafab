/*
 * Loads the received gifts for the resource type named by the activity's launcher and redraws them
 * on each receivedResources emission. setView fills the layout's own row with the first gift and
 * adds an inflated row for each further gift to receivedResContentView. A gift with canProlong
 * true opens ResourcesProlongationBottomSheet in the child fragment manager. That sheet's result,
 * caught by the child fragment manager's listener, runs the same load again.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentReceivedResourcesBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedGiftDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedResourcesInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory.GiftHistoryActivity
import kz.evtedor.tele2.ui.widgets.PacketSourceView
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.lanvifen.resources.prolongation.api.presentation.ResourcesProlongationLauncher
import kz.lanvifen.resources.prolongation.impl.presentation.ResourcesProlongationBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The resources received as gifts, of the kind the screen is opened for (its launcher, "data" or
 * "voice"): each gift with its donor, amount and expiry; a gift that can be prolonged opens the
 * prolongation sheet of its kind, and the list reloads once one is prolonged.
 */
class ReceivedResourcesFragment :
    BaseFragment<FragmentReceivedResourcesBinding>(FragmentReceivedResourcesBinding::inflate) {

    private val viewModel: ReceivedResourcesViewModel by viewModel()

    /**
     * Read again from the activity's intent on each use. It is null when there is no launcher
     * extra, and the load then passes null.
     */
    private val resourceType: String?
        get() = activity?.intent?.extras?.let { BundleCompat.getParcelable(it, "launcher", ReceivedResourcesLauncher::class.java) }?.resourceType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusEventLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.headerView.leftIcon?.setOnClickListener { activity?.finish() }
        viewBinding.showHistoryTv.setOnClickListener {
            activity?.showActivity<Void>(GiftHistoryActivity(), UIActivityAnimation.RIGHT)
        }
        // Registered on childFragmentManager because openProlongation shows the sheet there. It is
        // tied to viewLifecycleOwner, so it goes away with the view.
        childFragmentManager.setFragmentResultListener(ResourcesProlongationBottomSheet.RESULT, viewLifecycleOwner) { _, _ ->
            viewModel.onViewCreated(resourceType)
        }
        viewModel.receivedResources.observe(viewLifecycleOwner, ::setView)
        viewModel.onViewCreated(resourceType)
    }

    private fun setView(info: ReceivedResourcesInfoResultDTO) = with(viewBinding) {
        shimmerLayout.root.isGone = true
        receivedResourceTitleTv.text = info.title
        val gifts = info.gifts.orEmpty()
        // With no gifts the own row is hidden and no extra rows are added; the title still shows.
        receivedResource.isVisible = gifts.isNotEmpty()
        gifts.firstOrNull()?.let { receivedResource.show(it) }
        // The first gift fills the page's own row; each other gift gets a row below it.
        while (receivedResContentView.childCount > 1) receivedResContentView.removeViewAt(1)
        gifts.drop(1).forEach { gift ->
            val row = layoutInflater.inflate(R.layout.item_received_gift, receivedResContentView, false) as PacketSourceView
            receivedResContentView.addView(row.apply { show(gift) })
        }
    }

    private fun PacketSourceView.show(gift: ReceivedGiftDTO) {
        // A missing part shows as empty text beside the separator. Example: amount "1 GB" with a
        // null donor gives "1 GB · ".
        setMainText("${gift.amount.orEmpty()} · ${gift.msisdnDonor.orEmpty()}")
        setLeftMeasure(0, false)
        setValidDate(gift.expirationDate?.let { getString(R.string.received_gift_valid_until, it) }.orEmpty())
        // Only canProlong == true sets a listener, and false or null clear it. This matters
        // because the first row is reused on every reload.
        setOnClickListener(if (gift.canProlong == true) View.OnClickListener { openProlongation() } else null)
    }

    private fun openProlongation() {
        ResourcesProlongationBottomSheet().apply {
            // A null resourceType is passed to the sheet as an empty string.
            arguments = bundleOf(ResourcesProlongationBottomSheet.ARGUMENT to ResourcesProlongationLauncher(resourceType.orEmpty()))
        }.show(childFragmentManager, ResourcesProlongationBottomSheet.RESULT)
    }
}
