package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG

/**
 * Opens the calls' details (the main number's and the virtual number's tabs) of [detailing]'s type
 * and period; without one (home's "showCalls") the calls of the month so far.
 */
@Parcelize
data class MainNumberDetailingLauncher(val detailing: DetailingDetailARG? = null) : Parcelable

/** The spending type of calls, whose details have a tab for the main and one for the virtual number. */
const val DETAILING_TYPE_CALLS = "calls"
