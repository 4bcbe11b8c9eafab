/*
 * Binds one tariff card in a multi-type list from a TariffCallAllDataDTO, filling in its title,
 * subtitle, three resource rows, a nested features list and up to two action buttons. The binder
 * inflates a holder for each row. Each bind copies the title and billing id into the holder's
 * UIChangeTariff, and the button clicks later hand that object to buttonClicked together with the
 * matching action. Resource rows get text only when at least three resources exist, and their
 * visibility is set in a separate step. Both buttons are reset on every bind because RecyclerView
 * reuses holders.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff.viewbinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kz.evtedor.tele2.databinding.AdapterChangeTariffCallAllBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ResourceCallAllDataDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.TariffCallAllDataDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.TariffFeatureDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.UIChangeTariff
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder
import kz.lanvifen.deprecated.multiAdapter.MultiTypeAdapter
import kz.zalvafen.core.domain.util.ext.getEmpty

/**
 * The same buttonClicked callback serves both buttons; it receives the action that matched a
 * button and the holder's UIChangeTariff.
 */
class ChangeTariffCallAllViewBinder(
    private val buttonClicked: (ActionsApiModel, UIChangeTariff) -> Unit,
) : ItemViewBinder<TariffCallAllDataDTO, ChangeTariffCallAllViewBinder.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: TariffCallAllDataDTO) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = AdapterChangeTariffCallAllBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val viewBinding: AdapterChangeTariffCallAllBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * There is one instance per holder, overwritten on each bind. The click lambdas capture
         * this object, so after a rebind they pass the latest title and id.
         */
        val data: UIChangeTariff = UIChangeTariff()
        fun bind(item: TariffCallAllDataDTO) {
            val viewBinding = this.viewBinding
            data.title = item.title
            data.tariffId = item.billing_id
            viewBinding.run {
                callAllTitleTv.text = item.title
                callAllDescTv.text = item.subtitle
                // setResourcesValues indexes 0 to 2 directly, so this check guards it against
                // fewer than three entries. Entries beyond the third are ignored. With two
                // resources, nothing is filled in and all resource views are hidden.
                val isResourcesVisible = item.resourcesData.size >= 3
                if (isResourcesVisible) {
                    setResourcesValues(item.resourcesData)
                }
                checkResourcesVisibility(isResourcesVisible)
                checkFeaturesValues(item.features)
                // setListeners does its own reset, so when actions are null or empty both buttons
                // must be hidden here instead.
                if (!item.actions.isNullOrEmpty()) {
                    setListeners(item)
                } else {
                    moreInfoCallAllButtonView.isInvisible = true
                    connectCallAllButtonView.isGone = true
                }
            }
        }

        // Splits a value like "100/month" into the cost part and the "/..." suffix.
        private fun setCostWithPostValues(value: String?, costTv: TextView, postTv: TextView) {
            if (value.isNullOrEmpty()) {
                costTv.text = String.getEmpty()
                postTv.text = String.getEmpty()
            } else if (value.contains("/")) {
                costTv.text = value.substring(0, value.indexOf("/"))
                // The suffix keeps its leading slash, so "100/month" shows "100" and "/month".
                postTv.text = value.substring(value.indexOf("/"))
            } else {
                costTv.text = value.toString()
                postTv.text = String.getEmpty()
            }
        }

        private fun checkFeaturesValues(features: List<TariffFeatureDTO>?) {
            val viewBinding = this.viewBinding
            // A fresh adapter replaces any earlier one on every bind. With null features it stays
            // empty, so a reused holder shows no features from a previous tariff.
            val adapter = MultiTypeAdapter()
            adapter.register(TariffFeatureDTO::class.java, AdditionalInfoFeaturesViewBinder())
            if (features != null) {
                adapter.setItems(features)
            }
            viewBinding.featuresRv.adapter = adapter
        }

        /**
         * All nine resource text views and the divider line share one flag. When it is false, any
         * old text stays in the views but cannot be seen.
         */
        private fun checkResourcesVisibility(isResourcesVisible: Boolean) {
            viewBinding.run {
                subTextOneTv.isVisible = isResourcesVisible
                subTextTwoTv.isVisible = isResourcesVisible
                subTextThreeTv.isVisible = isResourcesVisible
                preTextOneTv.isVisible = isResourcesVisible
                postTextOneTv.isVisible = isResourcesVisible
                preTextTwoTv.isVisible = isResourcesVisible
                postTextTwoTv.isVisible = isResourcesVisible
                preTextThreeTv.isVisible = isResourcesVisible
                postTextThreeTv.isVisible = isResourcesVisible
                featuresTopLine.isVisible = isResourcesVisible
            }
        }

        private fun setResourcesValues(resourcesData: List<ResourceCallAllDataDTO>) {
            val viewBinding = this.viewBinding
            viewBinding.run {
                subTextOneTv.text = resourcesData[0].title
                subTextTwoTv.text = resourcesData[1].title
                subTextThreeTv.text = resourcesData[2].title
                setCostWithPostValues(
                    resourcesData[0].value,
                    preTextOneTv,
                    postTextOneTv
                )
                setCostWithPostValues(
                    resourcesData[1].value,
                    preTextTwoTv,
                    postTextTwoTv
                )
                setCostWithPostValues(
                    resourcesData[2].value,
                    preTextThreeTv,
                    postTextThreeTv
                )
            }
        }

        private fun setListeners(item: TariffCallAllDataDTO) {
            val viewBinding = this.viewBinding
            viewBinding.run {
                // Hiding both buttons first stops a reused holder from keeping a button from
                // another tariff. The more-info button keeps its layout space, while the connect
                // button collapses.
                moreInfoCallAllButtonView.isInvisible = true
                connectCallAllButtonView.isGone = true
                for (model in item.actions) {
                    // Matching is by exact type string, and other types are skipped. If two
                    // actions share a type, the later one's listener replaces the earlier one.
                    if (model.type.equals("showMyTariff")) {
                        moreInfoCallAllButtonView.isVisible = true
                        moreInfoCallAllButtonView.setOnClickListener {
                            buttonClicked(model, data)
                        }
                    }

                    if (model.type.equals("connectTariff")) {
                        connectCallAllButtonView.isVisible = true
                        connectCallAllButtonView.setOnClickListener {
                            buttonClicked(model, data)
                        }
                    }
                }
            }
        }
    }
}
