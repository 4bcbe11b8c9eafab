/*
 * Draws a bottom sheet that lets the user pick one offers-history filter from radio rows and
 * confirm it with a button. FilterBottomSheet reads the item list from a State and draws one
 * FilterItem per entry. It passes each row or radio tap to onRadioClicked and never changes the
 * selection itself, so the caller must update the state for a mark to move. On confirm, it reports
 * the first selected entry, or NotSelected when no entry is marked.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory.filterBottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.radiobutton.RadioButtonWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun FilterBottomSheet(
    listOfFilterItemUi: State<List<HistoryFilterItemUiState>>,
    filterItemActionClick: (HistoryFilterItemAction) -> Unit,
    onRadioClicked: (HistoryFilterItemUiState) -> Unit,
) {
    // Only the top corners get the borderRadiusM rounding. The bottom corners are square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalAppTheme.colors.colorFillLight,
                shape = RoundedCornerShape(
                    topStart = LocalAppTheme.borderRadius.borderRadiusM,
                    topEnd = LocalAppTheme.borderRadius.borderRadiusM,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingL))
        Text(
            text = stringResource(id = R.string.offers_history_bottom_sheet_title),
            modifier = Modifier
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL,
                    vertical = LocalAppTheme.spacing.paddingM
                )
                .align(Alignment.Start),
            style = LocalAppTheme.typographies.brandH2
        )
        // Reading value here, during composition, makes the sheet recompose whenever the State
        // gets a new list. Every entry becomes one row, in list order.
        listOfFilterItemUi.value.forEach {
            FilterItem(it, filterItemClick = {
                onRadioClicked(it)
            })
        }
        MainButton(
            text = stringResource(id = R.string.offers_history_bottom_sheet_show_button),
            clickListener = {
                listOfFilterItemUi.value.firstOrNull {
                    it.selected
                }?.let { filterItem ->
                    filterItemActionClick(
                        HistoryFilterItemAction.Selected(filterItem)
                    )
                } ?: run {
                    // The callback returns Unit, so the let never yields null. This branch
                    // therefore runs only when no selected entry was found.
                    filterItemActionClick(
                        HistoryFilterItemAction.NotSelected
                    )
                }
            },
            modifier = Modifier
                .testTagAsId("bottomSheetGroupButton")
                .padding(LocalAppTheme.spacing.paddingL)
        )
    }
}

/**
 * The whole row and its radio button call the same callback with the same entry, so tapping either
 * one sends the same event.
 */
@Composable
private fun FilterItem(
    filterItemUi: HistoryFilterItemUiState,
    filterItemClick: (HistoryFilterItemUiState) -> Unit,
) {
    Row(
        modifier = Modifier
            .background(
                color = LocalAppTheme.colors.colorFillLight
            )
            .clickableRipple { filterItemClick(filterItemUi) }
            .padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.paddingM
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the title all the width the radio button leaves, which pushes the
        // button to the row's end.
        Text(
            text = filterItemUi.title,
            modifier = Modifier.weight(1f),
            style = LocalAppTheme.typographies.mediumRegular
        )
        RadioButtonWidget(
            isSelected = filterItemUi.selected,
            rbClickListener = { filterItemClick(filterItemUi) },
            enabled = true
        )
    }
}

@Preview(name = "ItemList", showBackground = true)
@Composable
private fun PreviewItemListPreview() {
    Tele2Theme {
    }
}
