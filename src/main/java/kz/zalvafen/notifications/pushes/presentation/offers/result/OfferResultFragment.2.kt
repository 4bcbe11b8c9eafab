package kz.zalvafen.notifications.pushes.presentation.offers.result

/**
 * This key is file-private, so only code in this file can refer to it.
 */
private const val SHOW_OFFER = "ShowOffer"
