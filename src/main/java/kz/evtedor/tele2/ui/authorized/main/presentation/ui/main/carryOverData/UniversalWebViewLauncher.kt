package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.carryOverData

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens [UniversalWebViewActivity] on [url]; the activity reads the url from its "EXTRA_DATA" extra.
 */
@Parcelize
data class UniversalWebViewLauncher(
    val url: String
) : Parcelable
