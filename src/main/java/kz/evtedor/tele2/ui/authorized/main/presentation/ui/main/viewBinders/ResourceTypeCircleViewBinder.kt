/*
 * Binds a tariff summary card with the tariff name and status, optional carry-over and discount
 * panels, up to three resource circles and up to three navigation links. ViewHolder.bind first
 * sets each optional view to GONE and then shows only the views the model supplies, so a recycled
 * card keeps nothing from an earlier item. The private helpers fill each sub-view. The carry-over
 * icon and the navigation links send action strings to the constructor listener. Each circle that
 * is shown also sends a user property through tele2Analytics.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.analytics.Tele2Analytics
import kz.evtedor.tele2.databinding.ViewResourceTypeCircleBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.CarryOverDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.CircleResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.MagicDiscountUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.NavigationItemsDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.ResourceCircleDataUiModel
import kz.evtedor.tele2.ui.widgets.TariffInfoView
import kz.evtedor.tele2.utils.getDrawableResIdFromString
import kz.evtedor.tele2.utils.extensions.camelToSnakeCase
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder
import kz.lanvifen.roaming.impl.presentation.form.view.TextViewImageLoader

class ResourceTypeCircleViewBinder(
    val tele2Analytics: Tele2Analytics,
    val listener: (String) -> Unit
) : ItemViewBinder<CircleResourceDataUiModel, ResourceTypeCircleViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ViewResourceTypeCircleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CircleResourceDataUiModel) {
        holder.bind(item)
    }

    /**
     * Shows the carry-over panel. A null title leaves the notice text null, because toHtmlForm is
     * only called on a non-null title. A null icon or action becomes an empty string, so a click
     * with no action sends "" to the listener.
     */
    private fun initCarryOverData(
        viewBinding: ViewResourceTypeCircleBinding,
        carryOverData: CarryOverDataUiModel
    ) {
        with(viewBinding) {
            carryOverDataPanel.visibility = View.VISIBLE
            noticeTv.text = carryOverData.title?.toHtmlForm()
            iconIv.setImageResource(
                getDrawableResIdFromString(
                    root.context,
                    (carryOverData.icon ?: "").camelToSnakeCase()
                )
            )
            iconIv.safeClickListener {
                listener.invoke(carryOverData.action ?: "")
            }
        }
    }

    /**
     * Puts expirationDate into the localized format string, then parses the result as HTML in
     * compact mode. The text is stored as spannable so the markup spans are kept.
     */
    private fun initMagicDiscount(
        viewBinding: ViewResourceTypeCircleBinding,
        magicDiscountUiModel: MagicDiscountUiModel
    ) {
        with(viewBinding) {
            magicDiscountPanel.visibility = View.VISIBLE
            val str = root.context.getString(R.string.magic_discounts_expires_in)
            val resultString = String.format(str, magicDiscountUiModel.expirationDate)
            discountDateTv.setText(
                HtmlCompat.fromHtml(resultString, HtmlCompat.FROM_HTML_MODE_COMPACT),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    /**
     * A null title or subtitle becomes an empty string, and a null remainPercent animates the
     * progress to 0. For example, 45 animates to 45f. The icon is set only while the view has a
     * context.
     */
    private fun updateCircleTariffInfo(view: TariffInfoView, item: ResourceCircleDataUiModel) = with(view) {
        setLeftText(item.title ?: "")
        setTotalText(item.subtitle ?: "")
        setProgressWithAnimation(item.remainPercent?.toFloat() ?: 0f)
        context?.let {
            setIcon(
                getDrawableResIdFromString(
                    it,
                    (item.icon ?: "").camelToSnakeCase()
                )
            )
        }
    }

    /**
     * Shows the link, sets its caption as HTML and loads the icon from iconUrl inside the
     * TextView. A click sends the link's action to the listener.
     */
    private fun updateNavigationItem(view: TextView, itemsDataUiModel: NavigationItemsDataUiModel) =
        with(view) {
            visibility = View.VISIBLE
            text = itemsDataUiModel.caption?.toHtmlForm()
            TextViewImageLoader().loadImageInside(
                itemsDataUiModel.iconUrl.toString(),
                view,
                context
            )
            safeClickListener {
                listener.invoke(itemsDataUiModel.action.toString())
            }
        }

    /**
     * Inner, so bind can call the outer helpers and reach the listener and analytics.
     */
    inner class ViewHolder(private val viewBinding: ViewResourceTypeCircleBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(dataUiModel: CircleResourceDataUiModel) {
            with(viewBinding) {
                tariffName.text = dataUiModel.tariffName
                tariffStatus.text = dataUiModel.textTariffStatus
                // An empty status string hides the status line entirely instead of leaving a blank
                // gap.
                tariffStatus.visibility =
                    if (dataUiModel.textTariffStatus.isNotEmpty()) View.VISIBLE else View.GONE

                // Reset before the optional init, because initCarryOverData only ever makes the
                // panel visible.
                carryOverDataPanel.visibility = View.GONE
                dataUiModel.carryOverDataUiModel?.let {
                    initCarryOverData(viewBinding, it)
                }
                magicDiscountPanel.visibility = View.GONE
                dataUiModel.magicDiscountUiModel?.let {
                    initMagicDiscount(viewBinding, magicDiscountUiModel = it)
                }

                // Circles are positional: entry 0 is voice, 1 is SMS, 2 is data. Each one is
                // reported under that analytics key on every bind. A shorter list hides the later
                // views.
                tariffCallTv.visibility = View.GONE
                tariffSMSTv.visibility = View.GONE
                tariffEthernetTv.visibility = View.GONE
                // getOrNull tolerates short or null lists. For example, a two-entry list shows the
                // voice and SMS circles, leaves data hidden, and sends only the VOICE and SMS
                // properties.
                dataUiModel.list?.getOrNull(0)?.let {
                    tariffCallTv.visibility = View.VISIBLE
                    updateCircleTariffInfo(tariffCallTv, it)

                    tele2Analytics.onSendUserProperty(
                        "VOICE",
                        it.title.toString()
                    )
                }

                dataUiModel.list?.getOrNull(1)?.let {
                    tariffSMSTv.visibility = View.VISIBLE
                    updateCircleTariffInfo(tariffSMSTv, it)

                    tele2Analytics.onSendUserProperty(
                        "SMS",
                        it.title.toString()
                    )
                }

                dataUiModel.list?.getOrNull(2)?.let {
                    tariffEthernetTv.visibility = View.VISIBLE
                    updateCircleTariffInfo(tariffEthernetTv, it)

                    tele2Analytics.onSendUserProperty(
                        "DATA",
                        it.title.toString()
                    )
                }
                // Visible only when the list is non-null and has at least one entry. A null list
                // compares as null to true, so the panel is hidden.
                navigationPanel.isVisible =
                    dataUiModel.navigationItemsDataUiModels?.isEmpty()?.not() == true
                firstNavigation.visibility = View.GONE
                secondNavigation.visibility = View.GONE
                thirdNavigation.visibility = View.GONE
                // Links fill in order. For example, one item shows only firstNavigation, and a
                // fourth or later item is ignored.
                if (dataUiModel.navigationItemsDataUiModels.isNullOrEmpty().not()) dataUiModel.navigationItemsDataUiModels?.let {
                    if (it.size > 0) updateNavigationItem(firstNavigation, it[0])
                    if (it.size > 1) updateNavigationItem(secondNavigation, it[1])
                    if (it.size > 2) updateNavigationItem(thirdNavigation, it[2])
                }
            }
        }
    }


}
