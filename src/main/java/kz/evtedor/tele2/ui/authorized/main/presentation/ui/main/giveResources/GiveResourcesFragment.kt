/*
 * Shows the give-resources screen: a pager with gigabyte and minutes tabs under a header whose
 * back icon closes the host activity. Status and error events are observed for the whole fragment
 * lifetime, while resource data and info redirects are observed per view. When resource data
 * arrives, the header's right icon is bound to that data's caption and link. Tapping it asks the
 * view model for a redirect, and the redirect opens GiftInfoActivity.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentGiveResourcesBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.adapter.GiveResourcesPagerAdapter
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.infoWeb.GiftInfoActivity
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.evtedor.tele2.utils.extensions.showActivity

class GiveResourcesFragment :
    BaseFragment<FragmentGiveResourcesBinding>(FragmentGiveResourcesBinding::inflate) {

    private val viewModel: GiveResourcesViewModel by viewModel()

    /**
     * The owner is the fragment, not viewLifecycleOwner, so these observers live from onCreate to
     * onDestroy and are not added again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.statusEventLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setClickListeners()
        observeViewModel()
        // Called last so the view-scoped observers are already attached when the view model starts
        // its work.
        viewModel.onViewCreated()
    }

    private fun initView() {
        val adapter = GiveResourcesPagerAdapter(this, childFragmentManager, context)
        viewBinding.giveResourcesViewPager.adapter = adapter
        // Tab titles go by position: 0 is gigabytes and 1 is minutes, and any other position gets
        // no text.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.giveResourcesViewPager) { tab, position ->
            when (position) {
                0 -> tab.text = resources.getString(R.string.give_resources_tab_gigabyte)
                1 -> tab.text = resources.getString(R.string.give_resources_tab_minutes)
            }
        }.attach()
    }

    private fun setClickListeners() {
        viewBinding.headerView.leftIcon?.setOnClickListener {
            activity?.finish()
        }
    }

    private fun observeViewModel() {
        viewModel.resourceData.observe(viewLifecycleOwner) {
            setView(it)
        }

        viewModel.redirectToInfo.observe(viewLifecycleOwner) {
            activity?.run {
                // The emitted value is passed to showActivity together with a new GiftInfoActivity
                // and the RIGHT animation.
                showActivity(GiftInfoActivity(), UIActivityAnimation.RIGHT, it)
            }
        }
    }

    private fun setView(info: GiftDonorInfoResultDTO) {

        // The listener is replaced on each new resourceData value, so a tap always uses the latest
        // caption and link.
        viewBinding.headerView.rightIcon?.setOnClickListener {
            viewModel.redirectToInfo(info.caption, info.info.link)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
