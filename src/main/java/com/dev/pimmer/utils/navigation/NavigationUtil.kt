package com.dev.pimmer.utils.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.ui.countries.CitiesFragment
import java.lang.ref.WeakReference

/**
 * Moves between the pages of the shop's window: a page opens over the one shown ([navigate]) and
 * back returns to the page under it, or closes the window from its first page ([navigateBack]).
 * The window in front registers itself ([attach]) with the container its pages go in.
 */
class NavigationUtil private constructor() {

    private var window: WeakReference<FragmentActivity>? = null
    private var containerId = 0

    fun attach(activity: FragmentActivity, containerId: Int) {
        window = WeakReference(activity)
        this.containerId = containerId
    }

    fun detach(activity: FragmentActivity) {
        if (window?.get() === activity) window = null
    }

    /** Opens the window's first [page] with [arguments]: back from it closes the window. */
    fun open(page: Fragment, arguments: Bundle = Bundle()) = show(page, arguments, false)

    /** Opens [page] with [arguments] over the page shown; back returns to that page. */
    fun navigate(page: Fragment, arguments: Bundle = Bundle()) = show(page, arguments, true)

    /** Opens the cities of [country] over the page shown (the countries page). */
    fun goToCities(country: CountryModel) = navigate(CitiesFragment(), bundleOf("bundle_country" to country))

    fun navigateBack() {
        val activity = window?.get() ?: return
        val pages = activity.supportFragmentManager
        if (pages.backStackEntryCount > 0) pages.popBackStack() else activity.finish()
    }

    /** Does what system Back does: the page's own back first, else as [navigateBack] (the toolbar's back icon). */
    fun pressBack() {
        window?.get()?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun show(page: Fragment, arguments: Bundle, overShown: Boolean) {
        val activity = window?.get() ?: return
        page.arguments = arguments
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, page)
            .apply { if (overShown) addToBackStack(page.javaClass.simpleName) }
            .commit()
    }

    companion object {
        private val navigation = NavigationUtil()

        @JvmStatic
        fun getInstance(): NavigationUtil = navigation

        @JvmStatic
        fun instance(): NavigationUtil = navigation
    }
}
