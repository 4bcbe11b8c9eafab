package com.dev.pimmer.ui.profile

import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.viewmodel.MainViewModel
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * A section of the shop's window opened after the shop has signed its user in ([MainViewModel.forceLogin]):
 * the user's profile (name, phone, e-mail) as the shop has it and, for [PimStoreActivity.SECTION_CARDS],
 * the payment cards saved to the account. A shop that does not answer (or a user it did not sign in)
 * shows the error line.
 */
class ProfilePage(
    private val activity: ComponentActivity,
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
        val cards = if (section == PimStoreActivity.SECTION_CARDS) shop.userRepository.cards() else null
        container.removeAllViews()
        val user = profile.data
        if (profile.status != Status.SUCCESS || user == null || cards?.status == Status.ERROR) {
            container.addView(row(activity.getString(R.string.pim_common_error)))
            return
        }
        listOf(user.name, user.phone, user.email).filter { it.isNotBlank() }.forEach { container.addView(row(it)) }
        cards?.data?.forEach { container.addView(row(it.mask)) }
    }

    private fun row(text: String) = TextView(activity).apply { this.text = text }
}
