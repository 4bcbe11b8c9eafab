/*
 * Turns a HistoryNavigation request into an explicit Intent for SelectPeriodRangeActivity. It
 * starts that Intent through the given launcher, so the result returns to that launcher's
 * callback.
 */
package kz.zalvafen.finance.presentation.navigation.main.history

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kz.zalvafen.finance.presentation.main.history.period.SelectPeriodRangeActivity

class HistoryNavigator(
    private val activity: Activity
) {

    fun navigate(navigation: HistoryNavigation) {
        when (navigation) {
            is HistoryNavigation.ToCalendar -> toCalendar(navigation.launcher)
        }
    }

    private fun toCalendar(launcher: ActivityResultLauncher<Intent>) {
        // The activity serves only as the Intent's context; the launcher, not the activity, starts
        // it.
        launcher.launch(Intent(activity, SelectPeriodRangeActivity::class.java))
    }
}
