/*
 * Lists the inputs the exchange view model reacts to. ResourceExchangeViewModel.obtainEvent turns
 * each one into a recipient check, a reload, an amount change, a limit check or the exchange
 * itself, and ignores ResourcePreviewOpened.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

sealed class ResourceExchangeViewEvent {

    data class CheckRecipientNumber(
        val number: String
    ) : ResourceExchangeViewEvent()

    object StartExchangeResource : ResourceExchangeViewEvent()

    object StartExchangeClicked : ResourceExchangeViewEvent()

    data class OnGbClicked(val value : Int) : ResourceExchangeViewEvent()

    object ResourcePreviewOpened : ResourceExchangeViewEvent()

    object LaunchResourceExchangeData : ResourceExchangeViewEvent()
}
