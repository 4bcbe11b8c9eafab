/*
 * Shows the roaming on/off switch for a ToggleDTO and turns user taps into toggleListener calls
 * with the toggle's action and args. A flag set by the touch listener tells user changes apart
 * from the programmatic change made in bind, and the switch is flipped back so that its state only
 * changes when a new ToggleDTO is bound.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.viewbinders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.databinding.AdapterRoamingHeaderBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ActionArgsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.ToggleDTO
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

class RoamingHeaderViewBinder(
    val toggleListener: (String, ActionArgsDTO?) -> Unit,
) : ItemViewBinder<ToggleDTO, RoamingHeaderViewBinder.ViewHolder>() {

    inner class ViewHolder(private val viewBinding: AdapterRoamingHeaderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Last bound item, read when the switch fires. Before the first bind, the action falls
         * back through orEmpty and the args are null.
         */
        private var data: ToggleDTO? = null
        private var isTouched = false

        init {
            viewBinding.roamingSwitchView.setOnTouchListener { _, _ ->
                isTouched = true
                // Returning false leaves the touch unconsumed, so the switch still toggles as
                // usual.
                false
            }
            // Only user-initiated toggles are reported; the switch is reverted until the new state is bound
            viewBinding.roamingSwitchView.setOnCheckedChangeListener { _, isChecked ->
                if (isTouched) {
                    // The flag is cleared before the revert below, so the change that revert
                    // causes is not reported as a second tap.
                    isTouched = false
                    toggleListener(
                        data?.action.orEmpty(),
                        data?.actionArgs
                    )
                    // For example, if the item was bound with enabled = true, a tap makes
                    // isChecked false, the listener fires, and this line sets the switch back to
                    // true.
                    viewBinding.roamingSwitchView.isChecked = !isChecked
                }
            }
        }

        fun bind(item: ToggleDTO) {
            viewBinding.run {
                data = item
                roamingSwitchView.isChecked = item.enabled
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ToggleDTO) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val viewBinding = AdapterRoamingHeaderBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }
}
