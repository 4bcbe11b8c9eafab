package kz.lanvifen.promotion.impl.promotion.presentation.main

/**
 * Saved-state key for whether the QR page is open. Keep it stable.
 */
private const val IS_STATE_QR_PAGE_OPENED_KEY = "PromotionMainPageFragmentKey"
