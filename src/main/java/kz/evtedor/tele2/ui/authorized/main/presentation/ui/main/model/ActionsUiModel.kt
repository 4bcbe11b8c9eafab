/*
 * Holds one action as a mutable type tag and an untyped payload, both nullable.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

import kz.zalvafen.core.domain.util.ext.empty

data class ActionsUiModel(
    var type: String? = String.empty,
    var data: Any? = null
)
