/*
 * Holds the history screen's one navigation request: opening the calendar through a result
 * launcher supplied by the caller.
 */
package kz.zalvafen.finance.presentation.navigation.main.history

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

sealed class HistoryNavigation {
    data class ToCalendar(val launcher: ActivityResultLauncher<Intent>) : HistoryNavigation()
}
