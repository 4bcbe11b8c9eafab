package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

/**
 * Equal to QR_HEIGHT, so the configured size is square.
 */
private const val QR_WIDTH = 100

private const val QR_HEIGHT = 100
