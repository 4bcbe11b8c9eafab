/*
 * Fills one list row from an InfoResourceDataUiModel: the tariff name and status, three resource
 * cells and an optional discount panel. The multi-adapter inflates the row through
 * onCreateViewHolder, then onBindViewHolder passes each item to ViewHolder.bind. bind writes the
 * text fields itself and hands the cells to updateInfoItem and the discount panel to
 * initMagicDiscount.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ViewResourceTypeInfoBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.InfoResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.MagicDiscountUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.ResourceInfoDataUiModel
import kz.evtedor.tele2.ui.widgets.ShimmerPostTextView
import kz.evtedor.tele2.ui.widgets.ShimmerSimpleTextView
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class ResourceTypeInfoViewBinder :
    ItemViewBinder<InfoResourceDataUiModel, ResourceTypeInfoViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The binding is inflated with attachToRoot false so that the RecyclerView can attach the
        // root itself.
        return ViewHolder(ViewResourceTypeInfoBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: InfoResourceDataUiModel) {
        holder.bind(item)
    }

    inner class ViewHolder(private val viewBinding: ViewResourceTypeInfoBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(dataUiModel: InfoResourceDataUiModel): Unit = with(viewBinding) {
            viewResourceTypeInfoTariffName.text = dataUiModel.tariffName
            viewResourceTypeInfoTariffStatus.text = dataUiModel.tariffStatus

            dataUiModel.list?.let {
                // The cells are filled only when the list has at least three entries, and entries
                // past the third are ignored. With a null or shorter list, a reused holder keeps
                // the cell texts from its previous item.
                if (it.size >= 3) {
                    updateInfoItem(viewBinding.firstInfoShimmers, it[0])
                    updateInfoItem(viewBinding.secondInfoShimmers, it[1])
                    updateInfoItem(viewBinding.thirdInfoShimmers, it[2])
                }
            }
            // The panel is only ever made visible here; a null discount model hides it.
            dataUiModel.magicDiscountUiModel?.let {
                initMagicDiscount(this@ViewHolder.viewBinding, it)
            } ?: run { magicDiscountPanel.isVisible = false }
        }
    }

    private fun initMagicDiscount(
        viewBinding: ViewResourceTypeInfoBinding,
        magicDiscountUiModel: MagicDiscountUiModel
    ) {
        // Visibility is set on every bind because bind hides this panel when an item has no
        // discount model, and holders are reused.
        viewBinding.magicDiscountPanel.isVisible = true
        val context = viewBinding.root.context
        // The resource string is used as a format pattern with the expiration date inserted. The
        // result is then parsed as HTML in compact mode, so markup in the resource becomes spans.
        val discountTime = HtmlCompat.fromHtml(
            String.format(
                context.getString(R.string.magic_discounts_expires_in),
                magicDiscountUiModel.expirationDate
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // The SPANNABLE buffer type keeps the spans produced by fromHtml.
        viewBinding.discountDateTv.setText(discountTime, TextView.BufferType.SPANNABLE)
    }

    /**
     * This depends on the row layout: child 0 must be a ShimmerPostTextView and child 1 a
     * ShimmerSimpleTextView, or the casts throw ClassCastException. A null value or title is shown
     * as an empty string.
     */
    private fun updateInfoItem(
        view: LinearLayout,
        item: ResourceInfoDataUiModel
    ) = with(view) {
        (getChildAt(0) as ShimmerPostTextView).setPostText(item.value.orEmpty().toHtmlForm())
        (getChildAt(1) as ShimmerSimpleTextView).setShimmerText(item.title.orEmpty())
    }
}
