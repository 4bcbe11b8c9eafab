package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kz.evtedor.tele2.databinding.FragmentReceivedResourcesBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.ReceivedResourcesInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory.GiftHistoryActivity
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The resources received as a gift: the first gift with its donor, amount and expiry; tapping it
 * prolongs it when the backend allows.
 */
class ReceivedResourcesFragment :
    BaseFragment<FragmentReceivedResourcesBinding>(FragmentReceivedResourcesBinding::inflate) {

    private val viewModel: ReceivedResourcesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusEventLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.headerView.leftIcon?.setOnClickListener { activity?.finish() }
        viewBinding.showHistoryTv.setOnClickListener {
            activity?.showActivity<Void>(GiftHistoryActivity(), UIActivityAnimation.RIGHT)
        }
        viewModel.receivedResources.observe(viewLifecycleOwner, ::setView)
        viewModel.onViewCreated()
    }

    private fun setView(info: ReceivedResourcesInfoResultDTO) = with(viewBinding) {
        shimmerLayout.root.isGone = true
        receivedResourceTitleTv.text = info.title
        val gift = info.gifts?.firstOrNull()
        receivedResource.isVisible = gift != null
        gift ?: return@with
        receivedResource.setMainText("${gift.amount.orEmpty()} · ${gift.msisdnDonor.orEmpty()}")
        receivedResource.setValidDate(gift.expirationDate.orEmpty())
        receivedResource.setOnClickListener(if (gift.canProlong == true) View.OnClickListener { viewModel.prolong(gift) } else null)
    }
}
