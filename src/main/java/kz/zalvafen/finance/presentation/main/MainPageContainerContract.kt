package kz.zalvafen.finance.presentation.main

import kz.zalvafen.core.ui.compose.widget.balance.BalanceShapeType
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.MfsTheme
import kz.zalvafen.finance.presentation.refill.balance.choose.ChooseRefillLauncher
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsLauncher
import kz.zalvafen.mfs.common.launcher.card.limits.LimitsLauncher

typealias OnAction = (MainPageAction) -> Unit

/** What the finance hub's header sends: the refill button, the open-card banner, the card widget. */
sealed class MainPageAction {
    object OnRefillBalanceButtonClicked : MainPageAction()
    object OnOpenCardButtonClicked : MainPageAction()
    object OnCardWidgetClicked : MainPageAction()
}

/**
 * The hub's header: the number, the balance (of the digital card when there is one) and the card,
 * or the banner offering to open one.
 */
data class MainPageUiState(
    val theme: MfsTheme,
    val phone: String = "",
    val balance: String = "",
    val cardId: String = "",
    val cardMask: String? = null,
    val cardIconUrl: String? = null,
    val isOpenCardWidgetVisible: Boolean = false,
    val isCardBlocked: Boolean = false,
    val balanceShapeType: BalanceShapeType = BalanceShapeType.Rounded,
) {
    val openCardBannerIconResId: Int
        get() = when (theme) {
            MfsTheme.TELE2 -> R.drawable.ic_open_digital_card_tele2
            MfsTheme.ALTEL -> R.drawable.ic_open_digital_card_altel
        }
}

sealed class MainPageEffect {
    object OpenBalanceRefillScreen : MainPageEffect()
    object OpenCardBenefitsScreen : MainPageEffect()
    data class OpenRefillChooseScreen(val launcher: ChooseRefillLauncher) : MainPageEffect()
    data class OpenCardDetailsScreen(val launcher: CardDetailsLauncher) : MainPageEffect()
    data class OpenCardLimitsScreen(val launcher: LimitsLauncher) : MainPageEffect()
}
