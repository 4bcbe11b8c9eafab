package kz.lanvifen.doma.impl.router.addition.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.doma.impl.common.presentation.navigation.TariffNavigationFlow

/**
 * The router number form's argument: in [TariffNavigationFlow.CREATION] the number leads to the
 * tariff constructor, in [TariffNavigationFlow.CHANGING] it replaces the group's router.
 */
@Parcelize
class RouterAdditionLauncher(
    val flow: TariffNavigationFlow,
) : Parcelable
