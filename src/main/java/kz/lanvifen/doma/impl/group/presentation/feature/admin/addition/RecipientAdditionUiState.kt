/*
 * Holds the recipient addition screen's display state: entered phone, cost text, button loading
 * flag and optional phone error.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.addition

import kz.zalvafen.core.domain.util.ext.empty

data class RecipientAdditionUiState(
    val phoneValue: String = String.empty,
    val cost: String,
    val isButtonLoading: Boolean = false,
    val phoneError: String? = null
)
