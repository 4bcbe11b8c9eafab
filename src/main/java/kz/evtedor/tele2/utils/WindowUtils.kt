/*
 * Sets the status-bar color and icon contrast for each main tab, reads the screen size, and
 * toggles drawing behind system bars. The private helpers read and write the activity window's
 * statusBarColor and decorView flags. The More tab's result depends on the color that the previous
 * call left.
 */
package kz.evtedor.tele2.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.MainTab

object WindowUtils {
    /**
     * Home gets mid grey and other tabs get white, both with dark icons. More switches to
     * opacityBlackColor only when the bar is exactly white, as after a non-Home tab, and it leaves
     * the icon flags alone.
     */
    fun controlTabsStatusBar(tabId: Int, activity: Activity) {
        when (tabId) {
            MainTab.Home.tabId -> {
                setStatusBarTextColor(activity, false)
                changeStatusBarToColor(activity, ContextCompat.getColor(activity, R.color.colorMidGrey))
            }

            MainTab.More.tabId -> {
                if (isWhiteStatusBarMode(activity)) {
                    changeStatusBarToColor(
                        activity,
                        ContextCompat.getColor(activity, R.color.opacityBlackColor)
                    )
                }
            }

            else -> {
                setStatusBarTextColor(activity, false)
                changeStatusBarToColor(activity, Color.WHITE)
            }
        }
    }

    /**
     * Uses system resources, so the values come from the device display and not from the
     * activity's configuration.
     */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    fun setActivityFullScreen(activity: Activity?) {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    fun removeActivityFullScreen(activity: Activity?) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    private fun changeStatusBarToColor(activity: Activity?, color: Int) {
        activity?.window?.statusBarColor = color
    }

    private fun setStatusBarTextColor(activity: Activity, pIsDark: Boolean) {
        val flags = activity.window.decorView.systemUiVisibility
        // Passing false sets the light-status-bar flag, which draws dark icons, and true clears
        // it. Other visibility flags are kept.
        activity.window.decorView.systemUiVisibility =
            if (pIsDark) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun getStatusBarColor(activity: Activity): Int = activity.window.statusBarColor

    private fun isDarkMode(activity: Activity): Boolean =
        getStatusBarColor(activity) == ContextCompat.getColor(activity, R.color.colorBlack)

    private fun isWhiteStatusBarMode(activity: Activity): Boolean =
        getStatusBarColor(activity) == Color.WHITE

}
