/*
 * Keeps the shared composable pieces of the auto-refill main screen: a loading shimmer, an empty
 * start slot for data widgets, the row that offers a new card, and a preview with fixed sample
 * state. Each piece is wrapped once by composableLambdaInstance under its own integer key and
 * stored in a field of the nested Lambdas object. Screens therefore refer to one instance rather
 * than building a new lambda on every recomposition. The preview feeds RefillMainScreen a
 * RefillMainUiState in Content and an onEvent that ignores every event, so nothing in it ever
 * changes.
 */
package kz.zalvafen.finance.presentation.autorefill.existent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kz.zalvafen.finance.R
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.data.BaseDataWidgetDefaults
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.domain.model.refill.RefillType
import kz.zalvafen.finance.presentation.model.refill.CardUi

/**
 * Holds no state of its own; it only groups the nested Lambdas object under the screen's name.
 */
internal object RefillMainScreenContents {
    /**
     * The fields are vars, so any code in the module can replace one, and readers get whatever
     * instance is stored at the moment they read it.
     */
    internal object Lambdas {

        /**
         * The integer is the key under which the runtime stores this lambda's group, so each
         * lambda here needs its own; false marks the body as untracked because it captures nothing
         * that changes.
         */
        internal var shimmer: @Composable () -> Unit = composableLambdaInstance(
            -667238993,
            false,
            @Composable {
                // ScreenShimmer takes no arguments, so this lambda draws the same placeholder
                // however many times and wherever it is placed.
                ScreenShimmer()
            },
        ) as @Composable () -> Unit

        // The right icon slot stays empty.
        internal var emptyStartContent: @Composable BaseDataWidgetDefaults.StartContent.() -> Unit = composableLambdaInstance(
            -1864676837,
            false,
            @Composable fun BaseDataWidgetDefaults.StartContent.() {
            },
        ) as @Composable BaseDataWidgetDefaults.StartContent.() -> Unit

        /**
         * The row takes no click handler, so a tap on it is handled only by whatever wraps this
         * lambda. Its children are laid out in order: leading card icon, label, trailing arrow,
         * with 12 dp between each and the theme fill colour behind.
         */
        internal var newCardItem: @Composable () -> Unit = composableLambdaInstance(
            -1116383521,
            false,
            @Composable {
                // The tags let UI tests find each part of the new-card row by name.
                Row(
                    modifier = Modifier
                        .testTagAsId("RefillMainScreenNewCardItemRow")
                        .fillMaxWidth()
                        .background(LocalAppTheme.colors.colorFill)
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both icons have null descriptions, so accessibility services skip them and
                    // read only the text.
                    Image(
                        painter = painterResource(id = R.drawable.ic_mfs_credit_card_new),
                        contentDescription = null,
                        modifier = Modifier
                            .testTagAsId("RefillMainScreenNewCardItemImage")
                            .size(24.dp),
                    )
                    // Weight 1f takes all leftover width, which pushes the trailing arrow to the
                    // end edge.
                    Text(
                        modifier = Modifier
                            .testTagAsId("RefillMainScreenNewCardItemText")
                            .weight(1f),
                        text = stringResource(id = R.string.mfs_new_card),
                        color = LocalAppTheme.colors.colorText,
                        style = LocalAppTheme.typographies.mediumMedium,
                    )
                    // This image sets no size, so the arrow keeps its drawable's own dimensions,
                    // unlike the 24 dp leading icon.
                    Image(
                        painter = painterResource(id = kz.zalvafen.core.ui.R.drawable.ic_arrow_forward),
                        contentDescription = null,
                        modifier = Modifier.testTagAsId("RefillMainScreenNewCardItemDeleteIcon"),
                    )
                }
            },
        ) as @Composable () -> Unit

        /**
         * The state is built inline and not remembered, and onEvent discards every event, so taps
         * in the preview change nothing. Because both lists hold exactly one entry, one refill row
         * and one card row render.
         */
        internal var preview: @Composable () -> Unit = composableLambdaInstance(
            -1524563891,
            false,
            @Composable {
                // A fixed Content state with one refill and one card, so both lists render; its
                // strings are only for display.
                RefillMainScreen(
                    state = RefillMainUiState(
                        lce = LCEState.Content,
                        refillItems = immutableListOf(
                            RefillMainUiState.RefillItem(
                                id = "",
                                title = ResourceText.String("Выгодный за 5600"),
                                refillInfo = ResourceText.String("+7 (777) 777 77 77"),
                                amount = ResourceText.String("100 T"),
                                type = RefillType.BY_PERIOD,
                            ),
                        ),
                        cards = immutableListOf(
                            CardUi(
                                id = "",
                                cardMask = "1234 12** **** 1234",
                                imageLink = "imageLink",
                            )
                        )
                    ),
                    onEvent = {},
                )
            },
        ) as @Composable () -> Unit
    }
}
