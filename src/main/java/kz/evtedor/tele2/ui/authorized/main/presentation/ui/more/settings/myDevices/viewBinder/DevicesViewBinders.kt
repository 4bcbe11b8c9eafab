/*
 * Shows attached devices as list rows, each with a display name and an IMEI. Tapping anywhere on
 * the row passes the bound device to clickItem. The click handler is registered once, when the
 * holder is created, and reads deviceItem at click time. Because bind overwrites deviceItem, a row
 * that RecyclerView reuses reports its current device.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterMyDeviceBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.devices.IMEIAttachedDeviceDTO
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class DevicesViewBinders(
     private val clickItem: (IMEIAttachedDeviceDTO) -> Unit
) : ItemViewBinder<IMEIAttachedDeviceDTO, DevicesViewBinders.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: IMEIAttachedDeviceDTO
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val viewBinding = AdapterMyDeviceBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    inner class ViewHolder(private val viewBinding: AdapterMyDeviceBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * bind must set this before any click is handled; a click on a holder never bound would
         * throw UninitializedPropertyAccessException.
         */
        lateinit var deviceItem: IMEIAttachedDeviceDTO

        init {
            itemView.safeClickListener {
                clickItem(deviceItem)
            }
        }

        fun bind(item: IMEIAttachedDeviceDTO) {
            deviceItem = item
            // A null or empty name falls back to the msisdn formatted by makeInFormatPhoneNumber.
            // For example, a device with name "" shows its formatted number, while one with a
            // non-empty name shows that name as is.
            if (deviceItem.name.isNullOrEmpty()) {
                viewBinding.deviceName.text = makeInFormatPhoneNumber(deviceItem.msisdn)

            } else {
                viewBinding.deviceName.text = deviceItem.name

            }
            viewBinding.deviceImei.text = deviceItem.imei
        }


    }
}
