/*
 * Requests the tariff constructor view model emits and its fragment turns into navigation: a
 * sheet, the group's page, or going back.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.lanvifen.doma.impl.group.presentation.feature.details.GroupDetailsLauncher

sealed interface TariffConstructorEffect {
    class ShowBottomSheet(val behavior: BottomSheetBehavior) : TariffConstructorEffect
    class OpenGroupDetails(val launcher: GroupDetailsLauncher) : TariffConstructorEffect
    object CloseScreen : TariffConstructorEffect
}
