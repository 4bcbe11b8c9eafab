package kz.evtedor.tele2.ui.unauthorized

import kz.evtedor.tele2.common.constant.ActionConstants

/**
 * The deep links the unauthorized area opens without a login, by their action value.
 */
enum class UnauthorizedDeeplink(val action: String) {
    SHOW_MNP(ActionConstants.SHOW_MNP),
    SHOW_NUMBER_SALES(ActionConstants.SHOW_NUMBER_SALES),
    SHOW_SMARTPHONES(ActionConstants.SHOW_SMARTPHONES),
    SHOW_SMARTPHONES_5G(ActionConstants.SHOW_SMARTPHONES_SHOP_5G);

    companion object {
        fun fromAction(action: String?): UnauthorizedDeeplink? = entries.find { it.action == action }
    }
}
