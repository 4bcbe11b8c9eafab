/*
 * Shows a roaming announcement bottom sheet, filled from data passed in through setData before the
 * sheet is shown. When the view is made, it hands the country to the view model, subscribes to
 * showActivity and then binds the title, description and optional buttons. Either button asks the
 * view model to navigate and closes the sheet. The observer opens RoamingMainActivity with a
 * right-side animation and passes along the map the view model posts.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.dialogs

import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.viewModel

import kz.evtedor.tele2.databinding.DialogBottomSheetRoamingBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreBottomSheetFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.roaming.AnnouncementUiModel
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.evtedor.tele2.utils.extensions.showActivity
import kz.lanvifen.roaming.impl.presentation.RoamingMainActivity
import kz.lanvifen.roaming.impl.presentation.model.CountryDVO

class RoamingRoundBottomDialog : BindingCoreBottomSheetFragment<DialogBottomSheetRoamingBinding>(
    DialogBottomSheetRoamingBinding::inflate
) {

    /**
     * Both fields are lateinit, so setData must run before onViewCreated, or the first read
     * throws.
     */
    private lateinit var announcementUiModel: AnnouncementUiModel
    private lateinit var countryDVO: CountryDVO

    private val viewModel: RoamingBottomDialogViewModel by viewModel()

    /**
     * setData's fields are not saved, so an instance rebuilt from saved state closes before its
     * view is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First step of initializing this screen is setting this data
        viewModel.onSetRoamingCountryData(countryDVO)

        // The subscription is made before any listener exists, so any navigation event comes after
        // an observer is in place.
        observeViewModel()

        setListeners()
        initView()
    }

    fun setData(announcementUiModel: AnnouncementUiModel, countryDVO: CountryDVO) {
        this.announcementUiModel = announcementUiModel
        this.countryDVO = countryDVO
    }

    private fun initView() {
        viewBinding.welcomeTextTv.text = announcementUiModel.title
        viewBinding.roamingDescTv.text = announcementUiModel.description
        // A null button leaves that view's visibility and text as the layout defines them.
        announcementUiModel.primaryButton?.let {
            viewBinding.economizeButtonView.visibility = View.VISIBLE
            viewBinding.economizeButtonView.text = it.title
        }

        announcementUiModel.secondaryButton?.let {
            viewBinding.servicesRoamingTv.visibility = View.VISIBLE
            viewBinding.servicesRoamingTv.text = it.title
        }
    }

    private fun setListeners() {
        // Both buttons lead to the same call. Only their titles differ.
        viewBinding.economizeButtonView.setOnClickListener {
            viewModel.onNavigateToRoaming()
            dismiss()
        }

        viewBinding.servicesRoamingTv.setOnClickListener {
            viewModel.onNavigateToRoaming()
            dismiss()
        }
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner ties the subscription to the view, so it ends when the view is
        // destroyed rather than with the fragment.
        viewModel.showActivity.observe(viewLifecycleOwner) { data ->
            requireActivity().showActivity(RoamingMainActivity(), UIActivityAnimation.RIGHT, data)
        }
    }
}
