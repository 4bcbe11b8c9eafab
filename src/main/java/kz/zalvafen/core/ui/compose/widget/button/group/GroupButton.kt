/*
 * Stacks one or two MainButtons full width, with the theme's large horizontal padding and small
 * spacing between them. The primary button is always shown and gets no type argument; the
 * secondary appears only when given, with the Secondary type. Each button's text, click and
 * loading flag come straight from its GroupButtonItem.
 */
package kz.zalvafen.core.ui.compose.widget.button.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * One button of a GroupButton; isLoading is handed to MainButton as it stands.
 */
data class GroupButtonItem(
    val text: String,
    val onClick: () -> Unit,
    val isLoading: Boolean = false,
)

/**
 * A primary button with an optional secondary button below it, stacked full width.
 */
@Composable
fun GroupButton(
    primaryButton: GroupButtonItem,
    modifier: Modifier = Modifier,
    secondaryButton: GroupButtonItem? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppTheme.spacing.paddingL),
        verticalArrangement = Arrangement.spacedBy(LocalAppTheme.spacing.paddingS),
    ) {
        MainButton(
            text = primaryButton.text,
            onClick = primaryButton.onClick,
            modifier = Modifier.testTagAsId("groupButtonPrimary"),
            isLoading = primaryButton.isLoading,
        )
        // A null secondary button emits nothing, so spacedBy adds no gap and the column holds only
        // the primary button.
        secondaryButton?.let {
            MainButton(
                text = it.text,
                onClick = it.onClick,
                modifier = Modifier.testTagAsId("groupButtonSecondary"),
                type = MainButtonType.Secondary,
                isLoading = it.isLoading,
            )
        }
    }
}
