package kz.zalvafen.finance.presentation.refill.balance

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Opens the balance refill page. The result goes back to [destinationId]; [backButtonTextResId]
 * names the way back when it is not the main page. A caller that hosts its own refill page passes
 * it as [refillBalanceScreenId], with [refillBalanceEnabled] on.
 */
@Parcelize
data class RefillBalanceLauncher(
    val destinationId: Int = 0,
    @StringRes val backButtonTextResId: Int? = null,
    val refillBalanceScreenId: Int? = null,
    val refillBalanceEnabled: Boolean = false,
) : Parcelable
