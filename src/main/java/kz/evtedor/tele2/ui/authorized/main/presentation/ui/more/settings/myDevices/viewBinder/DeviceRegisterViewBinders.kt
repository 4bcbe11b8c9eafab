/*
 * Renders the register-device row of a multi-type list. onCreateViewHolder inflates the row layout
 * without attaching it to the parent, since the list attaches it itself. onBindViewHolder hands
 * each item to its holder, which wires the row's register button to the clickItem callback given
 * in the constructor.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.ItemDevicesRegisterBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.models.UIRegisterDevice
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class DeviceRegisterViewBinders(
        private val clickItem: (UIRegisterDevice) -> Unit) : ItemViewBinder<UIRegisterDevice,
        DeviceRegisterViewBinders.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: UIRegisterDevice) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val viewBinding = ItemDevicesRegisterBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    inner class ViewHolder(private val viewBinding: ItemDevicesRegisterBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: UIRegisterDevice) {
            // The listener is set again on each bind, so a recycled holder passes the item it
            // currently shows and not one from an earlier bind.
            viewBinding.registerDeviceButtonView.safeClickListener {
                clickItem(item)
            }
        }

    }
}
