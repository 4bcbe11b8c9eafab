/*
 * Picks which control SelectionWrapper draws and holds that control's displayed value and
 * callback.
 */
package kz.zalvafen.core.ui.compose.widget.wrapper.selection

sealed interface SelectionWrapperType {
    /**
     * Data class equality compares the lambdas by reference, so a new lambda makes an unequal
     * instance.
     */
    data class Radio(
        val selected: Boolean,
        val onClick: () -> Unit,
    ) : SelectionWrapperType

    data class Checkbox(
        val checked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
    ) : SelectionWrapperType

    data class Switcher(
        val checked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
    ) : SelectionWrapperType
}
