/*
 * Declares an empty class with no fields or methods, so it carries no state.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

class AccumulatorsDTOExternalSyntheticBackport0
