/*
 * Renders the history filter bottom sheet: a title, one selectable row per entry in the UI state,
 * and a confirm button. The sheet keeps no state of its own. Every click becomes a
 * HistoryFilterAction passed to onAction, so a selection change only shows once the caller
 * supplies a new uiState.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.item.HistoryFilterItemUiState
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.radiobutton.RadioButtonWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun FilterBottomSheet(
    uiState: HistoryFilterUIState,
    onAction: (HistoryFilterAction) -> Unit,
) {
    // Only the top corners are rounded, matching a sheet that rises from the bottom edge. Center
    // alignment applies to children that set no alignment of their own, which is why the title
    // overrides it with Start.
    Column(
        modifier = Modifier
            .testTagAsId("filterBottomSheetColumn")
            .fillMaxWidth()
            .background(
                LocalAppTheme.colors.colorFillLight,
                shape = RoundedCornerShape(
                    topStart = LocalAppTheme.borderRadius.borderRadiusM,
                    topEnd = LocalAppTheme.borderRadius.borderRadiusM
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingL))
        Text(
            text = stringResource(R.string.offers_history_bottom_sheet_title),
            style = LocalAppTheme.typographies.brandH2,
            modifier = Modifier
                .testTagAsId("filterBottomSheetTitleText")
                .padding(horizontal = LocalAppTheme.spacing.paddingL, vertical = LocalAppTheme.spacing.paddingM)
                .align(Alignment.Start)
        )
        // Rows appear in list order. With an empty list, only the title and button are shown. Each
        // row click is wrapped in OnRadioClicked carrying that row's item.
        uiState.filterItemList.forEach { filterItemUi ->
            FilterItem(filterItemUi) { onAction(HistoryFilterAction.OnRadioClicked(it)) }
        }
        MainButton(
            text = stringResource(R.string.offers_history_bottom_sheet_show_button),
            onClick = { onAction(HistoryFilterAction.OnButtonClicked) },
            modifier = Modifier
                .testTagAsId("filterBottomSheetGroupButton")
                .padding(LocalAppTheme.spacing.paddingL)
        )
    }
}

/**
 * The row's ripple click and the radio button both report the same item, so tapping the text or
 * the circle has the same effect.
 */
@Composable
private fun FilterItem(
    filterItemUi: HistoryFilterItemUiState,
    filterItemClick: (HistoryFilterItemUiState) -> Unit
) {
    Row(modifier = Modifier
        .testTagAsId("filterItemRow")
        .background(LocalAppTheme.colors.colorFillLight)
        .clickableRipple(onClick = { filterItemClick(filterItemUi) })
        .padding(horizontal = LocalAppTheme.spacing.paddingL, vertical = LocalAppTheme.spacing.paddingM)
    ) {
        // weight(1f) gives the title all the width left after the radio button, pushing the button
        // to the row's end.
        Text(
            text = stringResource(filterItemUi.titleRes),
            style = LocalAppTheme.typographies.mediumRegular,
            modifier = Modifier
                .testTagAsId("filterItemTitleText")
                .weight(1f)
        )
        // selected is read straight from the item state and is never toggled here, so the circle
        // only changes when a new item list arrives.
        RadioButtonWidget(
            selected = filterItemUi.selected,
            onClick = { filterItemClick(filterItemUi) },
            modifier = Modifier.testTagAsId("filterItemRadioButtonWidget"),
            true
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewItemListPreview() {
    Tele2Theme {
    }
}
