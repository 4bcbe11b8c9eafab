/*
 * Immutable screen state that, by default, carries no error and keeps the button enabled.
 */
package kz.lanvifen.events.impl.presentation.main

import kz.lanvifen.events.api.presentation.model.MainEventsDVO

data class MainEventsUiState(
    val msisdn: String,
    val mainEventsDVO: MainEventsDVO,
    val error: String? = null,
    val isButtonEnabled: Boolean = true
)
