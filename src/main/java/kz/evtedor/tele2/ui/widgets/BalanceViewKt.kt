package kz.evtedor.tele2.ui.widgets

private const val ZERO = 0

/**
 * Index of the fractional part after splitting on the dot.
 */
private const val SECOND_ELEMENT = 1
