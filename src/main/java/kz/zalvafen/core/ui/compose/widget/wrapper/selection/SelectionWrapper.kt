/*
 * Shows a data row through BaseDataWidget and puts a selection control in its end slot, chosen by
 * the SelectionWrapperType variant. The caller owns the selection state: each variant carries the
 * current value and its callback, and this code only forwards them. The one enabled flag goes to
 * both the row and the control, so the two are always enabled or disabled together.
 */
package kz.zalvafen.core.ui.compose.widget.wrapper.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.widget.checkbox.CheckboxWidget
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.data.BaseDataWidget
import kz.zalvafen.core.ui.compose.widget.data.BaseDataWidgetDefaults
import kz.zalvafen.core.ui.compose.widget.radiobutton.RadioButtonWidget
import kz.zalvafen.core.ui.compose.widget.switcher.SwitcherWidget
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * startContent is passed on as it is, so null reaches BaseDataWidget unchanged. Only the end slot
 * is built here.
 */
@Composable
fun SelectionWrapper(
    item: DataContentItem,
    selectionWrapperType: SelectionWrapperType,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    startContent: @Composable ((BaseDataWidgetDefaults.StartContent) -> Unit)? = null,
) {
    // Each branch gives its control a fixed test tag, so UI tests find it by control kind and not
    // by item. Radio reports a bare click, while Checkbox and Switcher pass the new Boolean back
    // to the caller.
    BaseDataWidget(
        item = item,
        modifier = modifier,
        startContent = startContent,
        endContent = {
            when (selectionWrapperType) {
                is SelectionWrapperType.Radio -> RadioButtonWidget(
                    selected = selectionWrapperType.selected,
                    onClick = selectionWrapperType.onClick,
                    enabled = enabled,
                    modifier = Modifier.testTagAsId("selectionWrapperRadioButtonWidget"),
                )
                is SelectionWrapperType.Checkbox -> CheckboxWidget(
                    checked = selectionWrapperType.checked,
                    onCheckedChange = selectionWrapperType.onCheckedChange,
                    enabled = enabled,
                    modifier = Modifier.testTagAsId("selectionWrapperCheckboxWidget"),
                )
                is SelectionWrapperType.Switcher -> SwitcherWidget(
                    checked = selectionWrapperType.checked,
                    onCheckedChange = selectionWrapperType.onCheckedChange,
                    enabled = enabled,
                    modifier = Modifier.testTagAsId("selectionWrapperSwitcherWidget"),
                )
            }
        },
        enabled = enabled,
    )
}
