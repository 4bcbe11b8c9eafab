/*
 * Defines the string keys under which passed arguments are named, one constant per argument. The
 * values are all distinct, so two arguments stored under these keys in one container never
 * collide.
 */
package kz.evtedor.tele2.common.constant

import kz.zalvafen.core.domain.util.ext.getEmpty

internal object ARGConstants {
    const val ARG_BROWSER_URL = "BROWSER_URL"
    const val ARG_TARIFF_ITEM = "ARG_TARIFF_ITEM"
    /**
     * A val rather than const, because its value comes from a function call run when the object
     * initialises. It cannot be used where a compile-time constant is required, such as an
     * annotation argument.
     */
    val ARG_PROMOTION_EXCHANGE_URL = String.getEmpty()

    const val ARG_STOCK_WITH_NATIVE_DETAIL = "ARG_STOCK_WITH_NATIVE_DETAIL"

    const val ARG_STOCK_TYPE = "ARG_STOCK_TYPE"

    /**
     * The stored key drops the ARG_ prefix that the constant's name carries, as does
     * ARG_EXTRA_MESSAGE.
     */
    const val ARG_EXTRA_EMAIL = "EXTRA_EMAIL"
    const val ARG_EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"

    const val ARG_EXTRA_MESSAGE = "EXTRA_MESSAGE"

    const val ARG_STOCK_WITH_LINK_DETAIL = "ARG_STOCK_WITH_LINK_DETAIL"


    const val ARG_IS_CHANGE_ADDITIONAL_NUMBER_VIEW = "ARG_IS_CHANGE_ADDITIONAL_NUMBER_VIEW"
    /**
     * The key "launcher" does not follow its name, and ARG_GIFT_RESOURCES_HISTORY_POSITION below
     * stores a key without "_POSITION". Lookups must go through the constants, not through a key
     * guessed from the name.
     */
    const val ARG_STORIES_BROWSER = "launcher"
    const val ARG_DETAILING_TYPE_AND_PERIOD = "ARG_DETAILING_TYPE_AND_PERIOD"
    const val ARG_DETAILING_PAGER_POSITION = "ARG_DETAILING_PAGER_POSITION"
    const val ARG_GIFT_RESOURCES_HISTORY_POSITION = "ARG_GIFT_RESOURCES_HISTORY"

    const val ARG_EXTRA_LOGIN_TRANSITION = "ARG_EXTRA_LOGIN_TRANSITION"
    const val ARG_OTP_ID = "ARG_OTP_ID"

    const val ARG_EXTRA_ACCOUNT = "ARG_EXTRA_ACCOUNT"
    const val ARG_EXTRA_BIND_ID = "ARG_EXTRA_BIND_ID"
    const val ARG_EXTRA_FROM_EMAIL_RECOVERY = "ARG_EXTRA_FROM_EMAIL_RECOVERY"
    const val ARG_BLOCK_INTERVAL = "ARG_BLOCK_INTERVAL"
}
