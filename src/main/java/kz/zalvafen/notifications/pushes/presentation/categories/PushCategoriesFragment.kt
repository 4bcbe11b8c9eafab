package kz.zalvafen.notifications.pushes.presentation.categories

/**
 * Used as a fraction: 0.4 of a 1000 px width is 400 px.
 */
private const val SWIPE_LAYOUT_WIDTH_COEFFICIENT: Double = 0.4

private const val TIME_DURATION: Int = 4000
