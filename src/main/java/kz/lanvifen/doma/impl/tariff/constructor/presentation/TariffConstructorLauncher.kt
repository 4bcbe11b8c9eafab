/*
 * Parcelable payload holding the navigation flow and routerMsisdn string, passed as the
 * constructor screen's launcher argument.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.doma.impl.common.presentation.navigation.TariffNavigationFlow

@Parcelize
class TariffConstructorLauncher(
    val flow: TariffNavigationFlow,
    val routerMsisdn: String,
) : Parcelable
