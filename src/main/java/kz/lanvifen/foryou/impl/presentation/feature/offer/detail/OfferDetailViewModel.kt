/*
 * Runs the offer detail screen. On creation it loads one offer from the repository and turns it
 * into a single immutable UI state. User clicks and navigation results arrive through action(),
 * which passes each one to a private handler; the handler updates state or emits one-shot effects
 * such as copy, open browser, open the status screen or close. State and effects come from the
 * delegated DefaultScreenController. partnerLink and offerType live outside the UI state and are
 * set only after a successful load, so a button press before then sees an empty link and UNKNOWN
 * type.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.android.awaitFrame
import kz.lanvifen.foryou.api.domain.analytics.ForYouAnalytics
import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.lanvifen.foryou.api.domain.model.PartnerMetricsItem
import kz.lanvifen.foryou.api.presentation.offer.status.OfferStatusButtonActionType
import kz.lanvifen.foryou.api.presentation.offer.status.OfferStatusButtonStyleType
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.ConnectedOffer
import kz.lanvifen.foryou.impl.domain.model.OfferType
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusEventResult
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.lanvifen.result.api.presentation.feature.result.NavigateBackAction
import kz.zalvafen.core.domain.util.ext.getEmpty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

/**
 * State and effect handling is delegated to a DefaultScreenController that starts from a default
 * OfferDetailUiState, so uiState, setState and setEffect below all act on that one shared
 * controller.
 */
internal class OfferDetailViewModel(
    private val detailsLauncher: DetailsLauncher,
    private val forYouRepository: ForYouRepository,
    private val gamificationAnalytics: GamificationAnalytics,
    private val forYouAnalytics: ForYouAnalytics,
    private val offerDetailFormatter: OfferDetailFormatter
) : ViewModel(),
    ScreenController<OfferDetailAction, OfferDetailUiState, OfferDetailEffect> by DefaultScreenController(
        OfferDetailUiState()
    ) {

    /**
     * Partner URL from the last successful load. The main button opens it only when it is not
     * blank.
     */
    private var partnerLink = String.getEmpty()

    /**
     * Type from the last successful load. It stays UNKNOWN until then, and in that case the type
     * branch of onButtonClicked does nothing.
     */
    private var offerType: OfferType = OfferType.UNKNOWN

    init {
        // Loading starts as soon as the ViewModel is built, so the first frame already shows the
        // shimmer and loading state.
        loadOfferDetails()
    }

    /**
     * The single entry point for UI and navigation input. Each action is handled right away or
     * starts a coroutine in viewModelScope.
     */
    override fun action(action: OfferDetailAction) {
        when (action) {
            is OfferDetailAction.OnPromoCodeClicked -> {
                onPromoCodeClicked(action.promoCode)
            }

            // The main button's meaning depends on whether a promo code is visible and on the
            // loaded offer type.
            OfferDetailAction.OnButtonClicked -> onButtonClicked()

            is OfferDetailAction.OnNavigationResult -> when (action.result) {
                is ErrorRefresh -> loadOfferDetails()

                is OfferStatusEventResult -> {
                    // A result coming back from the offer status screen runs the connect request
                    // again with the same launcher data.
                    connectOffer()
                }

                is NavigateBackAction -> {
                    viewModelScope.launchSafe {
                        // Let the returning screen finish its frame before closing
                        awaitFrame()
                        // The flag is the inverse of isOfferConnected, so it is true when the
                        // offer is still not connected.
                        setEffect(OfferDetailEffect.CloseScreen(!uiState.value.isOfferConnected))
                    }
                }

                else -> {}
            }

            // Closes with the same not-connected flag as the back-navigation result, but without
            // waiting for a frame.
            OfferDetailAction.OnCloseClicked -> onCloseClicked()

            OfferDetailAction.OnRefreshClicked -> loadOfferDetails()

            is OfferDetailAction.OnBlocksClicked -> onBlocksClicked(title = action.title, description = action.description)
        }
    }

    private fun onBlocksClicked(title: String, description: String) {
        // Analytics is sent synchronously before the bottom sheet effect is queued in a coroutine.
        forYouAnalytics.onForYouOfferInfoClicked(title)

        viewModelScope.launchSafe {
            setEffect(OfferDetailEffect.OpenBlocksBottomSheetScreen(title = title, description = description))
        }
    }

    private fun onPromoCodeClicked(promoCode: String) {
        viewModelScope.launchSafe {
            // The copy effect goes out first, then a success snackbar replaces lceState while
            // keeping the loaded content.
            setEffect(OfferDetailEffect.CopyPromoCode(promoCode = promoCode))
            setState(
                uiState.value.copy(
                    lceState = LCEState.Snackbar(
                        text = ResourceText.Res(R.string.promo_code_copied),
                        type = SnackbarType.Success,
                        action = LCEState.Snackbar.Action.Icon(ResourceImage.Vector(Icons.Default.Close))
                    )
                )
            )
            // History offers skip the copy analytics; all other offers report it with the type and
            // title from the last load.
            if (!detailsLauncher.isHistory) {
                forYouAnalytics.onPartnerCopyClicked(
                    PartnerMetricsItem(
                        offerType = offerType.name,
                        offerName = uiState.value.title,
                        isGame = detailsLauncher.isGame,
                        offerId = detailsLauncher.offerId.toString(),
                        isPersonal = detailsLauncher.isPersonal,
                    )
                )
            }
        }
    }

    private fun onCloseClicked() {
        viewModelScope.launchSafe {
            setEffect(OfferDetailEffect.CloseScreen(!uiState.value.isOfferConnected))
        }
    }

    private fun onButtonClicked() {
        // Here isGame is taken from offerType being PRIZE, while the other metrics calls take it
        // from detailsLauncher.isGame.
        forYouAnalytics.onOfferButtonClicked(
            PartnerMetricsItem(
                offerType = offerType.name,
                isGame = offerType == OfferType.PRIZE,
                offerId = detailsLauncher.offerId.toString(),
                isPersonal = detailsLauncher.isPersonal
            )
        )
        // With a visible promo code the button works as copy-and-go: it copies the code, then
        // opens the partner link if one exists.
        if (uiState.value.isPromoCodeVisible) {
            // A null promo code is copied as an empty string.
            setEffectSafely(OfferDetailEffect.CopyPromoCode(promoCode = uiState.value.promoCode.orEmpty()))
            // A blank link means only the copy effect is emitted.
            if (partnerLink.isNotBlank()) {
                setEffectSafely(OfferDetailEffect.OpenBrowser(partnerLink))
            }
            if (!detailsLauncher.isHistory) {
                forYouAnalytics.onOfferCopyGoClicked(
                    PartnerMetricsItem(
                        offerType = offerType.name,
                        offerName = uiState.value.title,
                        isPersonal = detailsLauncher.isPersonal,
                        isGame = detailsLauncher.isGame,
                        offerId = detailsLauncher.offerId.toString(),
                    )
                )
            }
        } else {
            // Without a visible code the action depends on type. PROMOCODE requests a code,
            // SERVICE connects, PRIZE saves and closes, and any other type (including UNKNOWN
            // before loading) does nothing.
            when (offerType) {
                OfferType.PROMOCODE -> connectPromocode()

                OfferType.SERVICE -> connectOffer()

                OfferType.PRIZE -> {
                    gamificationAnalytics.onPrizeSaveClick(
                        detailsLauncher.offerId,
                        uiState.value.title,
                    )
                    // A prize is not connected here. The screen closes with the inverse of the
                    // loaded connected flag.
                    setEffectSafely(OfferDetailEffect.CloseScreen(!uiState.value.isOfferConnected))
                }

                else -> {}
            }
        }
    }

    /**
     * Used for the first load, error refresh and manual refresh.
     */
    private fun loadOfferDetails() {
        val value = uiState.value
        // Loading keeps the current fields and only adds the shimmer placeholders, so a refresh
        // does not blank the screen first.
        setState(value.copy(shimmerList = getShimmerList(), lceState = LCEState.Loading))
        // On failure the whole state is replaced by a fresh default holding only the error, which
        // drops any earlier content. On success a new state is built from scratch, so the shimmer
        // list and any snackbar are not carried over. isPromoCodeVisible is true only for a
        // non-empty code: null or "" gives false. partnerLink and offerType are assigned after
        // setState, so the UI can briefly see new content while these two still hold the earlier
        // values.
        viewModelScope.launchSafe(
            onError = {
                setState(OfferDetailUiState(lceState = LCEState.Error(it)))
            },
            functionBlock = {
                val offer = forYouRepository.getOfferDetails(
                    offerId = detailsLauncher.offerId,
                    isHistory = detailsLauncher.isHistory
                )
                if (detailsLauncher.isHistory) {
                    // This history analytics fires on every successful load of a history offer,
                    // including refreshes.
                    forYouAnalytics.onForYouHistoryOffersOffersClicked(
                        detailsLauncher.offerId.toString(),
                        offer.title
                    )
                }
                setState(
                    OfferDetailUiState(
                        toolbarTitle = detailsLauncher.toolbarTitle,
                        title = offer.title,
                        bannerImg = offer.banner,
                        partnerImg = offer.partnerIcon,
                        newPrice = offer.priceWithPeriod,
                        oldPrice = offer.price.oldPrice,
                        description = offer.description,
                        expiryDateInfo = offer.expiryDateInfo,
                        status = offer.status?.let { ImmutableList(it) },
                        blocks = ImmutableList(offer.blocks),
                        promoCode = offer.promoCode,
                        isPromoCodeVisible = offer.promoCode.orEmpty().isNotEmpty(),
                        buttonText = offerDetailFormatter.getButtonText(offer),
                        isOfferConnected = offer.connected,
                        navigationIconRes = detailsLauncher.navigationIconRes,
                        lceState = LCEState.Content,
                    )
                )

                partnerLink = offer.partnerLink
                offerType = offer.type
            }
        )
    }

    /**
     * Shows loading over the current content. On failure a warning snackbar replaces lceState and
     * the loaded fields stay.
     */
    private fun connectOffer() {
        setState(uiState.value.copy(lceState = LCEState.Loading))
        viewModelScope.launchSafe(
            onError = {
                setState(
                    uiState.value.copy(
                        lceState = LCEState.Snackbar(
                            text = ResourceText.Res(R.string.foryou_connect_error),
                            type = SnackbarType.Warning,
                            action = LCEState.Snackbar.Action.Icon(ResourceImage.Vector(Icons.Default.Close)),
                        )
                    )
                )
            },
            functionBlock = {
                val result = forYouRepository.connectOffer(
                    offerId = detailsLauncher.offerId,
                    offerToken = detailsLauncher.offerToken,
                    timestamp = detailsLauncher.timestamp
                )
                handleConnectOffer(result)
            }
        )
    }

    /**
     * Server strings are matched to enum entries by their text. An unknown action falls back to
     * BackToOffer and an unknown style falls back to Primary; for example, a style string that
     * matches no entry's text is shown as Primary.
     */
    private fun handleConnectOffer(connectedOffer: ConnectedOffer) {
        forYouAnalytics.onConnectStatusButtonClicked(detailsLauncher.offerId.toString(), connectedOffer.isSuccess)
        // lceState goes back to Content before the status screen opens, so the loading indicator
        // is gone when the user returns.
        setState(uiState.value.copy(lceState = LCEState.Content))
        setEffectSafely(
            OfferDetailEffect.OpenOfferStatusScreen(
                launcher = OfferStatusLauncher(
                    buttons = connectedOffer.screenContent.buttons.map { button ->
                        OfferStatusLauncher.Button(
                            title = button.title,
                            action = OfferStatusButtonActionType.entries.find { it.text == button.action }
                                ?: OfferStatusButtonActionType.BackToOffer,
                            style = OfferStatusButtonStyleType.entries.find { it.text == button.style }
                                ?: OfferStatusButtonStyleType.Primary
                        )
                    },
                    imageLink = connectedOffer.screenContent.imageLink,
                    title = connectedOffer.screenContent.title,
                    subtitle = connectedOffer.screenContent.subtitle,
                    isSuccess = connectedOffer.isSuccess,
                    id = detailsLauncher.offerId,
                    buttonName = connectedOffer.screenContent.buttonName
                )
            )
        )
    }

    /**
     * Unlike connectOffer, this sets no loading state before the request.
     */
    private fun connectPromocode() {
        viewModelScope.launchSafe(
            onError = {
                setState(
                    uiState.value.copy(
                        lceState = LCEState.Snackbar(
                            text = ResourceText.Res(R.string.foryou_connect_error),
                            type = SnackbarType.Warning,
                            action = LCEState.Snackbar.Action.Icon(ResourceImage.Vector(Icons.Default.Close))
                        )
                    )
                )
            },
            functionBlock = {
                val promotion = forYouRepository.connectPromocode(detailsLauncher.offerId)
                if (promotion.promocode.isNotBlank()) {
                    // Only a non-blank code changes state. It shows the code and switches the
                    // button text, so the next press goes down the copy-and-go branch. A blank
                    // code leaves the screen unchanged, with no message.
                    setState(
                        uiState.value.copy(
                            promoCode = promotion.promocode,
                            isPromoCodeVisible = true,
                            buttonText = ResourceText.Res(R.string.copy_and_navigate)
                        )
                    )
                }
            }
        )
    }

    /**
     * Heights of the six placeholder rows drawn while details load.
     */
    private fun getShimmerList(): ImmutableList<Dp> {
        return immutableListOf(
            128.dp,
            144.dp,
            48.dp,
            48.dp,
            48.dp,
            48.dp
        )
    }
}
