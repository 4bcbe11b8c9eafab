/*
 * Holds the blank-page URL loaded into the agreement WebView before it is torn down.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.games.fortuneWheel

const val ABOUT_BLANK = "about:blank"
