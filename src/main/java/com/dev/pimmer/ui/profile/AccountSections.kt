package com.dev.pimmer.ui.profile

import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dev.pimmer.R
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.notifications.NotificationsFragment
import com.dev.pimmer.utils.navigation.NavigationUtil
import java.util.WeakHashMap

/**
 * The shop account's parts under the user on the section page: the payment cards (at once in the
 * cards section), the profile's edit, the delivery addresses and the notifications. Each opens its
 * page in the window's [container] (the notifications, a page of the window's over it); back returns
 * to the section page ([reopen]).
 */
class AccountSections(
    private val activity: FragmentActivity,
    private val container: LinearLayout,
    private val section: String,
    private val reopen: () -> Unit,
) {

    private val back = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            remove()
            container.removeAllViews()
            reopen()
        }
    }

    fun show() {
        if (section == PimStoreActivity.SECTION_CARDS) CardsPage(activity, container)
        else link(R.string.pim_account_cards) { CardsPage(activity, it) }
        link(R.string.pim_account_edit_profile) { EditProfilePage(activity, it) }
        link(R.string.pim_account_addresses) { AddressesPage(activity, it) }
        container.addView(TextView(activity).apply {
            setText(R.string.pim_account_notifications)
            setOnClickListener { NavigationUtil.getInstance().navigate(NotificationsFragment()) }
        })
    }

    private fun link(title: Int, page: (LinearLayout) -> Unit) {
        container.addView(TextView(activity).apply {
            setText(title)
            setOnClickListener {
                container.removeAllViews()
                back.isEnabled = true
                activity.addSectionBack(back)
                page(container)
            }
        })
    }
}

/** The section's owner of each window, made once per window and let go when the window is destroyed. */
private val sectionOwners = WeakHashMap<FragmentActivity, LifecycleOwner>()

/**
 * Adds [callback] to the window's Back while the window is started and no shop page (the countries and
 * cities pages over the address form, say) covers the section: Back on such a page is the page's.
 */
internal fun FragmentActivity.addSectionBack(callback: OnBackPressedCallback) {
    val window = this
    val section = sectionOwners.getOrPut(window) {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
            fun follow() {
                val covered = supportFragmentManager.backStackEntryCount > 0
                lifecycle.currentState = if (covered) minOf(window.lifecycle.currentState, Lifecycle.State.CREATED) else window.lifecycle.currentState
                if (window.lifecycle.currentState == Lifecycle.State.DESTROYED) sectionOwners.remove(window)
            }
        }
        lifecycle.addObserver(LifecycleEventObserver { _, _ -> owner.follow() })
        supportFragmentManager.addOnBackStackChangedListener(owner::follow)
        owner
    }
    onBackPressedDispatcher.addCallback(section, callback)
}
