/*
 * Wraps a list of ActionsUiModel entries; the list itself cannot be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class MainInfoDataUiModel(
    val actions: List<ActionsUiModel>
)
