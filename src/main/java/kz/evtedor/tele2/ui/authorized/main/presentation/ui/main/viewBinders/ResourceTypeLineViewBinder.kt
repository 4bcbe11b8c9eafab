/*
 * Binds a tariff summary row made of the tariff name and status, an optional resource card built
 * from the first entry of the item's list, and up to three navigation links. The view holder fills
 * the views on each bind. The outer updateNavigationItem shows a link, renders its caption as
 * HTML, loads its icon inside the text view and forwards its action string to the constructor's
 * listener when clicked. Views whose data may be missing get their visibility reset on each bind,
 * which keeps recycled holders from showing leftover content.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.viewBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.ViewResourceTypeLineBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.LinedResourceDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.NavigationItemsDataUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.PackageResourcesDataUiModel
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder
import kz.lanvifen.roaming.impl.presentation.form.view.TextViewImageLoader

class ResourceTypeLineViewBinder(
    val listener: (action: String) -> Unit
) : ItemViewBinder<LinedResourceDataUiModel, ResourceTypeLineViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ViewResourceTypeLineBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LinedResourceDataUiModel) {
        holder.bind(item)
    }

    /**
     * Used for each of the three link slots; it always makes the slot visible, so the caller has
     * to hide unused slots beforehand.
     */
    private fun updateNavigationItem(
        view: TextView,
        itemsDataUiModel: NavigationItemsDataUiModel
    ) {
        view.isVisible = true
        view.text = itemsDataUiModel.caption?.toHtmlForm()

        TextViewImageLoader().loadImageInside(
            itemsDataUiModel.iconUrl.toString(),
            view,
            view.context
        )

        view.safeClickListener {
            listener.invoke(itemsDataUiModel.action.toString())
        }
    }

    inner class ViewHolder(private val viewBinding: ViewResourceTypeLineBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(dataUiModel: LinedResourceDataUiModel) {
            viewBinding.viewResourceTypeLineTariffName.text = dataUiModel.tariffName
            viewBinding.viewResourceTypeLineTariffStatus.text = dataUiModel.tariffStatus
            viewBinding.root.background = null

            // The card is shown only when list has entries, and only the first entry is used;
            // later entries are ignored.
            viewBinding.packetSourceView.isVisible = !dataUiModel.list.isNullOrEmpty()
            if (!dataUiModel.list.isNullOrEmpty()) {
                val cardData = dataUiModel.list[FIRST_ELEMENT]

                // The withoutThreshold type sets only the texts, while limited and withThreshold
                // also set the remaining bar from remainPercent, converted with toInt. An unknown
                // type or null data sets nothing on the card.
                when (cardData.type) {
                    "withoutThreshold" -> {
                        cardData.data?.let {
                            setResourcesData(it)
                        }
                    }
                    "limited" -> {
                        cardData.data?.let {
                            setResourcesData(it)
                            it.remainPercent?.let { percent ->
                                viewBinding.packetSourceView.setLeftMeasure(percent.toInt(), true)
                            }
                        }
                    }
                    "withThreshold" -> {
                        cardData.data?.let {
                            setResourcesData(it)
                            it.remainPercent?.let { percent ->
                                viewBinding.packetSourceView.setLeftMeasure(percent.toInt(), true)
                            }
                        }
                    }
                }
            }

            viewBinding.navigationPanel.isVisible =
                !(dataUiModel.navigationItemsDataUiModels.isNullOrEmpty())
            if (!dataUiModel.navigationItemsDataUiModels.isNullOrEmpty()) {
                val navigations = dataUiModel.navigationItemsDataUiModels
                // The second and third slots are hidden before filling, so a holder reused after a
                // longer list keeps no extra links. The first slot needs no reset because a
                // non-empty list always fills it. For example, with two navigation items the first
                // and second slots are filled and the third stays hidden.
                viewBinding.secondNavigation.isVisible = false
                viewBinding.thirdNavigation.isVisible = false
                if (navigations.count() > FIRST_ELEMENT)
                    updateNavigationItem(
                        viewBinding.firstNavigation,
                        navigations[FIRST_ELEMENT]
                    )
                if (navigations.count() > SECOND_ELEMENT)
                    updateNavigationItem(
                        viewBinding.secondNavigation,
                        navigations[SECOND_ELEMENT]
                    )
                if (navigations.count() > THIRD_ELEMENT)
                    updateNavigationItem(
                        viewBinding.thirdNavigation,
                        navigations[THIRD_ELEMENT]
                    )
            }
        }

        /**
         * A null title, expiry or remaining text becomes an empty string before HTML conversion,
         * so each field is overwritten on every call.
         */
        private fun setResourcesData(resourcesData: PackageResourcesDataUiModel) {
            viewBinding.packetSourceView.setMainText(resourcesData.title.orEmpty().toHtmlForm())
            viewBinding.packetSourceView.setValidDate(resourcesData.expiredText.orEmpty().toHtmlForm())
            viewBinding.packetSourceView.setLeftMeasureTv(resourcesData.remainText.orEmpty().toHtmlForm())
        }
    }
}

/**
 * These are indices into the card and navigation lists; THIRD_ELEMENT caps the links at three.
 */
private const val FIRST_ELEMENT = 0
private const val SECOND_ELEMENT = 1
private const val THIRD_ELEMENT = 2
