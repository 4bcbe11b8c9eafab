/*
 * Bottom sheet for picking a day, week or month period, or for asking for a custom range instead.
 * newInstance puts the current period in the arguments, which seeds the adapter's selection, while
 * the factory supplies the rows. On confirm the adapter's latest selection goes to
 * selectBtnClickListener, which the caller must set, and the sheet then closes.
 */
package kz.zalvafen.finance.presentation.main.history.period

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentSelectPeriodBottomSheetBinding
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.binding.base.BaseMfsBottomSheetDialog
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.model.main.history.period.Period
import org.koin.android.ext.android.inject

class SelectPeriodBottomSheetFragment :
    BaseMfsBottomSheetDialog<FragmentSelectPeriodBottomSheetBinding>(
        FragmentSelectPeriodBottomSheetBinding::inflate,
        R.layout.fragment_select_period_bottom_sheet
    ) {

    companion object {
        private const val SELECTED_PERIOD = "SELECTED_PERIOD"

        fun newInstance(period: Period?): SelectPeriodBottomSheetFragment {
            return SelectPeriodBottomSheetFragment().apply {
                // A null period is stored as-is and read back as null, so no row starts checked.
                arguments = bundleOf(
                    SELECTED_PERIOD to period
                )
            }
        }
    }

    var selectBtnClickListener: SelectPeriodClickListener? = null

    /**
     * Lazy so the arguments are read only after newInstance has set them.
     */
    private val selectedPeriod by lazy {
        arguments?.getParcelable<Period>(SELECTED_PERIOD)
    }

    private val periodDataFactory: PeriodDataFactory by inject()

    private val adapter: PeriodAdapter by lazy {
        PeriodAdapter(selectedPeriod)
    }

    private val mfsThemeProvider: MfsThemeProvider by inject()

    /**
     * Re-wraps the inflater with the style from MfsThemeProvider so the sheet's views are inflated
     * with that theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), mfsThemeProvider.style))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initPeriodAdapter()
        initClickListeners()
    }

    private fun initView() {
        binding.apply {
            selectPeriodSelectBtn.makePrimary()
        }
    }

    private fun initPeriodAdapter() {
        binding.selectPeriodList.adapter = adapter
        adapter.submitList(periodDataFactory.getPeriodList())
    }

    private fun initClickListeners() {
        binding.selectPeriodSelectBtn.setOnSafeClickListener {
            // When nothing is selected no callback fires, but the sheet still closes.
            adapter.selectedPeriod?.let { period ->
                selectBtnClickListener?.onSelectBtnClick(period)
            }
            dismiss()
        }

        // The range option only notifies the listener; no period is passed.
        binding.selectPeriodRangeContainer.setOnSafeClickListener {
            selectBtnClickListener?.onSelectPeriodRangeClick()
            dismiss()
        }
    }

    interface SelectPeriodClickListener {
        fun onSelectBtnClick(period: Period)

        fun onSelectPeriodRangeClick()
    }
}
