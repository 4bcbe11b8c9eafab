/*
 * Renders a favorites section on the main page: a title, a nested list of favorite operations and
 * a show-all control. The delegate adapter handles only MainPageFavoriteItem models and hands
 * binding to its view holder. That view holder owns one MfsMainPageFavoritesAdapter and feeds it
 * the section's operations on each bind. Taps on a nested row are unwrapped to their
 * FinanceOperation before reaching onFavoriteItemClick, while the show-all tap passes the whole
 * section model. The show-all text colour comes from a theme provider injected through Koin.
 */
package kz.zalvafen.finance.presentation.main.operations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.koin.core.KoinComponent
import org.koin.core.inject

import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.LayoutMainPageFavoriteBinding
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.presentation.MfsTheme
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.common.DelegateAdapter
import kz.zalvafen.finance.presentation.common.DelegateAdapterItem
import kz.zalvafen.finance.presentation.common.ItemOffsetDecoration
import kz.zalvafen.finance.presentation.extensions.removeItemDecorations

class MfsMainPageFavoritesDelegateAdapter(
    private val onFavoriteItemClick: (FinanceOperation) -> Unit,
    private val onShowAllFavoritesClick: (MainPageFavoriteItem) -> Unit,
) : DelegateAdapter<MainPageFavoriteItem, MfsMainPageFavoritesDelegateAdapter.MainPageSectionViewHolder>(MainPageFavoriteItem::class.java), KoinComponent {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutMainPageFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainPageSectionViewHolder(binding)
    }

    override fun bindViewHolder(
        model: MainPageFavoriteItem,
        viewHolder: MainPageSectionViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
    ) {
        // Payloads are ignored, so any change rebinds the whole section.
        viewHolder.bind(model)
    }

    inner class MainPageSectionViewHolder(
        private val binding: LayoutMainPageFavoriteBinding,
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        private val mfsThemeProvider: MfsThemeProvider by inject()

        /**
         * One nested adapter per view holder, reused across binds; its callback passes on only the
         * operation inside the tapped row.
         */
        private val adapter = MfsMainPageFavoritesAdapter { item -> onFavoriteItemClick(item.content) }

        /**
         * Read once when the holder is built, so a later theme change only affects holders created
         * after it. The when has no else branch, so every MfsTheme value needs a case here.
         */
        private val showAllTextColor = when (mfsThemeProvider.getTheme()) {
            MfsTheme.TELE2 -> ContextCompat.getColor(binding.root.context, R.color.mfs_color_accent)
            MfsTheme.ALTEL -> ContextCompat.getColor(binding.root.context, R.color.colorPink)
        }

        fun bind(item: MainPageFavoriteItem) {
            with(binding) {
                layoutMainPageFavoriteTitle.text = item.title
                layoutMainPageFavoriteList.adapter = adapter
                // Existing decorations are cleared first because bind runs again when the holder
                // is reused, and adding without removing would stack the offset each time.
                layoutMainPageFavoriteList.removeItemDecorations()
                layoutMainPageFavoriteList.addItemDecoration(ItemOffsetDecoration(MAIN_PAGE_ITEM_OFFSET_MARGIN))
                // Replaces the nested list outright, so a recycled holder shows the new section's
                // operations.
                adapter.submitList(item.financialOperations)
                layoutMainPageFavoriteAll.setOnSafeClickListener {
                    onShowAllFavoritesClick(item)
                }
                layoutMainPageFavoriteAll.setTextColor(showAllTextColor)
            }
        }
    }
}
