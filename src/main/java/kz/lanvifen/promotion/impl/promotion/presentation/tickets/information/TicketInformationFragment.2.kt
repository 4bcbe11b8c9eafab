package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

/**
 * File-private, so only code in this file can use this action name.
 */
private const val ACTION_MOVE = "move"
