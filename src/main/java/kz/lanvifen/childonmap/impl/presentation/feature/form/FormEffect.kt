/*
 * One-shot effects the form screen emits: close, show a bottom sheet with the given behavior, or
 * show the invite-send result.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.form

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.behavior.BottomSheetBehavior
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

sealed interface FormEffect : DebounceEffect {

    object CloseScreen : FormEffect

    class ShowBottomSheet(val behavior: BottomSheetBehavior) : FormEffect

    object ShowInviteSendResult : FormEffect
}
