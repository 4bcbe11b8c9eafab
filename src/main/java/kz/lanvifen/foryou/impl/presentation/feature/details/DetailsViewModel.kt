/*
 * Drives the details screen for one offer: on creation it loads the offer through the repository,
 * builds the whole UI state from it and caches the partner link and offer type that later button
 * presses need. User actions come in through action and turn into one-off effects (close, copy,
 * open browser, open sheets or other screens) or into state updates through the delegated screen
 * controller. The main button works in two phases: while no promo code is shown it connects the
 * offer according to its cached type, and once a code is visible it copies the code and opens the
 * partner link. Repository failures in loading or connecting are routed to an error screen, whose
 * refresh result triggers a reload.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.android.awaitFrame
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.OfferType
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.lanvifen.result.api.presentation.feature.result.NavigateBackAction
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.domain.util.ext.empty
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
 * State and effects are held by the DefaultScreenController this class delegates to, which starts
 * from an empty DetailsUiState until loadOfferDetails replaces it.
 */
internal class DetailsViewModel(
    private val detailsLauncher: DetailsLauncher,
    private val forYouRepository: ForYouRepository,
    private val resourceManager: ResourceManager,
) : ViewModel(),
    ScreenController<DetailsAction, DetailsUiState, DetailsEffect> by DefaultScreenController(
        DetailsUiState()
    ) {

    /**
     * Set only after a successful load; until then it stays empty, and the promo-code branch of
     * onButtonClicked opens whatever is held here.
     */
    private var partnerLink: String = String.empty
    /**
     * Stays UNKNOWN until a load completes with a known type, and in that case onButtonClicked
     * does nothing on the connect path.
     */
    private var offerType: OfferType = OfferType.UNKNOWN

    init {
        // Loading starts as soon as the view model is built, so the first state the screen sees
        // may still be the initial empty one.
        loadOfferDetails()
    }

    override fun action(action: DetailsAction) {
        when (action) {
            is DetailsAction.OnPromoCodeClicked -> onPromoCodeClicked(action.promoCode)
            DetailsAction.OnCloseClicked -> onCloseClicked()
            is DetailsAction.OnBlocksClicked -> onBlocksClicked(action.title, action.description)
            DetailsAction.OnButtonClicked -> onButtonClicked()
            is DetailsAction.OnNavigationResult -> {
                // ErrorRefresh comes back from the error screen opened by the onError handlers, so
                // retrying repeats the full load and rebuilds state from scratch.
                when (action.result) {
                    is ErrorRefresh -> {
                        loadOfferDetails()
                    }

                    is NavigateBackAction -> {
                        viewModelScope.launchSafe {
                            // Suspends until the next frame before emitting CloseScreen, so the
                            // close is sent in a later frame than the returned navigation result.
                            awaitFrame()
                            setEffect(DetailsEffect.CloseScreen)
                        }
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    private fun onBlocksClicked(title: String, description: String) {
        viewModelScope.launchSafe {
            setEffect(
                DetailsEffect.OpenBlocksBottomSheetScreen(
                    title = title,
                    description = description
                )
            )
        }
    }

    private fun onPromoCodeClicked(promoCode: String) {
        viewModelScope.launchSafe {
            setEffect(DetailsEffect.CopyPromoCode(promoCode = promoCode))
            // Success feedback reuses the ErrorSnackbar LCE state, and the Success snackbar type
            // is what sets it apart from an error.
            setState(
                uiState.value.copy(
                    lceState = LCEState.ErrorSnackbar(
                        ResourceText.Res(R.string.promo_code_copied),
                        LCEState.ErrorSnackbar.Action.Icon(
                            ResourceImage.Vector(Icons.Default.Close),
                        ),
                        SnackbarType.Success
                    ),
                )
            )
        }
    }

    private fun onCloseClicked() {
        viewModelScope.launchSafe {
            setEffect(DetailsEffect.CloseScreen)
        }
    }

    /**
     * The button's meaning depends on isPromoCodeVisible: for example after connectPromocode sets
     * it to true, the next press copies the code and opens partnerLink instead of connecting
     * again.
     */
    private fun onButtonClicked() {
        if (uiState.value.isPromoCodeVisible) {
            // A missing promo code is copied as an empty string rather than skipped.
            setEffectSafely(DetailsEffect.CopyPromoCode(uiState.value.promoCode.orEmpty()))
            setEffectSafely(DetailsEffect.OpenBrowser(partnerLink))
        } else {
            when (offerType) {
                OfferType.PROMOCODE -> connectPromocode()
                OfferType.SERVICE -> connectOffer()
                // For a prize offer the button only closes the screen, with no repository call.
                OfferType.PRIZE -> setEffectSafely(DetailsEffect.CloseScreen)
                else -> Unit
            }
        }
    }

    /**
     * Replaces the whole state rather than copying it, so any snackbar or previously fetched promo
     * code from an earlier load is discarded on reload.
     */
    private fun loadOfferDetails() {
        viewModelScope.launchSafe(
            onError = {
                setEffect(DetailsEffect.OpenErrorScreen(it))
            },
            functionBlock = {
                // Set content
                val details = forYouRepository.getOfferDetails(
                    id = detailsLauncher.offerId,
                    isHistory = detailsLauncher.isHistory
                )
                setState(
                    DetailsUiState(
                        toolbarTitle = detailsLauncher.toolbarTitle,
                        title = details.title,
                        bannerImg = details.banner,
                        partnerImg = details.partnerIcon,
                        newPrice = details.price.newPrice,
                        oldPrice = details.price.oldPrice,
                        description = details.description,
                        expiryDateInfo = details.expiryDateInfo,
                        status = details.status?.let { immutableListOf(it) },
                        blocks = immutableListOf(details.blocks),
                        promoCode = details.promoCode,
                        isPromoCodeVisible = details.connected,
                        buttonText = resourceManager.getString(
                            when (details.type) {
                                OfferType.PROMOCODE -> R.string.catching_promo_code
                                OfferType.SERVICE -> R.string.for_you_connect
                                OfferType.PRIZE -> R.string.foryou_save
                                // For an unknown type the block returns before setState, so the
                                // screen keeps its previous state and partnerLink and offerType
                                // are not cached, which leaves the button with no action.
                                OfferType.UNKNOWN -> return@launchSafe
                            }
                        ),
                        isOfferConnected = details.connected,
                        navigationIconRes = detailsLauncher.navigationIconRes,
                        lceState = LCEState.Content,
                    )
                )

                // Cache offer details
                partnerLink = details.partnerLink
                offerType = details.type
            }
        )
    }

    /**
     * Connecting a service does not change this screen's state; the result, success or not, is
     * shown by the status screen built from the returned screen content.
     */
    private fun connectOffer() {
        viewModelScope.launchSafe(
            onError = {
                setEffect(DetailsEffect.OpenErrorScreen(it))
            },
            functionBlock = {
                val connectedOffer = forYouRepository.connectOffer(id = detailsLauncher.offerId)
                setEffect(
                    DetailsEffect.OpenOfferStatusScreen(
                        launcher = OfferStatusLauncher(
                            buttonText = connectedOffer.screenContent.buttonName,
                            imageLink = connectedOffer.screenContent.imageLink,
                            title = connectedOffer.screenContent.title,
                            subtitle = connectedOffer.screenContent.subtitle,
                            isSuccess = connectedOffer.isSuccess
                        )
                    )
                )
            }
        )
    }

    /**
     * On success the fetched code becomes visible and the button text switches to
     * copy-and-navigate, which moves onButtonClicked to its copy-and-open branch.
     */
    private fun connectPromocode() {
        viewModelScope.launchSafe(
            onError = {
                setEffect(DetailsEffect.OpenErrorScreen(it))
            },
            functionBlock = {
                val promocode = forYouRepository.connectPromocode(id = detailsLauncher.offerId)
                setState(
                    uiState.value.copy(
                        promoCode = promocode.promocode,
                        isPromoCodeVisible = true,
                        buttonText = resourceManager.getString(R.string.copy_and_navigate)
                    )
                )
            }
        )
    }
}
