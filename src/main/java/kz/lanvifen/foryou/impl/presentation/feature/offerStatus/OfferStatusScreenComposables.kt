/*
 * Holds a Compose preview lambda that draws the offer status screen with sample Russian status
 * texts and a no-op action handler, so button taps do nothing.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offerStatus

import androidx.compose.runtime.Composable
import kz.zalvafen.core.domain.util.ext.empty

internal object OfferStatusScreenComposables {

    val previewContent: @Composable () -> Unit = {
        OfferStatusScreen(
            uiState = OfferStatusUiState(
                iconUrl = String.empty,
                status = "Подключаем выгоду...",
                description = "Когда всё сделаем, отправим SMS",
                buttonText = "Подожду",
            ),
            onAction = {},
        )
    }
}
