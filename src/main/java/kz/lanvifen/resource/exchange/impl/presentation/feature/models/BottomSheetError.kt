package kz.lanvifen.resource.exchange.impl.presentation.feature.models

/** The error the sheet shows in place of its content: its title, subtitle and button. */
class BottomSheetError(
    val dialogTitle: String,
    val dialogSubtitle: String,
    val confirmationButtonText: String,
) : Throwable(dialogTitle)
