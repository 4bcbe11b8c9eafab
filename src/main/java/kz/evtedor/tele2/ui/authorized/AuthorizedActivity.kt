package kz.evtedor.tele2.ui.authorized

private const val BOTTOM_NAVIGATION_HEIGHT = 56
