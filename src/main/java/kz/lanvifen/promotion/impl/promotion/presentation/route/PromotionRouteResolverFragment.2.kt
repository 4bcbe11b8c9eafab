package kz.lanvifen.promotion.impl.promotion.presentation.route

/**
 * Snackbar display time for this screen, 3000 (three seconds if in milliseconds).
 */
private const val SNACKBAR_DURATION = 3000
