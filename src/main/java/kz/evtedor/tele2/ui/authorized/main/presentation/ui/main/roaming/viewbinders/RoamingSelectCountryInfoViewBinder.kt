/*
 * Gives the adapter a holder for the hint row. Its text comes from the layout alone, so binding
 * has nothing to set.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterRoamingSelectCountryInfoBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model.UIRoamingSelectCountryInfo
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

/**
 * Binds UIRoamingSelectCountryInfo rows: the hint shown while no country is picked; its text is in the layout.
 */
class RoamingSelectCountryInfoViewBinder : ItemViewBinder<UIRoamingSelectCountryInfo, RoamingSelectCountryInfoViewBinder.ViewHolder>() {

    inner class ViewHolder(viewBinding: AdapterRoamingSelectCountryInfoBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Empty because the row has no fields that depend on the item.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: UIRoamingSelectCountryInfo) = Unit

    /**
     * attachToRoot is false because the RecyclerView adds the view itself; attaching it here would
     * add it twice.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AdapterRoamingSelectCountryInfoBinding.inflate(inflater, parent, false))
}
