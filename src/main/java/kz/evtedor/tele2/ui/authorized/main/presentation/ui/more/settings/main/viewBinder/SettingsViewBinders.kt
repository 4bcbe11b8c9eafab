/*
 * Draws the three kinds of settings row for MultiTypeAdapter: a plain row with a title and an
 * optional value, a switch row, and the log-out row. Each binder creates its holder from a
 * generated view binding. Each bind sets title, visibility and listeners afresh, so a recycled
 * view keeps nothing from the row it showed before. Clicks and switch changes go to the callbacks
 * passed in by SettingsFragment.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ItemSettingsDefaultBinding
import kz.evtedor.tele2.databinding.ItemSettingsLogoutBinding
import kz.evtedor.tele2.databinding.ItemSettingsWithSwitchBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UIBaseSetting
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UISettingsLogout
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.model.UISettingsWithSwitch
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.multiAdapter.ItemViewBinder

/** A settings row: its title and current value; a tap starts its action. */
class SettingsDefaultViewBinder(
    private val onClick: (UIBaseSetting) -> Unit
) : ItemViewBinder<UIBaseSetting, SettingsDefaultViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemSettingsDefaultBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: UIBaseSetting) = holder.bind(item)

    inner class ViewHolder(private val binding: ItemSettingsDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        // An empty value hides the subtitle. The notification e-mail row shows its address, and
        // the password row, built without a value, shows none.
        fun bind(item: UIBaseSetting) = with(binding) {
            titleTv.text = item.title
            subTitleTv.text = item.value
            subTitleTv.isVisible = item.value.isNotEmpty()
            // The click reports the bound item itself, so its action tells the receiver which row
            // was tapped.
            root.safeClickListener { onClick(item) }
        }
    }
}

/** A settings row with a switch; turning it reports the row with the new state. */
class SettingsSwitchViewBinder(
    private val onSwitch: (UISettingsWithSwitch) -> Unit
) : ItemViewBinder<UISettingsWithSwitch, SettingsSwitchViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemSettingsWithSwitchBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: UISettingsWithSwitch) = holder.bind(item)

    inner class ViewHolder(private val binding: ItemSettingsWithSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
        // The subtitle view is always hidden, so only the title and the switch show.
        fun bind(item: UISettingsWithSwitch) = with(binding) {
            titleWithSwitchTv.text = item.title
            subTitleWithSwitchTv.isVisible = false
            // The listener is dropped while the bound state is set, so binding reports nothing.
            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = item.switchValue
            // A new row object carries the new state. The bound item keeps its old switchValue, so
            // the adapter's data changes only when SettingsFragment receives fresh items.
            switchCompat.setOnCheckedChangeListener { _, isChecked ->
                onSwitch(UISettingsWithSwitch(item.title, item.action, isChecked))
            }
        }
    }
}

/** The log-out row. */
class SettingsLogoutViewBinder(
    private val onLogout: () -> Unit
) : ItemViewBinder<UISettingsLogout, SettingsLogoutViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemSettingsLogoutBinding.inflate(inflater, parent, false))

    /**
     * UISettingsLogout is a data-free object, so bind needs no item.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: UISettingsLogout) = holder.bind()

    inner class ViewHolder(private val binding: ItemSettingsLogoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            // The label is set on every bind, along with a click listener that calls onLogout.
            logoutTv.setText(R.string.settings_logout)
            logoutTv.safeClickListener { onLogout() }
        }
    }
}
