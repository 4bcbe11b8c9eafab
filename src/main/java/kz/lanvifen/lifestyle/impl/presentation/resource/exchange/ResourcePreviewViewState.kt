/*
 * Sealed view state for the resource preview screen; its single case carries an ExchangeData.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import kz.lanvifen.lifestyle.impl.domain.model.ExchangeData

sealed class ResourcePreviewViewState {

    data class ShowResourcePreviewData(val exchangeData: ExchangeData) : ResourcePreviewViewState()
}
