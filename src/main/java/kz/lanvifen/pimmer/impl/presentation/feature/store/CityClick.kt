package kz.lanvifen.pimmer.impl.presentation.feature.store

/**
 * Reports a click on the city to onAction
 */
internal class CityClick(private val onAction: (StoreChooseAction) -> Unit, ) : () -> Unit {
    override operator fun invoke() = click()

    fun click() {
        // OnCityClicked carries no data, so every call sends the same action.
        onAction(StoreChooseAction.OnCityClicked)
    }
}
