package com.dev.pimmer.ui.profile

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.viewmodel.MainViewModel
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * A section of the shop's window opened after the shop has signed its user in ([MainViewModel.forceLogin]):
 * the user's profile (name, phone, e-mail) as the shop has it, over the account's parts ([AccountSections]:
 * for [PimStoreActivity.SECTION_CARDS] the payment cards at once). A shop that does not answer (or a
 * user it did not sign in) shows the error line.
 */
class ProfilePage(
    private val activity: FragmentActivity,
    private val container: LinearLayout,
    private val shop: MainViewModel,
    private val section: String,
) {

    init {
        container.addView(row(activity.getString(R.string.pim_common_loading)))
        activity.lifecycleScope.launch { show() }
    }

    private suspend fun show() {
        val profile = shop.userRepository.getProfile()
        container.removeAllViews()
        val user = profile.data
        if (profile.status != Status.SUCCESS || user == null) {
            container.addView(row(activity.getString(R.string.pim_common_error)))
            return
        }
        listOf(user.name, user.phone, user.email).filter { it.isNotBlank() }.forEach { container.addView(row(it)) }
        AccountSections(activity, container, section) { ProfilePage(activity, container, shop, section) }.show()
    }

    private fun row(text: String) = TextView(activity).apply { this.text = text }
}
