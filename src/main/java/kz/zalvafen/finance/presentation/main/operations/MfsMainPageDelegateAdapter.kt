/*
 * Binds each MfsMainPageItem section into a RecyclerView row with its title, a nested list of its
 * operations, an optional "all" button and an optional tooltip. The delegate adapter creates
 * MainPageSectionViewHolder instances, and bind sends row clicks, "all" button clicks and tooltip
 * closing back through the constructor callbacks. Which section gets a tooltip is decided upstream
 * by the item's shouldShowTooltip flag, and the holder only reacts to that flag. The tooltip text
 * comes from a formatter injected through Koin.
 */
package kz.zalvafen.finance.presentation.main.operations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kz.zalvafen.core.domain.tooltips.ParentViewAlignment
import kz.zalvafen.core.domain.tooltips.TooltipData
import kz.zalvafen.core.domain.tooltips.TooltipTheme
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.tooltips.TooltipManager
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.MainPageItemBinding
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.domain.model.main.operations.MainPageSectionType
import kz.zalvafen.finance.presentation.MfsTheme
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.common.DelegateAdapter
import kz.zalvafen.finance.presentation.common.DelegateAdapterItem
import kz.zalvafen.finance.presentation.model.main.operations.MfsMainPageItem
import org.koin.core.KoinComponent
import org.koin.core.inject

class MfsMainPageDelegateAdapter(
    private val tooltipManager: TooltipManager,
    private val onMainPageItemClick: (FinanceOperation) -> Unit,
    private val onTooltipClosed: () -> Unit,
    private val onAllBtnClick: (MfsMainPageItem) -> Unit,
) : DelegateAdapter<MfsMainPageItem, MfsMainPageDelegateAdapter.MainPageSectionViewHolder>(MfsMainPageItem::class.java),
    KoinComponent {

    /**
     * Injected lazily through Koin, so it is resolved when the first tooltip is built.
     */
    private val mainPageTooltipTextFormatter: MainPageTooltipTextFormatter by inject()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MainPageSectionViewHolder(
            MainPageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Payloads are ignored, so every update rebinds the whole section.
     */
    override fun bindViewHolder(
        model: MfsMainPageItem,
        viewHolder: MainPageSectionViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>
    ) = viewHolder.bind(model)

    inner class MainPageSectionViewHolder(private val binding: MainPageItemBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        // Each holder owns one nested adapter that it reuses across binds, and a nested row click
        // passes on only that row's content operation.
        private val adapter = MfsMainPageNestedItemsAdapter {
            onMainPageItemClick(it.content)
        }

        private val mfsThemeProvider: MfsThemeProvider by inject()

        // Resolved once, when the holder is created, from the theme at that moment.
        private val sectionAllColor = when (mfsThemeProvider.theme) {
            MfsTheme.TELE2 -> ContextCompat.getColor(binding.root.context, R.color.mfs_color_accent)
            MfsTheme.ALTEL -> ContextCompat.getColor(binding.root.context, R.color.colorPink)
        }

        fun bind(item: MfsMainPageItem) {
            with(binding) {
                mainPageSectionTitle.text = item.title
                mainPageSectionAll.visibility =
                    if (item.shouldShowAllBtn) View.VISIBLE else View.GONE
                mainPageSectionList.adapter = adapter
                adapter.submitList(item.financialOperations)
                // The tooltip is shown on every bind while the flag is true, so rebinding the same
                // item shows it again until the flag is cleared.
                if (item.shouldShowTooltip) {
                    tooltipManager.showTooltip(
                        getTooltip(mainPageSectionTitle, item.mainPageSectionType)
                    ) { onTooltipClosed() }
                }
                mainPageSectionAll.setOnSafeClickListener { onAllBtnClick(item) }
                mainPageSectionAll.setTextColor(sectionAllColor)
            }
        }

        private fun getTooltip(
            parentView: View,
            sectionType: MainPageSectionType,
        ): TooltipData {
            // The non-null assertion throws if the formatter has no text for this section type;
            // the data factory only flags PAYMENTS and TRANSFERS sections.
            return TooltipData(
                tooltipText = mainPageTooltipTextFormatter.getTooltipText(sectionType)!!,
                parentView = parentView,
                parentViewAlignment = ParentViewAlignment.BOTTOM,
                tooltipTheme = TooltipTheme.WHITE,
                resetShowingTimer = true
            )
        }
    }
}
