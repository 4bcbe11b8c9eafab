/*
 * Requests the package info each time the view is created and redraws the page from the packages
 * LiveData. setView swaps the shimmer for the content and shows either the empty-state title or
 * the packages. The first package fills the layout's own PacketSourceView, and one inflated row
 * per further package goes into morePackagesView. The button opens ServiceListActivity with a
 * ServiceListLauncher for the internet kind, labelled with the button's current text.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.oneTimeInternetDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentOneTimeInternetDetailBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.OneTimeInternetPackageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.OneTimeInternetPackagesDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListLauncher
import kz.evtedor.tele2.ui.widgets.PacketSourceView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The one-time internet packages of the number: each with what is left of it and until when; the
 * button leads to the internet packages that can be bought.
 */
class OneTimeInternetDetailFragment :
    BaseFragment<FragmentOneTimeInternetDetailBinding>(FragmentOneTimeInternetDetailBinding::inflate) {

    private val viewModel: OneTimeInternetDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment, so they last across view recreations.
        viewModel.statusEventLiveData.observe(this, getStatusObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            headerView.setTitle(getString(R.string.one_time_internet_title))
            headerView.leftIcon?.setOnClickListener { activity?.finish() }
            showInternetPackages.setOnClickListener {
                startActivity(Intent(requireContext(), ServiceListActivity::class.java).putExtra(
                    "launcher", ServiceListLauncher(INTERNET, showInternetPackages.text.toString(), null)
                ))
            }
        }
        viewModel.packages.observe(viewLifecycleOwner, ::setView)
        // Runs on every view creation, so coming back from the back stack reloads the packages.
        viewModel.onViewCreated()
    }

    private fun setView(info: OneTimeInternetPackagesDTO) = with(viewBinding) {
        shimmerLayout.root.isGone = true
        contentView.isVisible = true
        // A null title keeps the string set in onViewCreated.
        info.title?.let { headerView.setTitle(it) }
        val packages = info.packages.orEmpty()
        // Either the empty-state title or the package views show, never both. With 0 packages,
        // infoTitle is visible and packageTitle and the first row are hidden.
        infoTitle.isVisible = packages.isEmpty()
        packageTitle.isVisible = packages.isNotEmpty()
        packetResourceView.isVisible = packages.isNotEmpty()
        packages.firstOrNull()?.let { packetResourceView.show(it) }
        // The first package fills the page's own row; the others get a row each below it.
        val more = contentView.findViewById<LinearLayout>(R.id.morePackagesView)
        // Cleared first, so a later emission replaces the old rows instead of adding to them.
        // Example: 3 packages give the main row plus 2 inflated rows.
        more.removeAllViews()
        packages.drop(1).forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_one_time_internet_package, more, false) as PacketSourceView
            more.addView(row.apply { show(item) })
        }
    }

    private fun PacketSourceView.show(item: OneTimeInternetPackageDTO) {
        setMainText(item.title.orEmpty())
        setLeftMeasure(0, false)
        // The remaining amount is shown only as text, with an empty string when it is null.
        setLeftMeasureTv(getString(R.string.one_time_internet_remain, item.remain.orEmpty()))
        // With no expiration date the line is empty, rather than the "valid until" text with a
        // blank date.
        setValidDate(item.expirationDate?.let { getString(R.string.one_time_internet_valid_until, it) }.orEmpty())
    }

    private companion object {
        const val INTERNET = "internet"
    }
}
