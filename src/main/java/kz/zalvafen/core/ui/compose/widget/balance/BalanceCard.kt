/*
 * Builds a balance card as a column clipped to the shape BalanceShapeType picks. It shows the
 * title, then either a progress indicator or the balance value, then a bottom row with the card
 * icon and mask at the start and the action button pushed to the end. Colours, spacing and the
 * corner radius all come from LocalAppTheme, so the card must sit inside the app theme.
 */
package kz.zalvafen.core.ui.compose.widget.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButton
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.painter
import kz.zalvafen.core.ui.extension.testTagAsId

/** The corners of a balance card: rounded all round, or square at the bottom where a banner joins it. */
enum class BalanceShapeType {
    /**
     * All four corners use the theme's medium radius.
     */
    Rounded,
    /**
     * Only the top corners are rounded; the bottom corners are left square.
     */
    RoundedTop,
}

/**
 * The balance with its title, the linked card (icon and mask) when there is one, and an action
 * button. While [isLoading] a progress indicator stands in place of the balance.
 */
@Composable
fun BalanceCard(
    balanceValue: String,
    balanceTitle: String,
    actionButtonText: String,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    balanceShapeType: BalanceShapeType = BalanceShapeType.Rounded,
    isLoading: Boolean = false,
    cardMask: String? = null,
    cardIcon: ResourceImage? = null,
) {
    val radius = LocalAppTheme.borderRadius.borderRadiusM
    // The shape feeds clip, so the fill and all content are cut to it; with RoundedTop the bottom
    // edge stays straight.
    val shape = when (balanceShapeType) {
        BalanceShapeType.Rounded -> RoundedCornerShape(radius)
        BalanceShapeType.RoundedTop -> RoundedCornerShape(topStart = radius, topEnd = radius)
    }
    // fillMaxWidth follows the caller's modifier, so the card takes all the width offered. The
    // order clip, background, padding keeps the fill inside the shape and under the padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppTheme.colors.colorFill)
            .padding(LocalAppTheme.spacing.paddingL),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            modifier = Modifier.testTagAsId("balanceCardTitle"),
            text = balanceTitle,
            color = LocalAppTheme.colors.colorTextSecondary,
            style = LocalAppTheme.typographies.smallRegular,
        )
        Spacer(Modifier.height(LocalAppTheme.spacing.marginXS))
        // The indicator replaces only the value text; the title and the bottom row with its button
        // stay on screen while loading.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.testTagAsId("balanceCardProgress").size(24.dp),
                color = LocalAppTheme.colors.colorPrimaryBase,
            )
        } else {
            Text(
                modifier = Modifier.testTagAsId("balanceCardValue"),
                text = balanceValue,
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH1,
            )
        }
        Spacer(Modifier.height(LocalAppTheme.spacing.marginM))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The mask decides whether the card details show at all. An icon without a mask is not
            // drawn, and a mask without an icon shows the text alone with no leading gap.
            if (cardMask != null) {
                cardIcon?.let {
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = it.painter(),
                        contentDescription = null,
                    )
                    Spacer(Modifier.width(LocalAppTheme.spacing.marginXS))
                }
                Text(
                    modifier = Modifier.testTagAsId("balanceCardMask"),
                    text = cardMask,
                    color = LocalAppTheme.colors.colorTextSecondary,
                    style = LocalAppTheme.typographies.smallRegular,
                )
            }
            // The weighted spacer takes the width left in the row, pushing the button to the end
            // whether or not a mask is shown.
            Spacer(Modifier.weight(1f))
            SmallButton(
                modifier = Modifier.testTagAsId("balanceCardActionButton"),
                text = actionButtonText,
                onClick = onActionButtonClick,
            )
        }
    }
}
