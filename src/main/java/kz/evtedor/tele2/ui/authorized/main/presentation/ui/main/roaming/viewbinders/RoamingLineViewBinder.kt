/*
 * Gives the adapter a holder for the divider row. Rows of this type carry no data, so binding does
 * nothing and every holder looks the same.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterRoamingLineBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model.RoamingLineDTO
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

/**
 * Binds RoamingLineDTO rows: the line between the roaming list's parts; it has nothing to bind.
 */
class RoamingLineViewBinder : ItemViewBinder<RoamingLineDTO, RoamingLineViewBinder.ViewHolder>() {

    inner class ViewHolder(viewBinding: AdapterRoamingLineBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Empty because the inflated layout is already the whole row.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: RoamingLineDTO) = Unit

    /**
     * attachToRoot is false because the RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AdapterRoamingLineBinding.inflate(inflater, parent, false))
}
