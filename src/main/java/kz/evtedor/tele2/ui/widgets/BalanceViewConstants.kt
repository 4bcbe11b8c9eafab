/*
 * Shared integer constants, with ZERO being the fraction value that setBalance compares against.
 */
package kz.evtedor.tele2.ui.widgets

internal const val ZERO = 0

internal const val SECOND_ELEMENT = 1
