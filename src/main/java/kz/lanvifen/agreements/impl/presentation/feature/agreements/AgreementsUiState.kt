/*
 * Holds what the agreement screen draws; the texts stay empty until the first load fills them.
 */
package kz.lanvifen.agreements.impl.presentation.feature.agreements

data class AgreementsUiState(
    val title: String = "",
    val text: String = "",
    val buttonText: String = "",
    val iconUrl: String = "",
    val isCancelButtonVisible: Boolean = true
)
