/*
 * Holds the sheet's state as an immutable data class whose defaults serve the first frame, and the
 * screen reads the derived getters below. screenState puts an error above loading, and loading
 * above content. The text getters wrap values in ResourceText together with their format strings.
 */
package kz.lanvifen.resource.exchange.impl.presentation.feature

import androidx.annotation.StringRes
import kz.lanvifen.resourcesexchange.impl.R
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

/**
 * The exchange sheet: its texts, the amounts of the split the slider shows, and the limit message.
 * [errorState] (an error sheet) replaces the content; the first load shows the loader.
 */
data class ResourceExchangeUiState(
    val isLoadingFullScreen: Boolean = false,
    @StringRes val buttonTextId: Int = R.string.resource_do_exchange,
    val title: String? = null,
    val subtitle: String? = null,
    val calculatedGbValue: Number = 0,
    val minutesValue: Int = 0,
    val smsValue: Int = 0,
    val countedSliderRange: IntRange? = null,
    val countedSliderValue: IntRange? = null,
    val errorMessage: String = "",
    val isExchangeButtonVisible: Boolean = false,
    val showNotifyMessage: Boolean = false,
    val errorState: LCEState? = null,
) {
    /**
     * While loading, countedSliderValue decides the state. If it is null, for example on the first
     * load, the state is Loading. Once a slider value exists, later loads keep Content on screen.
     */
    val screenState: LCEState
        get() = errorState ?: if (isLoadingFullScreen && countedSliderValue == null) LCEState.Loading else LCEState.Content

    val isLoading: Boolean get() = isLoadingFullScreen

    /**
     * calculatedGbValue is a Number, so it is formatted through toString. A Float 2.5 shows "2.5",
     * and an Int 3 shows "3".
     */
    val gbValueToDisplay: ResourceText get() = ResourceText.Res(R.string.resource_exchange_gb_amount, calculatedGbValue.toString())

    val minValueToDisplay: ResourceText get() = ResourceText.Res(R.string.resource_exchange_min_amount, minutesValue)

    val smsValueToDisplay: ResourceText get() = ResourceText.Res(R.string.resource_exchange_sms_amount, smsValue)

    val sliderValue: IntRange? get() = countedSliderValue

    val sliderRange: IntRange? get() = countedSliderRange

    /**
     * The slider is locked while a load runs and whenever the exchange button is hidden.
     */
    val isSliderEnabled: Boolean get() = isExchangeButtonVisible && !isLoadingFullScreen

    val isLimitValueReached: Boolean get() = showNotifyMessage

    val maxValueReachedMessage: String get() = errorMessage

    @get:StringRes
    val actionButtonTextId: Int get() = buttonTextId
}
