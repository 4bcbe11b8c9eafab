package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Opens the page of a tariff's (or a discount's, or a contract's) conditions at [url]. */
@Parcelize
data class TariffConditionWebViewLauncher(val url: String) : Parcelable
