package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

/**
 * Long and in milliseconds, so 200L is 0.2 seconds.
 */
private const val DELAY_IN_MILLISECOND = 200L
