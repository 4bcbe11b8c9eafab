package kz.zalvafen.finance.presentation.warning

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the warning page shows when an operation is not available to the user.
 */
@Parcelize
data class WarningLauncher(
    val title: String,
    val text: String,
    val btnText: String
) : Parcelable
