/*
 * Gives the tariff constructor screen its navigation targets by delegating each call to
 * DomaNavGraphDirections. Each method returns the NavDirections built there and passes any
 * launcher through unchanged. The private constructor leaves the companion functions as the only
 * way to use the class.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import androidx.navigation.NavDirections
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.doma.impl.DomaNavGraphDirections
import kz.lanvifen.doma.impl.group.presentation.feature.details.GroupDetailsLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

class TariffConstructorFragmentDirections private constructor() {
    companion object {
        fun toResultScreen(launcher: ResultLauncher):
                NavDirections = DomaNavGraphDirections.toResultScreen(launcher)

        fun toBrowserScreen(launcher: BrowserLauncher):
                NavDirections = DomaNavGraphDirections.toBrowserScreen(launcher)

        fun toBottomSheetScreen(launcher: BottomSheetLauncher): NavDirections =
                DomaNavGraphDirections.toBottomSheetScreen(launcher)

        /**
         * The refill balance route takes no launcher argument.
         */
        fun toRefillBalanceScreen(): NavDirections = DomaNavGraphDirections.toRefillBalanceScreen()

        fun toTariffConstructorScreen(launcher: TariffConstructorLauncher):
                NavDirections = DomaNavGraphDirections.toTariffConstructorScreen(launcher)

        fun toGroupDetailsScreen(launcher: GroupDetailsLauncher):
                NavDirections = DomaNavGraphDirections.toGroupDetailsScreen(launcher)
    }
}
