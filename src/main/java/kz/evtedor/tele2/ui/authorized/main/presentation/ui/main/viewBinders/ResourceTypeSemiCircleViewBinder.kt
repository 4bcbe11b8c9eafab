/*
 * Fills one list row from a SemiCircleResourceDataUiModel: the tariff name and status, three
 * DailyPacketInfoView gauges and up to three navigation links. onCreateViewHolder inflates the row
 * and onBindViewHolder forwards each item to ViewHolder.bind. bind delegates each gauge to
 * updateSemiCircleTariffInfo and each link to updateNavigationItem. Tapping a link passes that
 * item's action string to the listener given to the constructor, so every row created by this
 * binder reports to the same callback.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kz.evtedor.tele2.databinding.ViewResourceTypeSemiCircleBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.NavigationItemsDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.ResourceCircleDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.SemiCircleResourceDataUiModel
import kz.evtedor.tele2.ui.widgets.DailyPacketInfoView
import kz.evtedor.tele2.utils.extensions.camelToSnakeCase
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.evtedor.tele2.utils.getDrawableResIdFromString
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder
import kz.lanvifen.roaming.impl.presentation.form.view.TextViewImageLoader

/**
 * The listener receives the action string of the navigation item that was tapped.
 */
class ResourceTypeSemiCircleViewBinder(
    val listener: (screenName: String) -> Unit
) : ItemViewBinder<SemiCircleResourceDataUiModel, ResourceTypeSemiCircleViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ViewResourceTypeSemiCircleBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SemiCircleResourceDataUiModel) {
        holder.bind(item)
    }

    inner class ViewHolder(private val viewBinding: ViewResourceTypeSemiCircleBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(dataUiModel: SemiCircleResourceDataUiModel): Unit = with(viewBinding) {
            viewResourceTypeSemiCircleTariffName.text = dataUiModel.tariffName
            tariffStatus.text = dataUiModel.tariffStatus

            dataUiModel.list?.let {
                // Entries 0, 1 and 2 go to tariffCallSemiTv, tariffSMSSemiTv and
                // tariffEthernetSemiTv, and only when the list has at least three entries. A
                // shorter or null list leaves the gauges as they were.
                if (it.size >= 3) {
                    updateSemiCircleTariffInfo(viewBinding.tariffCallSemiTv, it[0])
                    updateSemiCircleTariffInfo(viewBinding.tariffSMSSemiTv, it[1])
                    updateSemiCircleTariffInfo(viewBinding.tariffEthernetSemiTv, it[2])
                }
            }

            /**
             * Navigation panel
             */
            viewBinding.navigationPanel.isVisible =
                !dataUiModel.navigationItemsDataUiModels.isNullOrEmpty()

            // Index n is bound only when the list has more than n entries. For example, two items
            // fill firstNavigation and secondNavigation, and this code does not touch
            // thirdNavigation.
            if (dataUiModel.navigationItemsDataUiModels.isNullOrEmpty().not()) {
                if (dataUiModel.navigationItemsDataUiModels.orEmpty().isNotEmpty()) {
                    updateNavigationItem(
                        viewBinding.firstNavigation,
                        dataUiModel.navigationItemsDataUiModels.orEmpty().get(0)
                    )
                }

                if (dataUiModel.navigationItemsDataUiModels.orEmpty().size > 1) {
                    updateNavigationItem(
                        viewBinding.secondNavigation,
                        dataUiModel.navigationItemsDataUiModels.orEmpty().get(1)
                    )
                }

                if (dataUiModel.navigationItemsDataUiModels.orEmpty().size > 2) {
                    updateNavigationItem(
                        viewBinding.thirdNavigation,
                        dataUiModel.navigationItemsDataUiModels.orEmpty().get(2)
                    )
                }
            }
        }
    }

    private fun updateSemiCircleTariffInfo(
        view: DailyPacketInfoView,
        item: ResourceCircleDataUiModel
    ) {
        view.apply {
            // A null title or subtitle becomes an empty string, and a null remainPercent animates
            // the progress to 0.
            setLeftText(item.title ?: "")
            setTotalText(item.subtitle ?: "")
            setProgressWithAnimation(item.remainPercent?.toFloat() ?: 0f)
            // The icon name is converted with camelToSnakeCase and then resolved to a drawable
            // resource id by name. A null icon gives an empty name.
            context?.let { setIcon(getDrawableResIdFromString(it, (item.icon ?: "").camelToSnakeCase())) }
        }
    }

    private fun updateNavigationItem(
        view: TextView,
        itemsDataUiModel: NavigationItemsDataUiModel
    ) {
        view.isVisible = true
        view.text = itemsDataUiModel.caption?.toHtmlForm()
        // Calling toString on a nullable URL gives the text "null" when iconUrl is null, and that
        // text is what the loader receives.
        TextViewImageLoader().loadImageInside(
            itemsDataUiModel.iconUrl.toString(),
            view,
            view.context
        )
        // The callback gets action through toString, so a null action arrives as the string
        // "null".
        view.safeClickListener {
            listener.invoke(itemsDataUiModel.action.toString())
        }
    }
}
