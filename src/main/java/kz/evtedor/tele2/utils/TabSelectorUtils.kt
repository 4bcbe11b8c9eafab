/*
 * Recolors a tab's text view to mark it selected or unselected, and tests which activity hosts a
 * screen.
 */
package kz.evtedor.tele2.utils

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity

object TabSelectorUtils {
    fun setOnSelectView(tabLayout: TabLayout, position: Int, context: Context?) {
        // A null context, a missing tab, a missing custom view or a missing tabTextTv makes the
        // call do nothing.
        context?.let { safeContext ->
            tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tabTextTv)?.setTextColor(ContextCompat.getColor(safeContext, R.color.colorAccent))
        }
    }

    fun setOnUnSelectView(tabLayout: TabLayout, position: Int, context: Context?) {
        context?.let { safeContext ->
            tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tabTextTv)?.setTextColor(ContextCompat.getColor(safeContext, R.color.colorGrayDark))
        }
    }

    /**
     * Returns true for any AuthorizedActivity, subclasses included.
     */
    fun isDetailFragmentSelected(activity: Activity): Boolean =
        activity is AuthorizedActivity

}
