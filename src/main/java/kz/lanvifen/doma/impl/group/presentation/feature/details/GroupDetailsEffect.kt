/*
 * One-off commands from the group page's view model to its fragment, each turned into a
 * navigation. They open a bottom sheet with a given behaviour, open one of three forms with its
 * launcher, or leave the page.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.doma.impl.group.presentation.feature.admin.addition.RecipientAdditionLauncher
import kz.lanvifen.doma.impl.router.addition.presentation.RouterAdditionLauncher
import kz.lanvifen.doma.impl.tariff.constructor.presentation.TariffConstructorLauncher

sealed interface GroupDetailsEffect {
    class ShowBottomSheet(val behavior: BottomSheetBehavior) : GroupDetailsEffect
    class OpenRecipientAddition(val launcher: RecipientAdditionLauncher) : GroupDetailsEffect
    class OpenRouterAddition(val launcher: RouterAdditionLauncher) : GroupDetailsEffect
    class OpenTariffConstructor(val launcher: TariffConstructorLauncher) : GroupDetailsEffect
    object CloseScreen : GroupDetailsEffect
}
