/*
 * Names the two ways to add auto-pay: by threshold or by period.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

enum class AddAutoPayType {
    BY_THRESHOLD,
    BY_PERIOD
}
