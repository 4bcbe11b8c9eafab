/*
 * Preview lambda that draws the offer status screen with a fixed in-progress state: a title saying
 * the offer is being connected, a message promising an SMS when done, and one primary button of
 * type BackToOffer. The action handler ignores every action, so taps do nothing.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

import androidx.compose.runtime.Composable
import kz.lanvifen.foryou.api.presentation.offer.status.OfferStatusButtonActionType
import kz.lanvifen.foryou.api.presentation.offer.status.OfferStatusButtonStyleType
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusButtonData
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.immutableListOf

internal val offerStatusScreenPreviewContent: @Composable () -> Unit = {
    OfferStatusScreen(
        state = OfferStatusUiState(
            errorType = String.empty,
            errorTitle = "Подключаем выгоду...",
            errorMessage = "Когда всё сделаем, отправим SMS",
            buttons = immutableListOf(
                OfferStatusButtonData(
                    text = "Подожду",
                    actionType = OfferStatusButtonActionType.BackToOffer,
                    styleType = OfferStatusButtonStyleType.Primary
                )
            )
        ),
        action = {}
    )
}
