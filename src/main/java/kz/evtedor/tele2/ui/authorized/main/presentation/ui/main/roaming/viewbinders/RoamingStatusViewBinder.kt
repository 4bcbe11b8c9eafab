/*
 * Binds a ServiceDTO into one roaming status row for a multi-type RecyclerView adapter:
 * onCreateViewHolder inflates the row, and onBindViewHolder hands each item to the holder's bind.
 * bind fills the texts, styles the status button by the item's action, and wires two click
 * callbacks supplied by the screen: clickItem for the status button and moreDetailClicked for the
 * details link. Both callbacks receive the item currently bound, because the listeners are
 * replaced on every bind.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ItemRoamingStatusBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.ServiceDTO
import kz.evtedor.tele2.utils.extensions.toHtmlForm
import kz.lanvifen.deprecated.core_application.utils.extensions.setStateEnable
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class RoamingStatusViewBinder(
    private val clickItem: ((service: ServiceDTO) -> Unit),
    private val moreDetailClicked: ((service: ServiceDTO) -> Unit)
) : ItemViewBinder<ServiceDTO, RoamingStatusViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val viewBinding = ItemRoamingStatusBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }


    inner class ViewHolder(private val viewBinding: ItemRoamingStatusBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: ServiceDTO) {
            viewBinding.titleTv.text = item.title.toHtmlForm()
            viewBinding.descTv.text = item.subtitle?.toHtmlForm()
            viewBinding.costTv.text = item.price?.toHtmlForm()
            viewBinding.statusButtonView.text = item.button
            // The button is enabled only when buttonEnabled is exactly true; null counts as
            // disabled.
            viewBinding.statusButtonView.setStateEnable(item.buttonEnabled == true)

            // Only these three action values restyle the button; any other value, including null,
            // leaves the background and text colour the view already had, which on a recycled
            // holder is the previous item's.
            when (item.action) {
                "useService" -> {
                    viewBinding.statusButtonView.setBackgroundResource(R.drawable.bg_roaming_status_use)
                    viewBinding.statusButtonView.setTextColor(Color.BLACK)
                }

                "disconnectService" -> {
                    viewBinding.statusButtonView.setBackgroundResource(R.drawable.bg_roaming_status_connected)
                    viewBinding.statusButtonView.setTextColor(Color.WHITE)
                }

                "connectService" -> {
                    viewBinding.statusButtonView.setBackgroundResource(R.drawable.bg_primary_button)
                    viewBinding.statusButtonView.setTextColor(Color.WHITE)
                }
            }

            // Visibility is forced on at each bind, so the link always shows, with its text taken
            // from the item's details.
            viewBinding.moreDetailsTv.apply {
                isVisible=true
                text = item.details.linkText
                setOnClickListener {
                    moreDetailClicked.invoke(item)
                }
            }


            viewBinding.statusButtonView.setOnClickListener {

                clickItem.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ServiceDTO) {
        holder.bind(item)
    }

}
